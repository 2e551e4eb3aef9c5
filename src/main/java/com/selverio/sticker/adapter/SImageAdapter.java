/*
 * Shows image items with a tick overlay and collects the paths the user taps, up to a limit given
 * at construction. Selected paths live in listSe, and convert reads that list to decide whether
 * iv_se is shown. Each accepted tap appends the path to listSe and passes it to the caller's
 * BaseAdapterOnClick. getListSe exposes the live list, and clearList and remove change it and then
 * redraw.
 */
package com.selverio.sticker.adapter;

import app.core.CacheStrategy;
import core.ImageItem;
import app.core.ImageOptions;
import app.core.LoadPriority;

import android.content.Context;
import android.view.View;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.selverio.sticker.R;

import java.util.ArrayList;
import java.util.List;

public class SImageAdapter extends BaseRecylerAdapter<ImageItem> {
    private Context context;
    /**
     * Selection is kept by path string, not by row position, so a row shows its tick whenever its
     * path is in this list, whatever its position.
     */
    private List<String> listSe=new ArrayList<>();
    private BaseAdapterOnClick onClick;
    /**
     * Maximum number of paths that taps may add to listSe. With max 0, every tap is ignored.
     */
    private int max;
    public SImageAdapter(Context context, List<ImageItem> list, int itemRes,int se,BaseAdapterOnClick onClick) {
        super(context, list, itemRes);
        this.context = context;
        this.onClick=onClick;
        this.max=se;
    }
    public void clearList(){
        listSe.clear();
        notifyDataSetChanged();
    }
    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        ImageOptions options = new ImageOptions().asBase()
                .placeholder(com.viterbi.common.R.drawable.ic_base_error)
                .error(com.viterbi.common.R.drawable.ic_base_error)
                .priority(LoadPriority.HIGH)
                .diskCacheStrategy(CacheStrategy.ALL);
        holder.setImageByUrlHasTag(context,R.id.iv_image,mDatas.get(position).getPath(), options);
        if (listSe.contains(mDatas.get(position).getPath())){
            holder.getImageView(R.id.iv_se).setVisibility(View.VISIBLE);
        }else {
            holder.getImageView(R.id.iv_se).setVisibility(View.GONE);
        }
        holder.getImageView(R.id.iv_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // stop once the selection limit is reached
                if (listSe.size()>=max)return;
                // The tick is shown directly on this holder rather than through a refresh, and the
                // callback runs only after the path is stored. For example, with max 3 and three
                // paths already stored, a fourth tap returns before this line and no callback
                // fires.
                listSe.add(mDatas.get(position).getPath());
                holder.getImageView(R.id.iv_se).setVisibility(View.VISIBLE);
                onClick.baseOnClick(v,position,mDatas.get(position).getPath());
            }
        });

    }
    public List<String> getListSe() {
        return listSe;
    }
    public void remove(int position){
        // Takes an index into listSe, not an adapter position, because List.remove(int) removes by
        // index.
        listSe.remove(position);
        notifyDataSetChanged();
    }
}
