/*
 * Reads album entries of one type from the database, video when the "mode" extra is 1 and photo
 * otherwise, and shows them reversed in a three-column grid of MediaAdapter rows. Tapping a video
 * opens VideoShowActivity with its path; tapping anything else opens an ImageWatcherHelper viewer
 * over Uris built from the same list. initView creates the adapter and the list that bindEvent and
 * the tap handler use, so it has to run before them.
 */
package com.jalmelor.edit.ui.mime.camera;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import byc.imagewatcher.ImageWatcher;
import byc.imagewatcher.ImageWatcherHelper;

import com.blankj.utilcode.util.UriUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.jalmelor.edit.R;
import com.jalmelor.edit.dao.VbvDatabaseManager;
import com.jalmelor.edit.databinding.VbvActivityAlbumBinding;
import com.jalmelor.edit.entitys.VbvAlbumEntity;
import com.jalmelor.edit.ui.adapter.MediaAdapter;
import com.jalmelor.edit.utils.GlideSimpleLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 相册
 */

public class AlbumActivity extends WrapperBaseActivity<VbvActivityAlbumBinding, BasePresenter> {
    private MediaAdapter adapter;
    /**
     * The same list object is handed to MediaAdapter; the tap handler reads it to build the
     * viewer's Uris.
     */
    private List<VbvAlbumEntity> list;
    /**
     * Viewer Uris in grid order; filled up front only in photo mode, and refilled from list on
     * each non-video tap.
     */
    private List<Uri> uriList;
    private ImageWatcherHelper iwHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_album);
    }

    /**
     * 初始化图片展示器
     */
    private void initImageShow() {
        // The viewer loads images through GlideSimpleLoader and shows error_picture when one
        // fails.
        iwHelper = ImageWatcherHelper.with(mContext, new GlideSimpleLoader())
                .setErrorImageRes(R.mipmap.error_picture)
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {

                    @Override
                    public void onStateChangeUpdate(ImageWatcher watcher, ImageView view, int position, Uri uri, float scale, int state) {

                        // Logs every state update of the viewer under the tag IW; onStateChanged
                        // below ignores its calls.
                        Log.e("IW", "onStateChangeUpdate [" +
                                position + "][" +
                                uri + "][" +
                                scale + "][" +
                                state + "]");
                    }

                    @Override
                    public void onStateChanged(ImageWatcher watcher, int position, Uri uri, int error) {

                    }
                });

    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<VbvAlbumEntity>() {
            @Override
            public void onItemClick(View view, int position, VbvAlbumEntity data) {
                if (data.getType().equals("video")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("path", data.getPath());
                    bundle.putString("type", "");
                    skipAct(VideoShowActivity.class, bundle);
                } else {
                    // Any non-video entry opens the viewer at the Uri of the tapped entry, with
                    // uriList rebuilt from the current list.
                    uriList.clear();
                    for (VbvAlbumEntity bean : list) {
                        uriList.add(UriUtils.file2Uri(new File(bean.getPath())));
                    }
                    // The start index comes from matching the tapped entry's Uri: with list C,B,A
                    // after reversal, tapping B rebuilds uriList as C,B,A and opens the viewer at
                    // index 1.
                    iwHelper.show(uriList, uriList.indexOf(UriUtils.file2Uri(new File(data.getPath()))));
                }

            }
        });
    }

    @Override
    public void initView() {
        // An absent extra defaults to 0, so any mode other than 1 lists photos.
        int mode = getIntent().getIntExtra("mode", 0);
        uriList = new ArrayList<>();
        if (mode == 1) {
            initToolBar(getString(R.string.vbv_title_01));
            list = VbvDatabaseManager.getInstance(mContext).getAlbumDao().queryByType("video");
        } else {
            initToolBar(getString(R.string.vbv_title_02));
            list = VbvDatabaseManager.getInstance(mContext).getAlbumDao().queryByType("photo");
            // Only photo mode fills uriList here; in video mode it stays empty until a non-video
            // tap rebuilds it.
            if (list != null && list.size() > 0) {
                for (VbvAlbumEntity bean : list) {
                    // 赋值给uri
                    uriList.add(UriUtils.file2Uri(new File(bean.getPath())));
                }
            }
        }
        initImageShow();
        // The grid shows the query result reversed, so rows A,B,C from the database display as
        // C,B,A.
        Collections.reverse(list);
        // keep the preview order in step with the reversed grid
        Collections.reverse(uriList);
        //初始化适配器
        adapter = new MediaAdapter(mContext, list, R.layout.vbv_item_media);
        // Three columns, scrolling vertically, not reversed.
        binding.recycleview.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        binding.recycleview.setAdapter(adapter);
        binding.recycleview.addItemDecoration(new ItemDecorationPading(12));


    }

    @Override
    public void onClickCallback(View view) {

    }


}
