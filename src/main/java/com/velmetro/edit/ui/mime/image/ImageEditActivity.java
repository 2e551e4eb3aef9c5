/*
 * Hosts an image editor that loads the image named by the intent's "path" extra with Glide, shows
 * it in ivImg and offers four bottom panels for text stickers, drawable stickers, filters and a
 * canvas background. Each panel's presenter gets this activity as its EditCallback and calls back
 * into the on* methods, which change stickersLayout, flCanvas or the shown bitmap. Filters run on
 * an RxJava io thread against a copy of srcBitmap, so the unfiltered base is kept while
 * filterBitmap holds the latest result. Saving goes through a storage permission request, an ad, a
 * confirm dialog and a view capture written as a gallery JPEG whose path is returned as the
 * "image" result extra.
 */
package com.velmetro.edit.ui.mime.image;

import app.core.AdManager;
import app.core.BitmapTarget;
import app.core.CircleSticker;
import app.core.DeleteIconEvent;
import app.core.DrawableSticker;
import app.core.EditCallback;
import app.core.FileSizeFormatter;
import app.core.GlideTransition;
import app.core.MonthlyPlan;
import app.core.Sticker;
import app.core.TextSticker;
import app.core.ViewBitmapUtil;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.velmetro.edit.R;
import com.velmetro.edit.databinding.VbpActivityImageEditBinding;
import com.velmetro.edit.ui.mime.image.presenter.BackgroundPresenter;
import com.velmetro.edit.ui.mime.image.presenter.FilterPresenter;
import com.velmetro.edit.ui.mime.image.presenter.StickerPresenter;
import com.velmetro.edit.ui.mime.image.presenter.TextStickerPresenter;
import com.xiaopo.flying.sticker.OooO00o;
import com.xiaopo.flying.sticker.StickerView;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;

public class ImageEditActivity extends WrapperBaseActivity<VbpActivityImageEditBinding, BasePresenter> implements EditCallback {
    private static final String TAG = "ImageEditActivity";
    /**
     * Set from the intent in initView before initPresenter runs, because FilterPresenter is built
     * with it.
     */
    public String path;

    public TextStickerPresenter textStickerPresenter;
    public BackgroundPresenter backgroundPresenter;
    public StickerPresenter stickerPresenter;
    public FilterPresenter filterPresenter;

    /**
     * Unfiltered image from Glide, null until onResourceReady runs; each filter run starts from a
     * fresh copy of it, so a new filter replaces the previous one instead of stacking on it.
     */
    private Bitmap srcBitmap;
    /**
     * Latest filter output shown in ivImg, or null before any filter has finished; replaced and
     * recycled in onNext.
     */
    private Bitmap filterBitmap;
    /**
     * Tab to preselect: 1 to 4 map to tab_one through tab_four in bindEvent, while the default 0
     * or any other value checks no tab here.
     */
    private int type;

    /**
     * Any run still in flight is disposed first, so when filters are picked in quick succession
     * only the last one chosen reaches the screen.
     */
    private void filter(int filter,String group) {
        if (filterDisposable != null && !filterDisposable.isDisposed()) {
            filterDisposable.dispose();
        }
        Observable.create((ObservableEmitter<Bitmap> emitter) -> {
                    // The mutable ARGB_8888 copy, not srcBitmap, goes to PhotoProcessing, so
                    // srcBitmap stays the same base for every later filter.
                    Bitmap cloneBitmap = Bitmap.createBitmap(srcBitmap.copy(Bitmap.Config.ARGB_8888, true));
                    Bitmap result = PhotoProcessing.OooO00o(cloneBitmap, filter);
                    // A run disposed during processing recycles its own result, since no observer
                    // will take that bitmap.
                    if (emitter.isDisposed()) {
                        result.recycle();
                    } else {
                        emitter.onNext(result);
                    }
                }).subscribeOn(Schedulers.io())
        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new Observer<Bitmap>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Stored so the next call to filter can cancel this run.
                filterDisposable = d;
            }

            @Override
            public void onNext(@NonNull Bitmap bitmap) {
                // Frees the previous result once the new one is shown. At most one filtered
                // bitmap is kept alive.
                Bitmap oldBitmap = filterBitmap;
                filterBitmap = bitmap;
                binding.ivImg.setImageBitmap(filterBitmap);
                // The identity check keeps the bitmap just set on ivImg from being recycled.
                if (oldBitmap != null && oldBitmap != bitmap && !oldBitmap.isRecycled()) {
                    oldBitmap.recycle();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Builds one presenter per bottom panel, each bound to its included layout and given this
     * activity as callback; it needs path already read, which initView does first.
     */
    private void initPresenter() {
        textStickerPresenter = new TextStickerPresenter(this, binding.layoutTextStickerAdd,this);
        stickerPresenter = new StickerPresenter(this, binding.layoutStickerAdd,this);
        filterPresenter = new FilterPresenter(this, binding.layoutFilterAdd,path,this);
        backgroundPresenter = new BackgroundPresenter(this, binding.layoutBackgroundAdd,this);
    }
    /**
     * Subscription of the current filter run, or null before the first filter; set in onSubscribe
     * and disposed at the start of filter.
     */
    private Disposable filterDisposable;
    /**
     * Builds the icon stickers for stickersLayout from drawables, an int argument and a listener
     * each; three are built but only two are passed to setIcons.
     */
    private void initSticker() {
        CircleSticker deleteSticker = new CircleSticker(ContextCompat.getDrawable(this, R.mipmap.il_sticker_delete), 0);
        deleteSticker.setListener(new DeleteIconEvent());
        CircleSticker rotateSticker = new CircleSticker(ContextCompat.getDrawable(this, R.mipmap.il_sticker_rotate), 3);
        rotateSticker.setListener(new OooO00o());
        CircleSticker horizontalSticker = new CircleSticker(ContextCompat.getDrawable(this, com.xiaopo.flying.sticker.R.drawable.sticker_ic_flip_white_18dp), 1);
        horizontalSticker.setListener(new MonthlyPlan());
        // Only the delete and rotate icons are shown on the stickers
        binding.stickersLayout.setIcons(Arrays.asList(deleteSticker, rotateSticker));
        binding.stickersLayout.Oooo00O(false);
        binding.stickersLayout.Oooo000(true);
    }

    /**
     * After confirmation it renders the edited result to a bitmap and writes it as a JPEG; on
     * success it returns RESULT_OK with the saved path under "image" and finishes. If the capture
     * is null or the returned path is empty, nothing is reported and the activity stays open.
     */
    private void save() {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void confirm() {
                binding.stickersLayout.Oooo0(false);
                // flCanvas is captured when any sticker or a background exists so they appear in
                // the output; otherwise ivImg alone is used. Example: zero stickers and a null
                // background capture just ivImg.
                View saveView = (binding.stickersLayout.getStickerCount() > 0 ||  binding.flCanvas.getBackground() != null)? binding.flCanvas : binding.ivImg;
                Bitmap bitmap = ViewBitmapUtil.captureView(saveView);
                if (bitmap != null) {
                    // The file name is the current time in milliseconds plus ".jpg", so saves made
                    // in different milliseconds get different names.
                    String path = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "lumenpix", TimeUtils.getNowMills()+".jpg", true);
                    if (!StringUtils.isEmpty(path)) {
                        ToastUtils.showToastOnUiThread(mContext,"保存成功");
                        Intent intent = new Intent();
                        intent.putExtra("image", path);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
    }



    /**
     * Hides all four panels before showing the given one, so when it is one of them exactly one
     * panel stays visible.
     */
    private void showBottomView(View view) {
        binding.layoutTextStickerAdd.getRoot().setVisibility(View.GONE);
        binding.layoutStickerAdd.getRoot().setVisibility(View.GONE);
        binding.layoutFilterAdd.getRoot().setVisibility(View.GONE);
        binding.layoutBackgroundAdd.getRoot().setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Maps each tab id to its panel; an unknown id returns without hiding anything.
        binding.twoTabbar.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            ViewDataBinding dataBinding;
            if (checkedId == R.id.tab_one) {
                dataBinding = binding.layoutTextStickerAdd;
            } else if (checkedId == R.id.tab_two) {
                dataBinding = binding.layoutStickerAdd;
            } else if (checkedId == R.id.tab_three) {
                dataBinding = binding.layoutFilterAdd;
            } else if (checkedId == R.id.tab_four) {
                dataBinding = binding.layoutBackgroundAdd;
            }else {
                return;
            }
            showBottomView(dataBinding.getRoot());
        });

        // check() fires the listener set just above, so the matching panel is shown as well; type
        // has to be set before this runs.
        if (type == 1) {
            binding.twoTabbar.check(R.id.tab_one);
        } else if (type == 2) {
            binding.twoTabbar.check(R.id.tab_two);
        } else if (type == 3) {
            binding.twoTabbar.check(R.id.tab_three);
        }else if (type == 4) {
            binding.twoTabbar.check(R.id.tab_four);
        }

        // Most sticker events are only logged; the deletion and double-tap callbacks also update
        // the text panel.
        binding.stickersLayout.Oooo00o(new StickerView.OooO0OO() {
            @Override
            public void OooO00o(@androidx.annotation.NonNull Sticker sticker) {
                Log.d(TAG, "onStickerAdded: ");
            }

            @Override
            public void OooO0O0(@androidx.annotation.NonNull Sticker sticker) {
                Log.d(TAG, "onStickerClicked: ");
            }

            @Override
            public void OooO0OO(@androidx.annotation.NonNull Sticker sticker) {
                Log.d(TAG, "onStickerDeleted: ");
                // Runs for any deleted sticker, text or not, and clears the text presenter's
                // current sticker so it no longer points at a removed one.
                textStickerPresenter.setTextSticker(null);
            }

            @Override
            public void OooO0Oo(@androidx.annotation.NonNull Sticker sticker) {
                Log.d(TAG, "onStickerDoubleTapped: ");
                // Only text stickers respond: the text tab is checked first so its panel is
                // visible, then the presenter gets that sticker and opens its editor.
                if (sticker instanceof TextSticker) {
                    binding.twoTabbar.check(R.id.tab_one);
                    textStickerPresenter.setTextSticker((TextSticker) sticker);
                    textStickerPresenter.showEditor();
                }
            }

            @Override
            public void OooO0o(@androidx.annotation.NonNull Sticker sticker) {
                Log.d(TAG, "onStickerFlipped: ");
            }

            @Override
            public void OooO0o0(@androidx.annotation.NonNull Sticker sticker) {
                Log.d(TAG, "onStickerDragFinished: ");
            }

            @Override
            public void OooO0oO(@androidx.annotation.NonNull Sticker sticker) {
                Log.d(TAG, "onStickerTouchedDown: ");
            }

            @Override
            public void OooO0oo(@androidx.annotation.NonNull Sticker sticker) {
                Log.d(TAG, "onStickerZoomFinished: ");
            }
        });
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        binding.include6.tvTitleRight.setVisibility(View.VISIBLE);
        binding.include6.setTitleRight(getString(R.string.text_save));

        path = getIntent().getStringExtra("path");
        Glide.with(this).asBitmap().load(path).into(new BitmapTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable GlideTransition<? super Bitmap> transition) {
                // Keeps the loaded bitmap as the filter base and shows it unfiltered.
                srcBitmap = resource;
                binding.ivImg.setImageBitmap(srcBitmap);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
        initSticker();
        initPresenter();
        AdManager.getInstance().showChapinAdEntry(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbp_activity_image_edit);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back ) {
            finish();
        } else  if (id == R.id.iv_title_right || id ==R.id.tv_title_right) {
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true
                    , "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true, FileSizeFormatter.format(mContext), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isSuccess) {
                            if (isSuccess) {
                                AdManager.getInstance().showComplianceAd(ImageEditActivity.this, new AdManager.FinishListener() {
                                        @Override
                                        public void eventFinish() {
                                            save();
                                        }
                                });
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onAddBitmapSticker(int resourceId) {
        // Builds the sticker from the drawable resource chosen in the sticker panel and adds it to
        // stickersLayout.
        DrawableSticker sticker = new DrawableSticker(ResourcesCompat.getDrawable(getResources(), resourceId, null));
        binding.stickersLayout.OooO00o(sticker);
    }

    @Override
    public void onAddTextSticker(String text, int textColor) {
        // Text and color are set and updateLayout is called before the sticker is added, then a
        // short hint toast is shown.
        TextSticker sticker = new TextSticker(this);
        sticker.setText(text);
        sticker.setTextColor(textColor);
        sticker.updateLayout();
        binding.stickersLayout.OooO00o(sticker);
        ToastUtils.showShort("双击文字标签再次编辑");
    }

    @Override
    public void onReplaceTextSticker(TextSticker textSticker) {
        // Hands the edited text sticker back to stickersLayout after a double-tap edit.
        binding.stickersLayout.OooOoo(textSticker);
    }

    @Override
    public void onAddBackground(int resourceId) {
        // A background set here also makes save capture flCanvas instead of ivImg, because
        // flCanvas then has a non-null background.
        binding.flCanvas.setBackgroundResource(resourceId);
    }

    @Override
    public void onFilter(int filterType, String group) {
        // Forwards the filter panel's choice to filter, which cancels any earlier run.
        filter(filterType,group);
    }

    public void onDrawPaintColor(int color) {
    }
}
