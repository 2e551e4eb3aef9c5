/*
 * Turns taps on the home tab into tool launches. Most image tools go through startList, which asks
 * for storage permission, records the tool key in startKey and opens the picker with a selection
 * limit. launcher03 then takes the picked paths and, switching on startKey, starts the matching
 * editor through launcher04, which only logs a non-empty returned path. Camera entries go through
 * take with camera permission, and the video cut entry asks for storage permission inline. The
 * compress, calculator, template-list and canvas entries start their activity with no permission
 * request. startKey has to be set before launcher03's result arrives, and startList writes it
 * before it launches the picker.
 */
package com.bradalio.newcamera14.ui.mime.main.fra;

import app.core.AdManager;
import app.AdPosition;
import app.core.FileSizeFormatter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.board.newcamera14.ui.BoardActivity;
import com.board.newcamera14.ui.CreateCanvasActivity;
import com.bradalio.newcamera14.databinding.FraMainOneBinding;
import com.bradalio.newcamera14.ui.mime.repair.RepairActivity;
import com.bradalio.newcamera14.ui.mime.tools.RandomNumberActivity;
import com.bradalio.newcamera14.ui.mime.tools.date.CalenderCalculateActivity;
import com.bradalio.newcamera14.ui.mime.tools.loan.HouseLoanActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.selverio.sticker.mime.automatic.SLookOverActivity;
import com.selverio.sticker.mime.image.SCroppingActivity;
import com.selverio.sticker.mime.image.SImageListActivity;
import com.velmetro.edit.ui.mime.compress.CompressProportionActivity;
import com.velmetro.edit.ui.mime.compress.CompressSizeActivity;
import com.velmetro.edit.ui.mime.cut.CutActivity;
import com.velmetro.edit.ui.mime.filter.ImageBeautyActivity;
import com.velmetro.edit.ui.mime.filter.ImageRotateActivity;
import com.velmetro.edit.ui.mime.filter.MosaicActivity;
import com.velmetro.edit.ui.mime.filter.PictureFilterActivity;
import com.velmetro.edit.ui.mime.image.ImageEditActivity;
import com.velmetro.edit.ui.mime.puzzle.CodeActivity;
import com.velmetro.edit.ui.mime.puzzle.LayoutJigsawActivity;
import com.velmetro.edit.ui.mime.puzzle.LongBitmapActivity;
import com.velmetro.edit.ui.mime.sticker.ImageDoodleActivity;
import com.velmetro.edit.ui.mime.sticker.ImageStickerActivity;
import com.jalmelor.edit.ui.mime.camera.Camera02Activity;
import com.jalmelor.edit.ui.mime.camera.CameraActivity;

import java.util.ArrayList;

import yqx.crame.shgy.R;

/**
 * Home tab of image tools. Each tool asks for permission first. Image tools then open the picker,
 * and launcher03 routes the picked paths to the editor named by startKey. The cut, camera and
 * other tool entries open their activity directly.
 */
public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {

    /**
     * Static factory that returns a fresh fragment with no arguments, so its state comes only from
     * saved state or from later clicks.
     */
    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void initView() {
        // Shows an interstitial ad with the binding's container5 as the host view. No other view
        // setup happens here, because every entry is handled by onClickCallback.
        AdManager.getInstance().showInterstitialAd(getLifecycleActivity(), binding.container5);
    }

    @Override
    public void bindEvent() {
        // Registers onClickCallback as the one handler that the layout binding gives every
        // clickable view, and the switch there picks the action by view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void onClickCallback(View view) {
        // Dispatches on the view id, and an id that is not listed does nothing. The second
        // argument of startList is the picker's max selection: 1 for single-image tools, 9 for the
        // layout and long-image jigsaws, and 4 for the quick jigsaw.
        switch (view.getId()) {
            case R.id.ll_01://相机
                take(CameraActivity.class);
                break;
            case R.id.iv_04://美颜
                startList("Beauty", 1);
                break;
            case R.id.iv_05://添加文字
                startList("add_text", 1);
                break;
            case R.id.iv_06://贴纸
                startList("Sticker", 1);
                break;
            case R.id.iv_07://滤镜
                startList("Filter", 1);
                break;
            case R.id.tv_02://裁剪
                startList("Crop", 1);
                break;
            case R.id.tv_03://旋转
                startList("rotate", 1);
                break;
            case R.id.tv_04://拼图
                // Allows up to nine pictures, and launcher03 passes the whole list, not only the
                // first path, to LayoutJigsawActivity.
                startList("LayoutJigsaw", 9);
                break;
            case R.id.tv_05:
                // Video cut asks for read and write storage permission itself and, once granted,
                // opens CutActivity directly without the picker, so startKey is left unchanged.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "",
                        "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途",
                        true, FileSizeFormatter.getPermissionPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isAuthor) {
                                if (isAuthor) {
                                    skipAct(CutActivity.class);
                                } else {
                                    // On denial only a short toast is shown, and nothing else
                                    // changes.
                                    ToastUtils.showShort("请授予存储权限");
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.tv_06:
                startList("Mosaic", 1);
                break;
            case R.id.tv_07:
                startList("background", 1);
                break;
            case R.id.tv_08:
                startList("tuya", 1);
                break;
            case R.id.tv_09:
                // Like LayoutJigsaw, this tool takes up to nine pictures, and launcher03 forwards
                // the full path list under pathList.
                startList("LongBitmapJigsaw", 9);
                break;
            case R.id.tv_10:
                // The quick jigsaw has four slots.
                startList("CodeJigsaw", 4);
                break;
            case R.id.tv_11:
                startList("Repair", 1);
                break;
            case R.id.tv_12:
                startList("PictureFilter", 1);
                break;
            case R.id.tv_13:
                startList("ImageSticker", 1);
                break;
            case R.id.tv_14:
                startList("ImageDoodle", 1);
                break;
            case R.id.tv_15:
                // This second camera entry shares take with ll_01 and differs only in the activity
                // class that opens once permission is granted.
                take(Camera02Activity.class);
                break;
            case R.id.tv_16:
                // The compress, random-number, date and loan tools open with no permission prompt,
                // and their results are not routed back into this fragment.
                skipAct(CompressProportionActivity.class);
                break;
            case R.id.tv_17:
                skipAct(CompressSizeActivity.class);
                break;
            case R.id.tv_18:
                skipAct(RandomNumberActivity.class);
                break;
            case R.id.tv_19:
                skipAct(CalenderCalculateActivity.class);
                break;
            case R.id.tv_20:
                skipAct(HouseLoanActivity.class);
                break;
            case R.id.tv_21:
            case R.id.tv_22:
            case R.id.tv_23:
            case R.id.tv_24:
                // Each LOGO button's text is the template title that the list screen matches.
                Bundle title = new Bundle();
                // Reads the tapped view's current label, so a change to that label changes the
                // title that SLookOverActivity receives.
                title.putString("title", ((TextView) view).getText().toString());
                skipAct(SLookOverActivity.class, title);
                break;
            case R.id.tv_25:
                // Canvas creation also opens directly, with no permission request and no result
                // handling.
                skipAct(CreateCanvasActivity.class);
                break;
        }
    }

    /**
     * The camera asks only for CAMERA permission, not storage, and opens the camera screen directly.
     */
    private void take(Class<?> camera) {
        // Shows a confirmation popup before the camera permission request, and the listener
        // receives the outcome. Only a grant starts the given activity, and a denial shows a short
        // toast.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "",
                "使用拍摄功能需要授予相机权限, 点击确定查看授权详细信息和服务的具体功能用途",
                true, FileSizeFormatter.getPermissionPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isAuthor) {
                        if (isAuthor) {
                            // Starts the class captured from take's parameter, without passing
                            // through launcher03, so camera results never reach the startKey
                            // routing.
                            skipAct(camera);
                        } else {
                            ToastUtils.showShort("请授予权限");
                        }
                    }
                }, Manifest.permission.CAMERA);
    }

    /**
     * Remembers which tool started the picker so launcher03 can route its result. It is written
     * only after permission is granted and just before the picker launches, and it is kept in the
     * fragment's saved state so a recreated fragment can still route the result.
     */
    private String startKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores startKey after the fragment is recreated. On a first creation it stays null
        // until a granted startList sets it.
        if (savedInstanceState != null) {
            startKey = savedInstanceState.getString("startKey");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves startKey even when it is null, and getString then gives null back on restore.
        outState.putString("startKey", startKey);
    }

    /**
     * Registered during field initialisation, which meets the Activity Result API's rule that
     * registration happens before the fragment is created. A result is routed only when it is
     * RESULT_OK and its intent carries a non-null image list. A cancel or a missing extra ends
     * here silently.
     */
    private ActivityResultLauncher launcher03 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            ArrayList<String> images = result.getData().getStringArrayListExtra("image");
                            if (images != null) {
                                Bundle data = new Bundle();
                                data.putStringArrayList("pathList", images);
                                Intent intent;
                                // Routes by startKey. Single-image tools receive images.get(0),
                                // while the three jigsaws receive the full list under pathList. A
                                // key with no case starts nothing. For example, a tap on iv_07
                                // sets startKey to Filter, so the first picked path goes to
                                // ImageEditActivity with type 3.
                                switch (startKey) {
                                    case "Sticker"://贴纸
                                        intent = new Intent(mContext, ImageEditActivity.class);
                                        // ImageEditActivity serves four tools, told apart by the
                                        // type extra: 1 for add_text, 2 for Sticker, 3 for Filter
                                        // and 4 for background. Each of them passes the path under
                                        // the key path.
                                        intent.putExtra("type", 2);
                                        intent.putExtra("path", images.get(0));
                                        launcher04.launch(intent);
                                        break;
                                    case "Crop"://图片裁剪
                                        intent = new Intent(mContext, SCroppingActivity.class);
                                        intent.putExtra("path", images.get(0));
                                        launcher04.launch(intent);
                                        break;
                                    case "Beauty"://美容
                                        intent = new Intent(mContext, ImageBeautyActivity.class);
                                        // Beauty passes its path under INTENT_KEY_IMG_PATH as a
                                        // literal string, unlike ImageSticker and ImageDoodle
                                        // below, which use their activity's own key constant.
                                        intent.putExtra("INTENT_KEY_IMG_PATH", images.get(0));
                                        launcher04.launch(intent);
                                        break;
                                    case "Filter"://滤镜
                                        intent = new Intent(mContext, ImageEditActivity.class);
                                        intent.putExtra("type", 3);
                                        intent.putExtra("path", images.get(0));
                                        launcher04.launch(intent);
                                        break;
                                    case "Mosaic"://马赛克
                                        intent = new Intent(mContext, MosaicActivity.class);
                                        intent.putExtra("path", images.get(0));
                                        launcher04.launch(intent);
                                        break;
                                    case "add_text"://添加文字
                                        intent = new Intent(mContext, ImageEditActivity.class);
                                        intent.putExtra("type", 1);
                                        intent.putExtra("path", images.get(0));
                                        launcher04.launch(intent);
                                        break;
                                    case "background"://背景图
                                        intent = new Intent(mContext, ImageEditActivity.class);
                                        intent.putExtra("type", 4);
                                        intent.putExtra("path", images.get(0));
                                        launcher04.launch(intent);
                                        break;
                                    case "rotate"://旋转
                                        intent = new Intent(mContext, ImageRotateActivity.class);
                                        intent.putExtra("path", images.get(0));
                                        launcher04.launch(intent);
                                        break;
                                    case "tuya"://涂鸦
                                        intent = new Intent(mContext, BoardActivity.class);
                                        // The doodle board reads its picture under
                                        // extra_image_path rather than path.
                                        intent.putExtra("extra_image_path", images.get(0));
                                        launcher04.launch(intent);
                                        break;
                                    case "LongBitmapJigsaw"://长图拼图
                                        intent = new Intent(mContext, LongBitmapActivity.class);
                                        intent.putStringArrayListExtra("pathList", images);
                                        launcher04.launch(intent);
                                        break;
                                    case "CodeJigsaw"://快码拼图
                                        intent = new Intent(mContext, CodeActivity.class);
                                        intent.putStringArrayListExtra("pathList", images);
                                        launcher04.launch(intent);
                                        break;
                                    case "Repair":
                                        intent = new Intent(mContext, RepairActivity.class);
                                        intent.putExtra("path", images.get(0));
                                        launcher04.launch(intent);
                                        break;
                                    case "PictureFilter":
                                        intent = new Intent(mContext, PictureFilterActivity.class);
                                        intent.putExtra("path", images.get(0));
                                        launcher04.launch(intent);
                                        break;
                                    case "ImageSticker":
                                        intent = new Intent(mContext, ImageStickerActivity.class);
                                        intent.putExtra(ImageStickerActivity.INTENT_KEY_IMG_PATH, images.get(0));
                                        launcher04.launch(intent);
                                        break;
                                    case "ImageDoodle":
                                        intent = new Intent(mContext, ImageDoodleActivity.class);
                                        intent.putExtra(ImageDoodleActivity.INTENT_KEY_IMG_PATH, images.get(0));
                                        launcher04.launch(intent);
                                        break;
                                    case "LayoutJigsaw"://布局拼图
                                        intent = new Intent(mContext, LayoutJigsawActivity.class);
                                        intent.putStringArrayListExtra("pathList", images);
                                        launcher04.launch(intent);
                                        break;
                                }
                            }
                        }
                    }
                }
            });

    /**
     * Receives each editor's result. On RESULT_OK it reads the image extra and logs the saved path
     * when it is non-empty, and no fragment state or view is updated.
     */
    private ActivityResultLauncher launcher04 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            String path = result.getData().getStringExtra("image");
                            if (!StringUtils.isEmpty(path)) {
                                VtbLogUtil.e("----------------------", "存储路径" + path);
                            }
                        }
                    }
                }
            });

    /**
     * Requests storage permission through a confirmation popup. On a grant it stores key in
     * startKey before launching the picker, so launcher03 sees the key from this tap, and it
     * passes max as the picker's max extra. On denial it shows a short toast and leaves startKey
     * holding the previous key.
     */
    private void startList(String key, int max) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "",
                "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途",
                true, FileSizeFormatter.getPermissionPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isAuthor) {
                        if (isAuthor) {
                            startKey = key;
                            Intent intent = new Intent(mContext, SImageListActivity.class);
                            intent.putExtra("max", max);
                            launcher03.launch(intent);
                        } else {
                            ToastUtils.showShort("请授予存储权限");
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the timed ad for PAGE_ONE on every resume, not only the first.
        AdManager.getInstance().showTimedAd(getLifecycleActivity(), AdPosition.PAGE_ONE);
    }
}
