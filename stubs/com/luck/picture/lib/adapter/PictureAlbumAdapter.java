/*
 * Stand-in for com.luck.picture.lib.adapter.PictureAlbumAdapter of the PictureSelector photo picker
 * (no registry serves it): binds the album window's folder list, one row per folder (name, count,
 * a mark while it holds selected media), and hands a tapped folder to its listener.
 */
package com.luck.picture.lib.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.ArrayList;
import java.util.List;

import app.core.AlbumWidgetBridge;
import app.core.SelectionManager;

public class PictureAlbumAdapter extends RecyclerView.Adapter<PictureAlbumAdapter.FolderHolder> {
    private List<LocalMediaFolder> albumList = new ArrayList<>();
    private AlbumWidgetBridge listener;

    /** A row's mark is its folder's select tag, which the album window sets from the selection. */
    public PictureAlbumAdapter(SelectionManager selectionManager) {
    }

    public void bindAlbumData(List<LocalMediaFolder> albumList) {
        this.albumList = albumList;
    }

    public List<LocalMediaFolder> getAlbumList() {
        return albumList;
    }

    public void setOnIBridgeAlbumWidget(AlbumWidgetBridge listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public FolderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int pad = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FolderHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull FolderHolder holder, int position) {
        LocalMediaFolder folder = albumList.get(position);
        holder.row.setText((folder.isSelectTag() ? "\u25CF " : "") + folder.getFolderName()
                + " (" + folder.getFolderTotalNum() + ")");
        holder.row.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            if (listener != null && at != RecyclerView.NO_POSITION) {
                listener.onItemClick(at, albumList.get(at));
            }
        });
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }

    static class FolderHolder extends RecyclerView.ViewHolder {
        final TextView row;

        FolderHolder(TextView row) {
            super(row);
            this.row = row;
        }
    }
}
