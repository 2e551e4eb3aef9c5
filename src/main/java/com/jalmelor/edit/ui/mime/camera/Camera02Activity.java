/*
 * Camera screen that previews through a camera view and lets the user toggle flash, a three-second
 * countdown, a fill-light filter and front or back facing, and switch between picture and video
 * mode through a two-tab indicator. A tap on the take button first asks for storage permissions,
 * then either starts the countdown or calls take(), which picks snapshot or full capture by flash
 * state, or starts or stops a video snapshot. Results reach CameraResultListener, which writes or
 * reads the output file and records it in the album database through insert. The camera opens in
 * onResume only when camera permission is already granted, closes in onPause and is destroyed in
 * onDestroy, which also disposes the countdown.
 */
package com.jalmelor.edit.ui.mime.camera;

import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.otaliastudios.newcamera14.filter.Filters;
import com.otaliastudios.newcamera14.gesture.Gesture;
import com.otaliastudios.newcamera14.gesture.GestureAction;
import com.otaliastudios.newcamera14.internal.CropHelper;
import com.otaliastudios.newcamera14.size.AspectRatio;
import com.otaliastudios.newcamera14.size.Size;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.jalmelor.edit.R;
import com.jalmelor.edit.dao.VbvDatabaseManager;
import com.jalmelor.edit.databinding.VbvActivityCamera02Binding;
import com.jalmelor.edit.entitys.VbvAlbumEntity;
import com.jalmelor.edit.utils.VTBTimeUtils;
import com.jalmelor.edit.utils.VTBVvbStringUtils;
import com.jalmelor.edit.widget.view.CameraIndicator;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.TimeUnit;

/**
 * 包    名：com.jalmelor.edit.ui.mime.camera
 * 类名称：Camera02Activity
 * 类描述：相机
 */
public class Camera02Activity extends WrapperBaseActivity<VbvActivityCamera02Binding, BasePresenter> {
    /**
     * Created in initView and registered with the camera in bindEvent; it receives every picture
     * and video result.
     */
    private CameraResultListener listener;//相机回调

    /**
     * Each toggle flag holds the state its button last set; onClickCallback changes the camera
     * setting and icon from the old value, then flips the flag.
     */
    private boolean flashlight = false;//闪光灯
    private boolean count_down = false;//计时器
    private boolean meiyan = false;//美颜

    /**
     * One shared params object reused by every setSize call, so width, height and the centering
     * rule are overwritten in place instead of rebuilt.
     */
    private RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //layout

    /**
     * Static fields, rewritten on every initView from the application display metrics.
     */
    public static int screenWidth;//手机的宽度
    public static int screenHeight;//手机的高度
    public static double screenInches;//屏幕的对角线 寸
    /**
     * Holds the running countdown subscription; setObservable replaces it and onDestroy disposes
     * it.
     */
    public Disposable observable = null;
    /**
     * Ticks left before the countdown shot; decremented on each tick and reset to 3 after the
     * picture is taken.
     */
    private int part = 3;//倒计时

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.camera.addCameraListener(listener);
    }

    @Override
    public void initView() {
        DisplayMetrics dm2 = getApplicationContext().getResources().getDisplayMetrics();
        /**
         * 取得窗口属性
         */
        screenWidth = dm2.widthPixels;
        screenHeight = dm2.heightPixels;
        /**
         * 窗口的宽度
         */
        double x = Math.pow(screenWidth, 2);
        /**
         * 窗口高度
         */
        double y = Math.pow(screenHeight, 2);
        // Diagonal in pixels divided by dots per inch, e.g. 1080x1920 at 480 dpi gives sqrt(1080²
        // + 1920²) ≈ 2203 px, / 480 ≈ 4.59 inches.
        screenInches = Math.sqrt(x + y) / dm2.densityDpi;
        // Ties the camera view to this activity's lifecycle, alongside the explicit open and close
        // in onResume and onPause.
        binding.camera.setLifecycleOwner(mContext);
        listener = new CameraResultListener();
        initToolBar("");
        //加载背景
        int ImageBg = getIntent().getIntExtra("ImageBg", 0);
        // An ImageBg extra of 0 means no background was passed; the background view is then sized
        // to a square as wide as the screen.
        if (ImageBg != 0) {
            binding.bg.setImageResource(ImageBg);
            binding.ivBg.setImageResource(ImageBg);
        } else {
            binding.bg.getLayoutParams().width = screenWidth;
            binding.bg.getLayoutParams().height = screenWidth;
        }
        getImageViewLeft().setImageResource(R.mipmap.vbv_ic_back_02);
        setToolBarBg(null);
        setCamera();
        initIndicator();

    }

    /**
     * 设置摄像头的参数
     */
    private void setCamera() {
        // Three executors and a pool of three frames for frame processing.
        binding.camera.setFrameProcessingExecutors(3);
        binding.camera.setFrameProcessingPoolSize(3);
        //设置手势
        binding.camera.mapGesture(Gesture.PINCH, GestureAction.ZOOM); // 双指捏合
        binding.camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS); // 点击聚焦
        binding.camera.mapGesture(Gesture.LONG_TAP, GestureAction.TAKE_PICTURE); // 长按拍照
        binding.camera.mapGesture(Gesture.SCROLL_VERTICAL, GestureAction.EXPOSURE_CORRECTION); // 上下滑动调节曝光
        binding.camera.setMode(Mode.PICTURE);//设置模式
        binding.camera.setFilter(Filters.NONE.newInstance());//不使用滤镜
        binding.camera.setPreview(Preview.GL_SURFACE);//可选不同的Preview实现
        binding.camera.setEngine(Engine.CAMERA2); //可选不同的引擎实现
        binding.camera.setPreviewFrameRate(60);//设置预览帧速率
        binding.camera.setPlaySounds(false);//关闭拍摄声音
    }

    /**
     * 倒计时拍摄
     */
    private void setObservable() {
        // Controls are hidden and the take button disabled so a second tap cannot start another
        // countdown while one runs.
        hide();
        binding.take.setEnabled(false);
        binding.tvTime.setText("3");
        binding.tvTime.setVisibility(View.VISIBLE);
        // Disposing any earlier subscription keeps only one countdown alive.
        if (observable != null) {
            observable.dispose();
            observable = null;
        }
        // Emits once per second; observeOn delivers each tick on the main thread so the views
        // below can be changed.
        observable = Observable.interval(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()) // 子线程通知
                .observeOn(AndroidSchedulers.mainThread())  // 主线程处理
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long time) throws Throwable {
                        // Trace with part = 3: tick 1 shows "3" (part 2), tick 2 shows "2" (part
                        // 1), tick 3 shows "1" (part 0), tick 4 hits this branch, so the shot
                        // comes about four seconds after the tap and "3" stays for two seconds.
                        if (part == 0) {
                            // The subscription disposes itself from inside its own callback,
                            // ending the ticks before the shot.
                            observable.dispose();
                            binding.tvTime.setVisibility(View.GONE);
                            show();
                            take();
                            binding.take.setEnabled(true);
                            part = 3;
                        } else {
                            binding.tvTime.setText(part-- + "");
                        }
                    }
                });
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Storage permission must be granted before any capture; on refusal nothing happens.
        if (id == R.id.take) {
            //拍摄
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                    "", String.format(getString(R.string.vbv_hint_57), getString(R.string.vbv_hint_58)), true,
                    VTBVvbStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean per_result) {
                            if (per_result) {
                                // With the timer on, the countdown is used only when not
                                // recording, so a tap during a recording stops it at once.
                                if (count_down) {
                                    if (!binding.camera.isTakingVideo()) {
                                        setObservable();
                                    } else {
                                        take();
                                    }
                                } else {
                                    take();
                                }

                            }
                        }
                    }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");

        } else if (id == R.id.iv_flash) {
            //闪光灯
            if (flashlight) {
                binding.camera.setFlash(Flash.OFF);
                binding.ivFlash.setImageResource(R.mipmap.vbv_ic_photo2);
            } else {
                binding.camera.setFlash(Flash.ON);
                binding.ivFlash.setImageResource(R.mipmap.vbv_ic_photo2_1);
            }
            flashlight = !flashlight;

        } else if (id == R.id.iv_time) {
            //计时拍摄
            if (count_down) {
                binding.ivTime.setImageResource(R.mipmap.vbv_ic_photo1);
            } else {
                binding.ivTime.setImageResource(R.mipmap.vbv_ic_photo1_1);
            }
            count_down = !count_down;

        } else if (id == R.id.imageView8) {
            //美颜
            if (meiyan) {
                binding.camera.setFilter(Filters.NONE.newInstance());
                binding.imageView8.setImageResource(R.mipmap.vbv_ic_photo4);
            } else {
                binding.camera.setFilter(Filters.FILL_LIGHT.newInstance());
                binding.imageView8.setImageResource(R.mipmap.vbv_ic_photo4_1);
            }
            meiyan = !meiyan;

        } else if (id == R.id.iv_reversal) {
            //反转摄像头
            binding.camera.setFacing(binding.camera.getFacing().equals(Facing.BACK) ? Facing.FRONT : Facing.BACK);

        }
    }

    /**
     * 拍摄
     */
    private void take() {
        // In picture mode, flash off means a quick snapshot of the preview; any other flash state
        // uses a full takePicture so the flash can fire.
        if (binding.camera.getMode().equals(Mode.PICTURE)) {
            if (binding.camera.getFlash().equals(Flash.OFF)) {
                binding.camera.setFlash(Flash.OFF);
                binding.camera.takePictureSnapshot();
            } else {
                binding.camera.takePicture();
            }
        } else if (binding.camera.getMode().equals(Mode.VIDEO)) {
            // Video mode works as a toggle: a tap while recording stops it, resets the on-screen
            // timer to "00:00" and shows the controls again.
            if (binding.camera.isTakingVideo()) {
                binding.camera.stopVideo();
                binding.time.stopTimer();
                binding.time.setText("00:00");
                show();
            } else {
                binding.time.startTimer();
                // The output file is named by the current date with an .mp4 suffix under the app's
                // base file path; the result arrives in onVideoTaken.
                File file = new File(VtbFileUtil.getBaseFilePath(mContext, getString(R.string.file_name)), VTBTimeUtils.getNowDate() + ".mp4");
                binding.camera.takeVideoSnapshot(file);
                hide();
            }
        }
    }

    /**
     * Hides the mode tabs, function row and facing button during countdown and recording; show()
     * restores them.
     */
    private void hide() {
        binding.indicator.setVisibility(View.INVISIBLE);
        binding.llFunction.setVisibility(View.INVISIBLE);
        binding.ivReversal.setVisibility(View.INVISIBLE);
    }

    private void show() {
        binding.llFunction.setVisibility(View.VISIBLE);
        binding.ivReversal.setVisibility(View.VISIBLE);
        binding.indicator.setVisibility(View.VISIBLE);
    }

    /**
     * 模式
     */
    private void initIndicator() {
        // Tab position 0 selects picture mode and position 1 video mode, matching the checks in
        // the listener below.
        CameraIndicator.Tab[] tabs = new CameraIndicator.Tab[2];
        tabs[0] = new CameraIndicator.Tab() {
            @Override
            public String getTitle() {
                return getString(R.string.vbv_title_03);
            }
        };
        tabs[1] = new CameraIndicator.Tab() {
            @Override
            public String getTitle() {
                return getString(R.string.vbv_title_04);
            }
        };
        binding.indicator.setTabs(tabs);
        binding.indicator.setOnSelectedChangedListener(new CameraIndicator.OnSelectedChangedListener() {
            @Override
            public void onSelectedChanged(int position, CameraIndicator.Tab tab) {
                // Leaving video mode stops the recording timer and hides it.
                if (position == 0) {
                    binding.camera.setMode(Mode.PICTURE);
                    binding.time.stopTimer();
                    binding.time.setVisibility(View.INVISIBLE);
                }
                if (position == 1) {
                    binding.camera.setMode(Mode.VIDEO);
                    binding.time.setTag("00:00");
                    binding.time.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 按比例设置
     */
    private void setSize(String size) {
        // "full" fills the whole screen; any other value is parsed as an aspect ratio and
        // computeCrop returns the centered area of that ratio within the screen, e.g. "1:1" on
        // 1080x1920 gives 1080x1080.
        if (size.equals("full")) {
            params.width = screenWidth;
            params.height = screenHeight;
        } else {
            AspectRatio aspectRatio = AspectRatio.parse(size);
            Rect width_height = CropHelper.computeCrop(new Size(screenWidth, screenHeight), aspectRatio);
            params.width = width_height.width();
            params.height = width_height.height();
        }
        params.addRule(RelativeLayout.CENTER_IN_PARENT); // 居中显示
        binding.camera.setLayoutParams(params);
    }

    /**
     * 把文件路径插入到数据库中去
     */
    private void insert(String type, String path) {
        // Called from both result callbacks with type "photo" or "video"; the creation time, full
        // path and file name are stored with it.
        VbvAlbumEntity entity = new VbvAlbumEntity();
        entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
        entity.setPath(path);
        entity.setName(new File(path).getName());
        entity.setType(type);
        VbvDatabaseManager.getInstance(mContext).getAlbumDao().insert(entity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data-binding layout is set right after super.onCreate, before the base class uses
        // the binding.
        setDataBindingLayout(R.layout.vbv_activity_camera_02);
    }

    /**
     * Forwards close and error events unchanged to the base listener and handles only finished
     * pictures and videos.
     */
    public class CameraResultListener extends CameraListener {
        @Override
        public void onCameraClosed() {
            super.onCameraClosed();
        }

        @Override
        public void onCameraError(@NonNull CameraException exception) {
            super.onCameraError(exception);
        }

        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            super.onPictureTaken(result);
            // Photos go under the same base path as videos, named by the current date with a .jpg
            // suffix.
            File file = new File(VtbFileUtil.getBaseFilePath(mContext, getString(R.string.file_name)), VTBTimeUtils.getNowDate() + ".jpg");
            result.toFile(file, new FileCallback() {
                @Override
                public void onFileReady(@Nullable File file) {
                    // A null file means the picture could not be written; nothing is saved or
                    // recorded.
                    if (file == null) {
                        return;
                    }
                    VTBVvbStringUtils.playerScanWav(mContext);
                    try {
                        // The image is also inserted into MediaStore; if that throws, the toast is
                        // skipped but the album record below is still written.
                        MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                        ToastUtils.showShort(getString(R.string.vbv_toast_05));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    insert("photo", file.getPath());
                }
            });
        }

        @Override
        public void onVideoTaken(@NonNull VideoResult result) {
            super.onVideoTaken(result);
            // The video was already written to the file given to takeVideoSnapshot; only its path
            // is needed here.
            String file = result.getFile().getAbsolutePath();
            VtbFileUtil.saveVideoToAlbum(mContext, file);
            ToastUtils.showShort(getString(R.string.vbv_toast_05));
            insert("video", file);
        }
    }

    /**
     * 页面销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown is disposed after the camera so no later tick can call take() on a
        // destroyed view.
        binding.camera.destroy();
        if (observable != null) {
            observable.dispose();
            observable = null;
        }
    }

    /**
     * 页面暂停
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.camera.close();
    }

    /**
     * 页面恢复
     */
    @Override
    public void onResume() {
        super.onResume();
        //打开摄像头
        if (XXPermissionManager.isGranted(mContext, "android.permission.CAMERA")) {
            binding.camera.open();
        }
    }

}
