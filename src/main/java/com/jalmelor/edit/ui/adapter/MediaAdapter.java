/*
 * Binds VbvAlbumEntity rows into grid items: each row loads its file path into R.id.iv and wires
 * R.id.delete to a confirmation dialog. Confirming removes the entry from the album database,
 * deletes the file on disk, drops it from the adapter's list and redraws every row. The Context
 * given to the constructor serves the image load, the dialog, its message and the database lookup.
 */
package com.jalmelor.edit.ui.adapter;

import app.core.CacheStrategy;
import app.core.ImageOptions;
import app.core.LoadPriority;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.jalmelor.edit.R;
import com.jalmelor.edit.dao.VbvDatabaseManager;
import com.jalmelor.edit.entitys.VbvAlbumEntity;

import java.io.File;
import java.util.List;

public class MediaAdapter extends BaseRecylerAdapter<VbvAlbumEntity> {

    private Context context;

    public MediaAdapter(Context context, List<VbvAlbumEntity> datas, int layoutId) {
        super(context, datas, layoutId);

        this.context = context;
    }


    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Built anew on every bind; one error drawable is shown both while loading and when
        // loading fails.
        ImageOptions options = new ImageOptions().asBase()
                .placeholder(com.viterbi.common.R.drawable.ic_base_error)
                .error(com.viterbi.common.R.drawable.ic_base_error)
                .priority(LoadPriority.HIGH)
                .diskCacheStrategy(CacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv, mDatas.get(position).getPath(), options);


        holder.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DialogUtil.showConfirmRreceiptDialog(context, "", context.getString(R.string.vbv_hint_01), new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void confirm() {

                        // Order matters: the database delete and the file delete both read
                        // mDatas.get(position), so the entry leaves the list only after them;
                        // notifyDataSetChanged then rebinds every row, so each delete listener
                        // captures its row's new position.
                        VbvDatabaseManager.getInstance(context).getAlbumDao().delete(mDatas.get(position));
                        FileUtils.delete(new File(mDatas.get(position).getPath()));
                        mDatas.remove(position);
                        notifyDataSetChanged();
                    }
                });


            }
        });
    }

}
