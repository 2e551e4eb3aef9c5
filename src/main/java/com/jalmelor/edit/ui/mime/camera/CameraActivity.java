/*
 * Runs a camera screen that takes photos or records video and draws text watermarks, image
 * stickers and live filters over the preview and into the saved output. initView configures the
 * camera, the photo/video tab strip, the filter row and the sticker overlay, and bindEvent routes
 * every click to onClickCallback and attaches CameraEventListener. The camera is opened in
 * onResume, closed in onPause and destroyed in onDestroy. Photos are written into the app's file
 * directory, copied to the system gallery and stored as album rows through insert. Finished videos
 * also go to the album and open VideoShowActivity. A single result launcher serves both the
 * location settings screen and the image picker.
 */
package com.jalmelor.edit.ui.mime.camera;

import app.core.BubbleInputDialog;
import app.core.EffectFilters;
import app.core.HeadIcons;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.otaliastudios.newcamera14.CameraException;
import com.otaliastudios.newcamera14.CameraListener;
import com.otaliastudios.newcamera14.FileCallback;
import com.otaliastudios.newcamera14.PictureResult;
import com.otaliastudios.newcamera14.VideoResult;
import com.otaliastudios.newcamera14.controls.Audio;
import com.otaliastudios.newcamera14.controls.Engine;
import com.otaliastudios.newcamera14.controls.Facing;
import com.otaliastudios.newcamera14.controls.Flash;
import com.otaliastudios.newcamera14.controls.Mode;
import com.otaliastudios.newcamera14.controls.Preview;
import com.otaliastudios.newcamera14.filter.Filter;
import com.otaliastudios.newcamera14.filter.Filters;
import com.otaliastudios.newcamera14.gesture.Gesture;
import com.otaliastudios.newcamera14.gesture.GestureAction;
import com.otaliastudios.newcamera14.internal.CropHelper;
import com.otaliastudios.newcamera14.overlay.OverlayLayout;
import com.otaliastudios.newcamera14.size.AspectRatio;
import com.otaliastudios.newcamera14.size.Size;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.selverio.sticker.mime.image.SImageListActivity;
import com.velmetro.edit.ui.adapter.StickersAdapter;
import com.jalmelor.edit.R;
import com.jalmelor.edit.dao.VbvDatabaseManager;
import com.jalmelor.edit.databinding.VbvActivityCameraABinding;
import com.jalmelor.edit.entitys.FilterEntity;
import com.jalmelor.edit.entitys.VbvAlbumEntity;
import com.jalmelor.edit.utils.DimenUtil;
import com.jalmelor.edit.utils.GPSUtils;
import com.jalmelor.edit.utils.VTBTimeUtils;
import com.jalmelor.edit.utils.VTBVvbStringUtils;
import com.jalmelor.edit.widget.view.CameraIndicator;
import com.jalmelor.edit.widget.view.stickerview.BubbleTextView;
import com.xinlan.imageeditlibrary.editimage.view.StickerView;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen state is kept in the binding and the fields below. The static screen metrics are written
 * by initView and read by setSize, so setSize needs initView to have run first.
 */
public class CameraActivity extends BaseActivity<VbvActivityCameraABinding, BasePresenter> {

    public static final String SIZE1_1 = "1:1";
    public static final String SIZE4_3 = "4:3";
    public static final String SIZE9_16 = "9:16";
    public static int screenWidth;// 屏幕分辨率宽度
    public static int screenHeight;// 屏幕分辨率高度
    public static double screenInches = 0.0; // 屏幕尺寸（英寸）

    private long firstTime=0;
    private CameraEventListener listener;
    private Facing facing;
    private Flash flash;
    /**
     * Current preview ratio, read and advanced by setSize in the cycle full, 4:3, 9:16, 1:1, then
     * back to full. It starts at "full", so the first tap on the ratio button selects 4:3.
     */
    private String nowSize = "full";
    public static final int ACTION_REQUEST_EDITIMAGE = 9;
    public StickerView stickerView;
    private BubbleTextView mCurrentEditTextView;
    private ArrayList<View> mViews = new ArrayList<>();
    /**
     * One LayoutParams object is reused for every setSize call. Its width and height are
     * overwritten each time, and the same centering rule is added again.
     */
    private RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    /**
     * A new dialog is stored here by each addBubble call. Because onEdit reads this field and not
     * a local copy, editing any bubble opens the dialog created most recently.
     */
    private BubbleInputDialog mBubbleInputDialog;
    @Override
    public void initView() {
        // Pixel sizes come from the application's display metrics, not from the camera view, so
        // later crops are based on the whole screen.
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // 屏幕尺寸
        double x = Math.pow(screenWidth, 2);
        double y = Math.pow(screenHeight, 2);
        // Diagonal in pixels divided by dots per inch. For example, 1080x1920 at 420 dpi gives
        // sqrt(1166400 + 3686400) ≈ 2202.9 px, and 2202.9 / 420 ≈ 5.24 inches.
        screenInches = Math.sqrt(x + y) / dm.densityDpi;
        // bindEvent hands this listener to the camera, so it has to exist before bindEvent runs.
        listener = new CameraEventListener();
        setCamera();
        initIndicator();
        // The filter row is built before the sticker overlay is added to the camera.
        addEffectView();
        initStickers();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_camera_a);
        ImmersionBar immersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(false);
        immersionBar.init();

    }

    @Override
    public void bindEvent() {
        // One callback handles clicks for every view the layout binds, and it dispatches on the
        // view id.
        binding.setOnClickListener(this::onClickCallback);
        binding.camera.addCameraListener(listener);
    }


    /**
     * Three panels, layout_2 (filters), watermark and layoutStickders, share screen space. Most
     * branches show one of them and hide one or more of the others.
     */
    @Override
    public void onClickCallback(View view) {
        final int viewId = view.getId();
        if (viewId == R.id.light) {
            setFlash();
        } else if (viewId == R.id.reversal) {
            setFacing();
        } else if (viewId == R.id.proportion) {
            setSize();
        } else if (viewId == R.id.take) {
            // A capture only starts once both storage permissions are granted. On refusal a toast
            // is shown and nothing is recorded.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "使用拍摄功能需要授予存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBVvbStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean isAllSuccess) {
                    if (isAllSuccess) {
                        take();
                    } else ToastUtils.showShort("请授予权限");
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (viewId == R.id.filter) {
            // The filter button toggles the filter panel. Opening it also closes the watermark
            // panel, while closing it leaves the other panels as they are.
            if (binding.layout_2.getVisibility() != View.VISIBLE) {
                binding.layout_2.setVisibility(View.VISIBLE);
                binding.watermark.setVisibility(View.GONE);
            } else binding.layout_2.setVisibility(View.GONE);
        } else if (viewId == R.id.sticker) {
            binding.layoutStickders.setVisibility(View.VISIBLE);
            binding.layout_2.setVisibility(View.GONE);
            binding.watermark.setVisibility(View.GONE);
        } else if (viewId == R.id.point) {
            binding.watermark.setVisibility(View.VISIBLE);
            binding.layout_2.setVisibility(View.GONE);
        } else if (viewId == R.id.w_date) {
            // The date watermark and the fixed-text watermark each add a new bubble and then close
            // the watermark panel. Pressing a button repeatedly adds more bubbles.
            addBubble(VTBTimeUtils.getCurrentDate());
            binding.watermark.setVisibility(View.GONE);
        } else if (viewId == R.id.w_div) {
            addBubble(getString(R.string.vbv_hint_54));
            binding.watermark.setVisibility(View.GONE);
        }  else if (viewId == R.id.repair) {
            startEditImage();
        } else if (viewId == R.id.w_position) {
            // The position watermark needs fine and coarse location access. The panel is closed
            // only when the permission is granted.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用位置权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBVvbStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean isAllSuccess) {
                    if (isAllSuccess) {
                        getPositionGps();
                        binding.watermark.setVisibility(View.GONE);
                    } else ToastUtils.showShort(getString(R.string.vbv_toast_06));
                }
            }, Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION);
        } else if (viewId == R.id.iv_back) {
            finish();
        }else if (viewId == R.id.pic) {
            // All three panels are closed before the picker opens. The picked image comes back
            // through launcher and becomes a sticker.
            binding.layoutStickders.setVisibility(View.GONE);
            binding.layout_2.setVisibility(View.GONE);
            binding.watermark.setVisibility(View.GONE);
            importImage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // open here and close in onPause form a pair, so the camera is held only while the screen
        // is in the foreground.
        binding.camera.open();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.camera.close();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.camera.destroy();
    }

    /**
     * 设置相机
     */
    private void setCamera() {
        // Frame processing gets three executors and a pool of three frames.
        binding.camera.setFrameProcessingExecutors(3);
        binding.camera.setFrameProcessingPoolSize(3);
        binding.camera.mapGesture(Gesture.PINCH, GestureAction.ZOOM);
        binding.camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
        // A long tap goes straight to the camera's picture gesture and not through take(), so the
        // flash and snapshot choice made in take() does not apply to it.
        binding.camera.mapGesture(Gesture.LONG_TAP, GestureAction.TAKE_PICTURE);
        binding.camera.mapGesture(Gesture.SCROLL_VERTICAL, GestureAction.EXPOSURE_CORRECTION);
        // Audio is off, so recorded videos carry no sound track.
        binding.camera.setAudio(Audio.OFF);
        binding.camera.setMode(Mode.PICTURE);
        binding.camera.setFilter(Filters.NONE.newInstance());
        binding.camera.setPreview(Preview.GL_SURFACE);
        binding.camera.setEngine(Engine.CAMERA2);
        binding.camera.setPreviewFrameRate(60.0F);
    }

    /**
     * 初始化分段
     */
    private void initIndicator() {
        // Two tabs: index 0 switches to picture mode and index 1 switches to video mode.
        CameraIndicator.Tab[] List03 = new CameraIndicator.Tab[]{new CameraIndicator.Tab() {
            @Override
            public String getTitle() {
                return getString(R.string.vbv_title_03);
            }
        }, new CameraIndicator.Tab() {
            @Override
            public String getTitle() {
                return getString(R.string.vbv_title_04);
            }
        }};
        binding.indicator.setSelectedTextBackgroundDrawable(getDrawable(R.drawable.vbv_shape_bg_white_30));
        binding.indicator.setTabs(List03);
        binding.indicator.setOnSelectedChangedListener((index, tab) -> {
            if (index == 0) {
                binding.camera.setMode(Mode.PICTURE);
                // Leaving video mode stops the timer and hides it. Entering video mode resets its
                // tag to "00:00" and shows it.
                binding.time.stopTimer();
                binding.time.setVisibility(View.INVISIBLE);
                  }
            if (index == 1) {
                binding.camera.setMode(Mode.VIDEO);
                binding.time.setTag("00:00");
                binding.time.setVisibility(View.VISIBLE);
            }
        });
        // An intent extra "type" of 1 opens the screen in video mode. Any other value, or no
        // extra, keeps picture mode. This path sets the mode and the timer only; it does not
        // select a tab on the indicator.
        int intExtra = getIntent().getIntExtra("type", 0);
        if (intExtra == 1) {
            binding.indicator.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself on the first layout pass, so the switch to video
                    // runs once even though global layout fires repeatedly.
                    binding.indicator.getViewTreeObserver().removeOnGlobalLayoutListener(this); // 移除监听器，避免多次触发
                    binding.camera.setMode(Mode.VIDEO);
                    binding.time.setTag("00:00");
                    binding.time.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * 设置前后摄像头
     */
    private void setFacing() {
        // Any facing other than BACK is switched to BACK, and BACK is switched to FRONT.
        this.facing = binding.camera.getFacing();
        if (this.facing.equals(Facing.BACK)) {
            binding.camera.setFacing(Facing.FRONT);
        } else {
            binding.camera.setFacing(Facing.BACK);
        }
    }

    /**
     * 设置闪光灯
     */
    private void setFlash() {
        // Flash changes only while the camera is open, cycling OFF to AUTO to ON and back to OFF,
        // with the icon updated to match. A toast appears on the moves to OFF and to ON but not to
        // AUTO. A flash value outside these three is left unchanged.
        if (binding.camera.isOpened()) {
            this.flash = binding.camera.getFlash();
            if (this.flash.equals(Flash.OFF)) {
                binding.camera.setFlash(Flash.AUTO);
                binding.light.setImageResource(R.mipmap.vbv_ic_camera_light_auto);
            } else if (this.flash.equals(Flash.ON)) {
                binding.camera.setFlash(Flash.OFF);
                binding.light.setImageResource(R.mipmap.vbv_ic_camera_light_off);
                ToastUtils.showShort(getString(R.string.vbv_toast_07));
            } else if (this.flash.equals(Flash.AUTO)) {
                binding.camera.setFlash(Flash.ON);
                binding.light.setImageResource(R.mipmap.vbv_ic_camera_light_on);
                ToastUtils.showShort(getString(R.string.vbv_toast_07));
            }
        }
    }

    /**
     * 设置比例
     */
    private void setSize() {
        AspectRatio size = null;
        // From 1:1 the view returns to the full screen size with no crop. Any other state moves to
        // the next ratio and computes a centered crop of the screen rectangle.
        if (nowSize.equals(SIZE1_1)) {
            params.width = screenWidth;
            params.height = screenHeight;
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.proportion.setText("Full");
            nowSize = "full";
        } else {
            if (nowSize.equals(SIZE4_3)) {
                size = AspectRatio.parse(SIZE9_16);
                binding.proportion.setText(SIZE9_16);
                nowSize = SIZE9_16;
            } else if (nowSize.equals(SIZE9_16)) {
                size = AspectRatio.parse(SIZE1_1);
                binding.proportion.setText(SIZE1_1);
                nowSize = SIZE1_1;
            } else if (nowSize.equals("full")) {
                size = AspectRatio.parse(SIZE4_3);
                binding.proportion.setText(SIZE4_3);
                nowSize = SIZE4_3;
            }
            // The crop comes from the screen's pixel size, not from the camera view's current
            // bounds.
            final Rect crop = CropHelper.computeCrop(new Size(screenWidth, screenHeight), size);
            params.width = crop.width();
            params.height = crop.height();
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        binding.camera.setLayoutParams(params);
    }

    private void take() {
        // Called on every take, in both modes, before the capture path is chosen.
        stickerView.OooO0Oo();
        if (binding.camera.getMode().equals(Mode.PICTURE)) {
            // If the flash is OFF or any sticker is present, the flash is forced OFF, its icon
            // updated, and a snapshot is taken, which draws overlays marked drawOnPictureSnapshot.
            // Otherwise a full picture is taken. Example: AUTO with 0 stickers calls takePicture,
            // while ON with 2 stickers becomes OFF and calls takePictureSnapshot.
            if (binding.camera.getFlash().equals(Flash.OFF)||stickerView.getCount()>0) {
                binding.light.setImageResource(R.mipmap.vbv_ic_camera_light_off);
                binding.camera.setFlash(Flash.OFF);
                binding.camera.takePictureSnapshot();
            } else binding.camera.takePicture();

        } else if (binding.camera.getMode().equals(Mode.VIDEO)) {
            // In video mode the shutter toggles recording. When a recording is running it is
            // stopped, the timer is reset to "00:00", and the controls come back.
            if (binding.camera.isTakingVideo()) {
                binding.camera.stopVideo();
                binding.time.stopTimer();
                binding.time.setText("00:00");
                binding.tvRecording.setVisibility(View.INVISIBLE);
                show();
            } else {
                binding.time.startTimer();
                // A new recording is written as a snapshot into the app's base directory. The file
                // is named after the current date with ".mp4", and the controls are hidden.
                binding.camera.takeVideoSnapshot(new File(VtbFileUtil.getBaseFilePath(mContext, getString(R.string.file_name)), VTBTimeUtils.getNowDate() + ".mp4"));
                binding.tvRecording.setVisibility(View.VISIBLE);
                hide();
            }
        }
    }

    /**
     * Called when video recording starts. It hides the setting buttons, the tab strip and all
     * three panels. Repair and point are set GONE, and most of the others are set INVISIBLE so
     * their space stays reserved.
     */
    private void hide() {
        binding.reversal.setVisibility(View.INVISIBLE);
        binding.proportion.setVisibility(View.INVISIBLE);
        binding.light.setVisibility(View.INVISIBLE);
        binding.repair.setVisibility(View.GONE);
        binding.filter.setVisibility(View.INVISIBLE);
        binding.point.setVisibility(View.GONE);
        binding.pic.setVisibility(View.INVISIBLE);
        binding.sticker.setVisibility(View.INVISIBLE);
        binding.indicator.setVisibility(View.GONE);
        binding.layout_2.setVisibility(View.INVISIBLE);
        binding.watermark.setVisibility(View.INVISIBLE);
        binding.layoutStickders.setVisibility(View.GONE);

    }

    /**
     * Brings back the controls that hide() took away. Repair, point and the panels keep their
     * hidden state.
     */
    private void show() {
        binding.reversal.setVisibility(View.VISIBLE);
        binding.proportion.setVisibility(View.VISIBLE);
        binding.light.setVisibility(View.VISIBLE);
        binding.filter.setVisibility(View.VISIBLE);
        binding.pic.setVisibility(View.VISIBLE);
        binding.sticker.setVisibility(View.VISIBLE);
        binding.indicator.setVisibility(View.VISIBLE);
    }

    /**
     * 输入水印文字
     *
     * @param text
     */
    private void addBubble(String text) {
        // Each bubble gets a fresh input dialog, and that dialog replaces the one in the field.
        mBubbleInputDialog = new BubbleInputDialog(this);
        final BubbleTextView bubbleTextView = new BubbleTextView(this, -1,0);
        bubbleTextView.setText(text);
        bubbleTextView.setImageResource(R.drawable.vbv_shape_watermark_bg);
        bubbleTextView.setOperationListener(new BubbleTextView.BubbleOperationListener() {
            @Override
            public void onTap(BubbleTextView bubbleTextView) {
                // A tap records the bubble as the current one and flips its edit state, so two
                // taps leave it where it started.
                CameraActivity.this.mCurrentEditTextView = bubbleTextView;
                bubbleTextView.setInEdit(!bubbleTextView.getInEdit());
            }

            @Override
            public void onEdit(BubbleTextView bubbleTextView) {
                mBubbleInputDialog.bindBubble(bubbleTextView);
                mBubbleInputDialog.show();
            }

            @Override
            public void onBringToFront(BubbleTextView bubbleTextView) {
                // Only the order in mViews changes here. When the bubble is already last, nothing
                // is done; otherwise it is moved to the end of the list.
                int i = mViews.indexOf(bubbleTextView);
                if (i == mViews.size() - 1) {
                    return;
                }
                BubbleTextView t = (BubbleTextView) mViews.remove(i);
                mViews.add(mViews.size(), t);
            }

            @Override
            public void onDeleteClick() {
                // Deleting removes the bubble from the list and from the camera's overlay
                // children.
                mViews.remove(bubbleTextView);
                binding.camera.removeView(bubbleTextView);
            }
        });
        mBubbleInputDialog.setListener(new BubbleInputDialog.OnInputConfirmListener() {
            @Override
            public void onConfirm(View view, String text) {
                // The dialog hands back the bubble it was bound to in onEdit, so the cast matches
                // what bindBubble received.
                BubbleTextView damarkView = (BubbleTextView) view;
                damarkView.setText(text);
            }
        });
        OverlayLayout.LayoutParams overlayParams = new OverlayLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The bubble fills the camera view, is centered, and is drawn on the preview and on both
        // picture and video snapshots, so the watermark appears in the saved files.
        overlayParams.drawOnPreview = true;
        overlayParams.drawOnPictureSnapshot = true;
        overlayParams.drawOnVideoSnapshot = true;
        overlayParams.gravity = Gravity.CENTER;
        binding.camera.addView(bubbleTextView, overlayParams);
    }

    @SuppressLint("MissingPermission")
    private void getPositionGps() {
        // With a provider enabled, the last known location is turned into an address bubble, and a
        // null location adds nothing. With no provider, the system location settings screen opens,
        // and the user must press the position button again afterwards.
        if (GPSUtils.isLocationProviderEnabled(mContext)) {
            Location location = GPSUtils.getLastLocation(mContext);
            // 显示位置地址
            if (location != null)
                addBubble("► " + GPSUtils.getAddress(mContext, location.getLatitude(), location.getLongitude()));
        } else {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            launcher.launch(intent);
        }
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, which
     * registration requires. It handles both the settings screen and the image picker. Only an OK
     * result carrying an "image" string list adds a sticker, decoded from the first path.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                List<String> list = result.getData().getStringArrayListExtra("image");
                if (list != null) {
                    addStickers(BitmapFactory.decodeFile(list.get(0)));
                }
            }
        }
    });

    /**
     * 插入
     */
    private void insert(String type, String videoPath) {
        // Builds an album row from the current time, the file path, the file name and the given
        // type ("photo" or "video"), then stores it through the album DAO.
        VbvAlbumEntity localMedia = new VbvAlbumEntity();
        localMedia.setCreateTime(VTBTimeUtils.currentDateParserLong());
        localMedia.setPath(videoPath);
        localMedia.setName(new File(videoPath).getName());
        localMedia.setType(type);
        VbvDatabaseManager.getInstance(mContext).getAlbumDao().insert(localMedia);
    }

    /**
     * 相机采集监听事件
     */
    public class CameraEventListener extends CameraListener {
        @Override
        public void onCameraClosed() {
            // The close and error callbacks only call the base implementation.
            super.onCameraClosed();
        }

        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            super.onPictureTaken(result);
            // The picture is saved as a ".jpg" named after the current date in the same base
            // directory that videos use.
            result.toFile(new File(VtbFileUtil.getBaseFilePath(mContext, getString(R.string.file_name)), VTBTimeUtils.getNowDate() + ".jpg"), new FileCallback() {
                @Override
                public void onFileReady(@Nullable File file) {
                    // 保存失败时没有文件
                    if (file == null) {
                        return;
                    }
                    try {
                        // The file is copied into the system image gallery. A
                        // FileNotFoundException is only printed, and the album row and toast still
                        // follow.
                        MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    insert("photo", file.getPath());
                    ToastUtils.showShort("已保存至相册");
                    VTBVvbStringUtils.playerScanWav(mContext);
                }
            });
        }

        @Override
        public void onVideoTaken(@NonNull VideoResult result) {
            super.onVideoTaken(result);
            // The finished video is added to the album, recorded in the database, announced with a
            // toast, and then opened in VideoShowActivity with an empty second argument.
            String videoPath = result.getFile().getAbsolutePath();
            VtbLogUtil.e("--------------", videoPath);
            VtbFileUtil.saveVideoToAlbum(mContext, videoPath);
            insert("video", videoPath);
            ToastUtils.showShort("已保存至相册");
            VideoShowActivity.startActivity(mContext, videoPath, "");
        }

        @Override
        public void onCameraError(@NonNull CameraException exception) {
            super.onCameraError(exception);
        }
    }


    /**
     * The container is cleared before filling, so each row j lines up with list entry j, which the
     * click handler relies on. Calling this again rebuilds the row rather than appending to it.
     */
    private void addEffectView() {
        final List<FilterEntity> list = EffectFilters.loadFilters(mContext);
        binding.llEffectContainer.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.ve_item_video_effect, binding.llEffectContainer, false);
            final TextView tv = inflate.findViewById(R.id.tv);
            ImageView iv = inflate.findViewById(R.id.iv);
            FilterEntity entity = list.get(i);
            iv.setImageResource(entity.getImg());
            tv.setText(entity.getName());
            final int position = i;
            // Each click walks every row. The tapped row grows its label if it was not yet
            // checked, and any other checked row shrinks back. The tapped row's filter is then
            // applied and the panel hidden.
            inflate.setOnClickListener(view -> {
                for (int j = 0; j < binding.llEffectContainer.getChildCount(); j++) {
                    View parent = binding.llEffectContainer.getChildAt(j);
                    final TextView itemTv = parent.findViewById(R.id.tv);
                    final FilterEntity itemEntity = list.get(j);
                    boolean isChecked = itemEntity.isChecked();
                    if (j == position) {  //点中效果的item
                        if (!isChecked) {  //如果还未选中，执行选中动画
                            openEffectAnimation(itemTv, itemEntity, true);
                        }
                        Filter filter = EffectFilters.createFilter(itemEntity.getKey());
                        // The flash button is shown only for the first entry. Tapping entry 3, for
                        // example, hides it, and tapping entry 0 shows it again.
                        if (j != 0) binding.light.setVisibility(View.INVISIBLE);
                        else binding.light.setVisibility(View.VISIBLE);
                        binding.camera.setFilter(filter);
                        binding.layout_2.setVisibility(View.INVISIBLE);
                    } else if (isChecked) {  //没有点中，但是是选中的状态，取消之前的效果
                        openEffectAnimation(itemTv, itemEntity, false);
                    }
                }
            });
            binding.llEffectContainer.addView(inflate);
        }
    }

    /**
     * Holds only the most recent animator. A click can start two animators at once, one growing
     * and one shrinking, and this field keeps the last one created.
     */
    private ValueAnimator mEffectAnimator;

    /**
     * 开启效果的icon动画
     */
    private void openEffectAnimation(final TextView tv, FilterEntity entity, boolean state) {
        // The checked flag changes before the animation runs, so a second tap during the 300 ms
        // animation already sees the new state.
        entity.setChecked(state);
        // The label height animates from 30 dp to 100 dp when checked and from 100 dp back to 30
        // dp when unchecked.
        int start = DimenUtil.dp2px(mContext, 30f);
        int end = DimenUtil.dp2px(mContext, 100f);
        if (!state) {
            start = DimenUtil.dp2px(mContext, 100f);
            end = DimenUtil.dp2px(mContext, 30f);
        }
        mEffectAnimator = ValueAnimator.ofInt(start, end);
        mEffectAnimator.setDuration(300);
        mEffectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int curValue = (int) valueAnimator.getAnimatedValue();
                // Fresh full-width, bottom-aligned FrameLayout params are set on each frame. The
                // label's parent in ve_item_video_effect must therefore be a FrameLayout.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, curValue, Gravity.BOTTOM);
                tv.setLayoutParams(layoutParams);
                tv.requestLayout();
            }
        });
        mEffectAnimator.start();
    }

    private void initStickers() {
        // The sticker view is added as a full-size, centered overlay drawn on the preview and on
        // both snapshot types, so stickers appear in saved photos and videos.
        stickerView = new StickerView(this);
        OverlayLayout.LayoutParams overlayParams = new OverlayLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        overlayParams.drawOnPreview = true;
        overlayParams.drawOnPictureSnapshot = true;
        overlayParams.drawOnVideoSnapshot = true;
        overlayParams.gravity = Gravity.CENTER;
        binding.camera.addView(stickerView, overlayParams);
        // getHeadIcons fills the list before it is read, and a null list leaves the sticker bar
        // without an adapter.
        HeadIcons.getHeadIcons();
        List<Integer> headIcons = HeadIcons.headIcons;
        if (headIcons != null) {
            try {
                // The handler reacts only to message code 1, whose obj is a drawable resource id.
                // It closes the sticker panel and decodes that resource into a sticker.
                StickersAdapter stickersAdapter = new StickersAdapter(headIcons, new Handler() {
                    @Override
                    public void handleMessage(@NonNull Message msg) {
                        if (msg.what == 1) {
                            binding.layoutStickders.setVisibility(View.GONE);
                            addStickers(BitmapFactory.decodeResource(getResources(), (Integer) msg.obj));
                        }
                    }
                }, 2);
                // The list scrolls horizontally. Any exception while building the adapter or the
                // layout manager is dropped, and the sticker bar then stays empty.
                binding.rvStickders.setLayoutManager(new LinearLayoutManager(this.mContext, RecyclerView.HORIZONTAL, false));
                binding.rvStickders.setAdapter(stickersAdapter);
            } catch (Exception e) {
            }
        }
    }

    public void addStickers(Bitmap bitmap) {
        // Shared entry point for stickers from the bundled list and from the image picker.
        stickerView.OooO00o(bitmap);
    }

    private void importImage() {
        // The picker opens only after storage access is granted, and it is limited to one image
        // through "max". A refusal shows nothing.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBVvbStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isAllSuccess) {
                if (isAllSuccess) {
                    Intent intent = new Intent(mContext, SImageListActivity.class);
                    intent.putExtra("max", 1);
                    launcher.launch(intent);
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * 启动编辑，此功能未实现
     */
    private void startEditImage() {
    }


}
