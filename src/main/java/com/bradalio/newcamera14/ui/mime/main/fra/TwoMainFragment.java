/*
 * Shows two material lists and three template buttons, and turns a choice into a single-picture
 * template edit. A tap on a list item or a button calls startList with a type code and the chosen
 * item, which is null for buttons. After storage permission it stores both in fields and opens the
 * picker for one image. launcher then starts TemplateActivity with that type, size 1, the item's
 * id when there is one, and the first picked path. Items from rv01 give type 0 and items from rv02
 * give type 1, while iv_01 to iv_03 give types 3 to 5.
 */
package com.bradalio.newcamera14.ui.mime.main.fra;

import app.core.AdManager;
import app.AdPosition;
import app.core.BgColorItem;
import app.core.FileSizeFormatter;
import app.core.ResourceCatalog;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bradalio.newcamera14.databinding.FraMainTwoBinding;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.selverio.sticker.mime.image.SImageListActivity;
import com.velmetro.edit.ui.adapter.MaterialListAdapter;
import com.velmetro.edit.ui.mime.filter.PictureFrameListActivity;
import com.velmetro.edit.ui.mime.puzzle.TemplateActivity;

import java.util.ArrayList;

import yqx.crame.shgy.R;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {
    private MaterialListAdapter adapter;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void initView() {
        // Horizontal strip: only position 0 gets a 16dp left inset and every item gets an 8dp
        // right inset, so items sit 8dp apart and the first one starts 16dp in.
        binding.rv01.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rv01.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // getChildAdapterPosition gives -1 for a view with no adapter position, and such a
                // view gets only the right inset.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = SizeUtils.dp2px(16f);
                }
                outRect.right = SizeUtils.dp2px(8f);
            }
        });
        // rv01 lists ResourceCatalog's text stickers with layout_material_list_item.
        adapter = new MaterialListAdapter(requireContext(), ResourceCatalog.getTextStickers(), R.layout.layout_material_list_item);
        binding.rv01.setAdapter(adapter);

        binding.rv02.setLayoutManager(new GridLayoutManager(mContext, 2));
        // rv02 lists the border highlights in a two-column grid with 16dp gaps, using the second
        // item layout.
        binding.rv02.addItemDecoration(new GridSpacesItemDecoration(2, SizeUtils.dp2px(16f), false));
        adapter2 = new MaterialListAdapter(requireContext(), ResourceCatalog.getBorderHighlights(), R.layout.layout_material_list_item2);
        binding.rv02.setAdapter(adapter2);

        AdManager.getInstance().showBanner(getLifecycleActivity(), binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Both listeners use adapter and adapter2, so these must already be assigned in initView,
        // or the calls throw NullPointerException. Items from the first list start type 0 and
        // items from the second start type 1, each with a max of one picture.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<BgColorItem>() {
            @Override
            public void onItemClick(View view, int position, BgColorItem item) {
                startList(0, 1, item);
            }
        });
        adapter2.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<BgColorItem>() {
            @Override
            public void onItemClick(View view, int position, BgColorItem item) {
                startList(1, 1, item);
            }
        });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }
    private MaterialListAdapter adapter2;

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_more_01:
                // The tv_more entries pass 0 or 1 to PictureFrameListActivity.start, the same
                // codes used for rv01 and rv02 items.
                PictureFrameListActivity.start(mContext, 0);
                break;
            case R.id.tv_more_02:
                PictureFrameListActivity.start(mContext, 1);
                break;
            case R.id.iv_01:
                // A null entity means launcher puts no id extra, so only type, size and path reach
                // TemplateActivity.
                startList(3, 1,null);
                break;
            case R.id.iv_02:
                startList(4, 1,null);
                break;
            case R.id.iv_03:
                startList(5, 1,null);
                break;
        }
    }

    /**
     * Holds the type code from the last granted startList, and launcher reads it when the picker
     * returns.
     */
    private int type;
    /**
     * Holds the chosen list item, or null for the template buttons. It is overwritten on every
     * granted startList.
     */
    public BgColorItem layoutOneEntity;

    private void startList(int type, int max,BgColorItem entity) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "",
                "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途",
                true, FileSizeFormatter.getPermissionPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isAuthor) {
                        if (isAuthor) {
                            // The qualified this is needed because the parameter type shadows the
                            // field.
                            TwoMainFragment.this.type = type;
                            layoutOneEntity=entity;
                            Intent intent = new Intent(mContext, SImageListActivity.class);
                            intent.putExtra("max", max);
                            // Both fields are written before the launch, so the callback reads
                            // this tap's type and item rather than an earlier one.
                            launcher.launch(intent);
                        } else {
                            ToastUtils.showShort("请授予存储权限");
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Acts only on RESULT_OK with a non-null image list. The size extra is always 1, which matches
     * the max of 1 that every startList call passes. For example, tapping iv_02 and picking one
     * picture starts TemplateActivity with type 4, size 1, no id, and that picture's path.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() != null) {
                    ArrayList<String> images = result.getData().getStringArrayListExtra("image");
                    if (images != null) {
                        Intent intent = new Intent(mContext, TemplateActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("size", 1);
                        if (layoutOneEntity != null) {
                            intent.putExtra("id", layoutOneEntity.getId());
                        }
                        intent.putExtra("path", images.get(0));
                        startActivity(intent);
                    }
                }
            }
        }
    });

    @Override
    public void onResume() {
        super.onResume();
        // Requests the timed ad for PAGE_TWO on every resume.
        AdManager.getInstance().showTimedAd(getLifecycleActivity(), AdPosition.PAGE_TWO);
    }
}
