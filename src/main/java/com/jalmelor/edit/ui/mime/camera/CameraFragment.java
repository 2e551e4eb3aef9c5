/*
 * Runs a camera screen with a preview that switches between picture and video mode from a two-tab
 * indicator. It also toggles flash, facing and preview aspect ratio, applies filters picked from a
 * horizontal list, and overlays editable text bubbles (date, location, custom) onto the preview
 * and snapshots. Every bound click goes through onClickCallback, and capture goes through take().
 * Results come back asynchronously to the inner CaptureListener, which shows a thumbnail, hands
 * the file to the system gallery and records it with insert(). bindEvent attaches the listener
 * that initView creates, so initView must run first.
 */
package com.jalmelor.edit.ui.mime.camera;

import app.core.BubbleInputDialog;
import app.core.EffectFilters;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.bumptech.glide.Glide;
import com.otaliastudios.newcamera14.CameraException;
import com.otaliastudios.newcamera14.CameraListener;
import com.otaliastudios.newcamera14.FileCallback;
import com.otaliastudios.newcamera14.PictureResult;
import com.otaliastudios.newcamera14.VideoResult;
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
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.jalmelor.edit.R;
import com.jalmelor.edit.dao.VbvDatabaseManager;
import com.jalmelor.edit.databinding.VbvFragmentCameraABinding;
import com.jalmelor.edit.entitys.FilterEntity;
import com.jalmelor.edit.entitys.VbvAlbumEntity;
import com.jalmelor.edit.utils.DimenUtil;
import com.jalmelor.edit.utils.GPSUtils;
import com.jalmelor.edit.utils.VTBTimeUtils;
import com.jalmelor.edit.utils.VTBVvbStringUtils;
import com.jalmelor.edit.widget.view.CameraIndicator;
import com.jalmelor.edit.widget.view.stickerview.BubbleTextView;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class CameraFragment extends BaseFragment<VbvFragmentCameraABinding, BasePresenter> {
    private long firstTime = 0;
    private CaptureListener listener;
    /**
     * Current step of the aspect-ratio cycle used by setSize: full, then 4:3, then 9:16, then 1:1,
     * then back to full. Starting at "full" means the first tap selects 4:3.
     */
    private String nowSize = "full";
    private Facing facing;
    private Flash flash;
    /**
     * Static screen metrics filled in by initView and shared by every instance; setSize reads the
     * width and height.
     */
    public static double screenInches;
    public static int screenWidth, screenHeight;
    /**
     * One params object, -1 by -2 (MATCH_PARENT by WRAP_CONTENT), reused and mutated by every
     * setSize call before it is set on the camera view.
     */
    private RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
    /**
     * Bubbles currently overlaid on the camera, in list order; a non-empty list makes take()
     * capture a snapshot so the overlays end up in the picture.
     */
    private ArrayList<View> mViews = new ArrayList();
    private BubbleInputDialog mBubbleInputDialog;
    /**
     * 当前编辑的 View
     */
    private BubbleTextView mCurrentEditTextView;

    /**
     * Registered as a field initializer because an activity-result launcher has to be registered
     * before the fragment is created; getPositionGps uses it to open the location settings screen.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
            }
        }
    });
    /**
     * The ratio strings are both parsed by AspectRatio.parse and shown as the proportion button
     * label.
     */
    public static final int ACTION_REQUEST_EDITIMAGE = 9;
    public static final String SIZE1_1 = "1:1";
    public static final String SIZE4_3 = "4:3";
    public static final String SIZE9_16 = "9:16";

    private ValueAnimator mEffectAnimator;


    /**
     * Builds two tabs: position 0 selects picture mode and position 1 selects video mode.
     */
    private void initIndicator() {
        CameraIndicator.Tab[] tabs = {
                new CameraIndicator.Tab() {
                    @Override
                    public String getTitle() {
                        return getString(R.string.vbv_title_03);
                    }
                },
                new CameraIndicator.Tab() {
                    @Override
                    public String getTitle() {
                        return getString(R.string.vbv_title_04);
                    }
                }
        };
        binding.indicator.setTabs(tabs);
        binding.indicator.setOnSelectedChangedListener(new CameraIndicator.OnSelectedChangedListener() {
            @Override
            public void onSelectedChanged(int newPos, CameraIndicator.Tab newTab) {
                if (newPos == 0) binding.camera.setMode(Mode.PICTURE);
                // Leaving video mode stops the recording timer and hides it.
                if (newPos == 0) {
                    binding.time.stopTimer();
                    binding.time.setVisibility(View.INVISIBLE);
                }
                if (newPos == 1) {
                    binding.camera.setMode(Mode.VIDEO);
                    // Entering video mode shows the timer, tagged with a zero start value.
                    binding.time.setTag("00:00");
                    binding.time.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Receives capture results from the camera view once bindEvent registers it; the picture and
     * video paths both end in insert().
     */
    public class CaptureListener extends CameraListener {

        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            super.onPictureTaken(result);
            // The picture is written under the app's base folder, named by the current date string
            // plus ".jpg"; toFile writes in the background and reports through onFileReady.
            result.toFile(new File(VtbFileUtil.getBaseFilePath(mContext,getString(R.string.file_name)), VTBTimeUtils.getNowDate() + ".jpg"), new FileCallback() {
                @Override
                public void onFileReady(@Nullable File file) {
                    // No file comes when writing the picture failed.
                    if (file == null) {
                        return;
                    }
                    // On success the file is shown as the thumbnail, copied into the system image
                    // store, recorded as a "photo" row, and then the string helper is called.
                    Glide.with(mContext).load(file.getAbsoluteFile()).into(binding.pic);
                    try {
                        MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    insert("photo",file.getPath());
                    VTBVvbStringUtils.playerScanWav(mContext);
                }
            });
        }

        @Override
        public void onVideoTaken(@NonNull VideoResult result) {
            super.onVideoTaken(result);
            // The file here is the one take() passed to takeVideoSnapshot, so it is already on
            // disk; it is shown, saved to the album and recorded as a "video" row.
            String videoPath = result.getFile().getAbsolutePath();
            VtbLogUtil.e("--------------",videoPath);
            Glide.with(mContext).load(videoPath).into(binding.pic);
            VtbFileUtil.saveVideoToAlbum(mContext, videoPath);
            insert("video",videoPath);
        }

        @Override
        public void onCameraError(@NonNull CameraException exception) {
            super.onCameraError(exception);
        }

        @Override
        public void onCameraClosed() {
            super.onCameraClosed();
        }
    }

    /**
     * Builds an album row with the current time, full path, file name and the type label; the
     * label ("photo" or "video") is the only thing that tells the two kinds apart.
     */
    private void insert(String type,String path){
        VbvAlbumEntity entity = new VbvAlbumEntity();
        entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
        entity.setPath(path);
        entity.setName(new File(path).getName());
        entity.setType(type);
        VbvDatabaseManager.getInstance(mContext).getAlbumDao().insert(entity);
    }

    /**
     * 添加贴纸
     */
    private void addBubble(String text) {
        // A new dialog is made for every bubble and stored in the shared field, so onEdit on any
        // bubble uses the most recently created dialog; bindBubble tells it which bubble to edit.
        mBubbleInputDialog = new BubbleInputDialog(mContext);

        BubbleTextView textView = new BubbleTextView(mContext, Color.WHITE, 0);

        textView.setText(text);
        textView.setImageResource(R.drawable.vbv_shape_watermark_bg);
        textView.setOperationListener(new BubbleTextView.BubbleOperationListener() {
            @Override
            public void onTap(BubbleTextView bubbleTextView) {
                // Tapping records the bubble as current and flips its edit state.
                mCurrentEditTextView = bubbleTextView;
                boolean isInEdit = bubbleTextView.getInEdit();
                bubbleTextView.setInEdit(!isInEdit);
            }

            @Override
            public void onEdit(BubbleTextView bubbleTextView) {
                mBubbleInputDialog.bindBubble(bubbleTextView);
                mBubbleInputDialog.show();
            }

            @Override
            public void onBringToFront(BubbleTextView bubbleTextView) {
                // Only the list order changes: the bubble moves to the end of mViews, and nothing
                // happens if it is already last. For example, [a, b, c] with a brought forward
                // becomes [b, c, a].
                int index = mViews.indexOf(bubbleTextView);
                if (index == mViews.size() - 1) {
                    return;
                }
                BubbleTextView bubble = (BubbleTextView) mViews.remove(index);
                mViews.add(mViews.size(), bubble);
            }

            @Override
            public void onDeleteClick() {
                // Deletion removes the bubble from both the list and the camera view, so
                // mViews.size() keeps matching the overlays that take() checks.
                mViews.remove(textView);
                binding.camera.removeView(textView);
            }
        }); //设置监听

        // On confirm the dialog passes back the bound bubble, whose text is replaced.
        mBubbleInputDialog.setListener(new BubbleInputDialog.OnInputConfirmListener() {
            @Override
            public void onConfirm(View view, String text) {
                ((BubbleTextView) view).setText(text); //设置文本
            }
        });


        // Full-size, centered overlay that is drawn on the preview, on picture snapshots and on
        // video snapshots. Only snapshot captures include it, which is why take() switches to
        // takePictureSnapshot when bubbles exist and records video with takeVideoSnapshot.
        OverlayLayout.LayoutParams params = new OverlayLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.drawOnPreview = true;
        params.drawOnPictureSnapshot = true;
        params.drawOnVideoSnapshot = true;
        params.gravity = Gravity.CENTER;

        mViews.add(textView);
        binding.camera.addView(textView, params);
    }


    /**
     * 添加滤镜
     */
    private void addEffectView() {
        // Child j of the container always matches list.get(j): the container is cleared first and
        // items are added in list order, which the click handler below relies on.
        List<FilterEntity> list = EffectFilters.loadFilters(mContext);
        binding.llEffectContainer.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.ve_item_video_effect, binding.llEffectContainer, false);
            TextView tv = (TextView) view.findViewById(R.id.tv);
            ImageView iv = (ImageView) view.findViewById(R.id.iv);

            FilterEntity filter = list.get(i);

            iv.setImageResource(filter.getImg());
            tv.setText(filter.getName());
            final int finalI = i;
            view.setOnClickListener(v -> {
                // Each click walks every item. The clicked one expands its label if it is not
                // already checked and gets its filter applied; any other checked item collapses.
                // For example, with item 2 checked, clicking item 4 grows item 4 from 30dp to
                // 100dp and shrinks item 2 back to 30dp.
                for (int j = 0; j < binding.llEffectContainer.getChildCount(); j++) {
                    TextView tv1 = binding.llEffectContainer.getChildAt(j).findViewById(R.id.tv);
                    FilterEntity filterEntity = list.get(j);
                    boolean isChecked = filterEntity.isChecked();
                    if (j == finalI) {
                        if (!isChecked) {
                            openEffectAnimation(tv1, filterEntity, true);
                        }
                        Filter filter1 = EffectFilters.createFilter(filterEntity.getKey());
                        // The flash button stays visible only for the first filter; any other
                        // filter hides it. The filter panel then closes.
                        if (j != 0) binding.light.setVisibility(View.INVISIBLE);
                        else binding.light.setVisibility(View.VISIBLE);
                        binding.camera.setFilter(filter1);
                        binding.layout_2.setVisibility(View.INVISIBLE);
                    } else {
                        if (isChecked) {
                            openEffectAnimation(tv1, filterEntity, false);
                        }
                    }
                }
            });
            binding.llEffectContainer.addView(view);
        }
    }


    /**
     * Sets the checked flag before animating, so a click during the 300 ms animation already sees
     * the new state. The label height runs from 30dp to 100dp when opening and back when closing,
     * pinned to the bottom and replacing layout params on every frame.
     */
    private void openEffectAnimation(TextView tv, FilterEntity effect, boolean isOpen) {
        effect.setChecked(isOpen);
        int start = DimenUtil.dp2px(mContext, 30);
        int end = DimenUtil.dp2px(mContext, 100);
        if (!isOpen) {
            start = DimenUtil.dp2px(mContext, 100);
            end = DimenUtil.dp2px(mContext, 30);
        }
        mEffectAnimator = ValueAnimator.ofInt(start, end);
        mEffectAnimator.setDuration(300);
        mEffectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (Integer) animation.getAnimatedValue();
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, currentValue, Gravity.BOTTOM);
                tv.setLayoutParams(layoutParams);
                tv.requestLayout();
            }
        });
        mEffectAnimator.start();
    }

    /**
     * 设置相机
     */
    private void setCamera() {
        // Three frame-processing executors and a pool of three frames. Pinch zooms, tap focuses,
        // long tap takes a picture and vertical scroll changes exposure. The GL surface preview is
        // what lets setFilter and the overlays render.
        binding.camera.setFrameProcessingExecutors(3);
        binding.camera.setFrameProcessingPoolSize(3);
        binding.camera.mapGesture(Gesture.PINCH, GestureAction.ZOOM);
        binding.camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
        binding.camera.mapGesture(Gesture.LONG_TAP, GestureAction.TAKE_PICTURE);
        binding.camera.mapGesture(Gesture.SCROLL_VERTICAL, GestureAction.EXPOSURE_CORRECTION);
        binding.camera.setMode(Mode.PICTURE);
        binding.camera.setFilter(Filters.NONE.newInstance());
        binding.camera.setPreview(Preview.GL_SURFACE);
        binding.camera.setEngine(Engine.CAMERA2);
        binding.camera.setPreviewFrameRate(60.0f);
    }

    private void getPositionGps() {

        // With the location provider off, this only opens the system settings and adds nothing, so
        // the user has to tap again after enabling it. With no last known location, no bubble is
        // added.
        if (!GPSUtils.isLocationProviderEnabled(mContext)) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            launcher.launch(intent);
        } else {
            Location loc = GPSUtils.getLastLocation(mContext);
            if (loc != null) {
                String address = "► " + GPSUtils.getAddress(mContext, loc.getLatitude(), loc.getLongitude());
                addBubble(address);
            }

        }
    }

    /**
     * Restores the controls after video recording stops; the retouch and point buttons stay
     * hidden.
     */
    private void show() {
        binding.reversal.setVisibility(View.VISIBLE);
        binding.proportion.setVisibility(View.VISIBLE);
        binding.light.setVisibility(View.VISIBLE);
        binding.repair.setVisibility(View.GONE);
        binding.filter.setVisibility(View.VISIBLE);
        binding.point.setVisibility(View.GONE);
        binding.pic.setVisibility(View.INVISIBLE);
        binding.indicator.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the controls and both panels while a video is recording.
     */
    private void hide() {
        binding.reversal.setVisibility(View.INVISIBLE);
        binding.proportion.setVisibility(View.INVISIBLE);
        binding.light.setVisibility(View.INVISIBLE);
        binding.repair.setVisibility(View.INVISIBLE);
        binding.filter.setVisibility(View.GONE);
        binding.point.setVisibility(View.GONE);
        binding.pic.setVisibility(View.INVISIBLE);
        binding.indicator.setVisibility(View.INVISIBLE);
        binding.layout_2.setVisibility(View.INVISIBLE);
        binding.watermark.setVisibility(View.INVISIBLE);
    }

    /**
     * Picture mode: if the flash is not OFF or any bubble exists, the flash is forced OFF and a
     * snapshot of the preview is taken, which includes the overlays. Otherwise a full takePicture
     * is used. For example, AUTO flash with no bubbles still ends OFF and takes a snapshot. Video
     * mode toggles recording.
     */
    private void take() {
        if (binding.camera.getMode().equals(Mode.PICTURE)) {
            if ((!binding.camera.getFlash().equals(Flash.OFF) || mViews.size() > 0)) {
                binding.light.setImageResource(R.mipmap.vbv_ic_camera_light_off);
                binding.camera.setFlash(Flash.OFF);
                binding.camera.takePictureSnapshot();
            } else {
                binding.camera.takePicture();
            }
        } else if (binding.camera.getMode().equals(Mode.VIDEO)) {
            if (binding.camera.isTakingVideo()) {
                binding.camera.stopVideo();
                binding.time.stopTimer();
                binding.time.setText("00:00");
                show();
            } else {
                binding.time.startTimer();
                // The video file is named like pictures but with ".mp4"; onVideoTaken receives it
                // when stopVideo ends the recording.
                File file = new File(VtbFileUtil.getBaseFilePath(mContext,getString(R.string.file_name)), VTBTimeUtils.getNowDate() + ".mp4");
                binding.camera.takeVideoSnapshot(file);
                hide();
            }

        }
    }

    /**
     * 设置闪光灯
     */
    private void setFlash() {
        // Ignored unless the camera is open. Cycles OFF to AUTO to ON to OFF and updates the icon;
        // the toast appears when switching to ON and when switching to OFF.
        if (!binding.camera.isOpened()) return;
        flash = binding.camera.getFlash();
        if (flash.equals(Flash.OFF)) {
            binding.camera.setFlash(Flash.AUTO);
            binding.light.setImageResource(R.mipmap.vbv_ic_camera_light_auto);
        } else if (flash.equals(Flash.ON)) {
            binding.camera.setFlash(Flash.OFF);
            binding.light.setImageResource(R.mipmap.vbv_ic_camera_light_off);
            ToastUtils.showShort(getString(R.string.vbv_toast_07));
        } else if (flash.equals(Flash.AUTO)) {
            binding.camera.setFlash(Flash.ON);
            binding.light.setImageResource(R.mipmap.vbv_ic_camera_light_on);
            ToastUtils.showShort(getString(R.string.vbv_toast_07));
        }
    }

    /**
     * 设置前后摄像头
     */
    private void setFacing() {
        // Any facing other than BACK switches to BACK.
        facing = binding.camera.getFacing();
        if (facing.equals(Facing.BACK)) {
            binding.camera.setFacing(Facing.FRONT);
        } else {
            binding.camera.setFacing(Facing.BACK);
        }
    }

    /**
     * 设置摄像头大小（比例）
     */
    private void setSize() {
        // Advances one step of the nowSize cycle. "full" sizes the view to the whole screen, while
        // each ratio uses CropHelper's centered crop of the screen size for that ratio. The view
        // is always centered.
        AspectRatio ratio = null;
        if (nowSize.equals(SIZE1_1)) {
            params.width = screenWidth;
            params.height = screenHeight;
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.proportion.setText("Full");
            nowSize = "full";
        } else if (nowSize.equals("full")) {
            ratio = AspectRatio.parse(SIZE4_3);
            binding.proportion.setText(SIZE4_3);
            nowSize = SIZE4_3;
            Rect rect = CropHelper.computeCrop(new Size(screenWidth, screenHeight), ratio);
            params.width = rect.width();
            params.height = rect.height();
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
        } else if (nowSize.equals(SIZE4_3)) {
            ratio = AspectRatio.parse(SIZE9_16);
            binding.proportion.setText(SIZE9_16);
            nowSize = SIZE9_16;
            Rect rect = CropHelper.computeCrop(new Size(screenWidth, screenHeight), ratio);
            params.width = rect.width();
            params.height = rect.height();
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
        } else if (nowSize.equals(SIZE9_16)) {
            ratio = AspectRatio.parse(SIZE1_1);
            binding.proportion.setText(SIZE1_1);
            nowSize = SIZE1_1;
            Rect rect = CropHelper.computeCrop(new Size(screenWidth, screenHeight), ratio);
            params.width = rect.width();
            params.height = rect.height();
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        binding.camera.setLayoutParams(params);
    }

    @Override
    public void initView() {
        // The diagonal in inches is the pixel diagonal divided by dpi; for example, 1080×2340 at
        // 480 dpi gives sqrt(1166400+5475600) ≈ 2577 px, which is about 5.37 inches.
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int densityDpi = dm.densityDpi;
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        screenInches = Math.sqrt(Math.pow(screenWidth, 2) + Math.pow(screenHeight, 2)) / densityDpi;
        listener = new CaptureListener();
        initIndicator();
        setCamera();
        addEffectView();

    }

    @Override
    public void bindEvent() {
        // Every clickable view bound in the layout routes to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
        binding.camera.addCameraListener(listener);
    }

    private void startEditImage() {
    }

    @Override
    public void onClickCallback(View v) {
        // Dispatches by view id.
        int id = v.getId();
        if (id == R.id.light) {
            setFlash();
        } else if (id == R.id.reversal) {
            setFacing();
        } else if (id == R.id.proportion) {
            setSize();
        } else if (id == R.id.take) {
            // Capture happens only once both storage permissions are granted; a denial does
            // nothing.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途",
                    true, VTBVvbStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isAllGranted) {
                            if (isAllGranted) {
                                take();
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (id == R.id.filter) {
            // The filter and point buttons swap between the filter panel and the watermark panel.
            binding.layout_2.setVisibility(View.VISIBLE);
            binding.watermark.setVisibility(View.GONE);
        } else if (id == R.id.point) {
            binding.layout_2.setVisibility(View.GONE);
            binding.watermark.setVisibility(View.VISIBLE);
        } else if (id == R.id.w_date) {
            addBubble(VTBTimeUtils.getCurrentDate());
            binding.watermark.setVisibility(View.GONE);
        } else if (id == R.id.repair) {
            startEditImage();
        } else if (id == R.id.w_position) {
            // Location permission is needed before the address bubble can be made; if granted, the
            // watermark panel closes, and if denied a toast is shown.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用位置权限, 点击确定查看授权详细信息和服务的具体功能用途",
                    true, VTBVvbStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isAllGranted) {
                            if (isAllGranted) {
                                getPositionGps();
                                binding.watermark.setVisibility(View.GONE);
                            } else {
                                ToastUtils.showShort(getString(R.string.vbv_toast_06));
                            }
                        }
                    }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        } else if (id == R.id.w_div) {
            addBubble(getString(R.string.vbv_hint_54));
            binding.watermark.setVisibility(View.GONE);
        } else if (id == R.id.iv_back) {
        } else if (id == R.id.pic) {
            Bundle bundle = new Bundle();
            // Tells the album screen which media to list: 0 for picture mode, 1 for video mode.
            bundle.putInt("mode", binding.camera.getMode().equals(Mode.PICTURE) ? 0 : 1);
            skipAct(AlbumActivity.class, bundle);
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.vbv_fragment_camera_a;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the camera view for good; it cannot be reopened after this.
        binding.camera.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.camera.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing here requests the camera permission, so without an earlier grant the preview
        // stays closed.
        if (XXPermissionManager.isGranted(mContext, Manifest.permission.CAMERA)) {
            binding.camera.open();
        }
    }
}
