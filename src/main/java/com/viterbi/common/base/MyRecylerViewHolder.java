package com.viterbi.common.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Row holder of BaseRecylerAdapter: finds a row's views by id once and sets their content.
 */
public class MyRecylerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public MyRecylerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    public ImageView getImageView(int viewId) {
        return (ImageView) getView(viewId);
    }

    public TextView getTextView(int viewId) {
        return (TextView) getView(viewId);
    }

    public MyRecylerViewHolder setText(int viewId, CharSequence text) {
        getTextView(viewId).setText(text);
        return this;
    }

    public MyRecylerViewHolder setTextColor(int viewId, int color) {
        getTextView(viewId).setTextColor(color);
        return this;
    }

    public MyRecylerViewHolder setImageResource(int viewId, int resId) {
        getImageView(viewId).setImageResource(resId);
        return this;
    }

    public MyRecylerViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        getImageView(viewId).setImageBitmap(bitmap);
        return this;
    }

    /**
     * Loads url into the image view with the given options. The view is tagged with its url, so
     * a recycled row shows which image it was last asked for.
     */
    public MyRecylerViewHolder setImageByUrlHasTag(Context context, int viewId, String url, BaseRequestOptions<?> options) {
        ImageView imageView = getImageView(viewId);
        imageView.setTag(viewId, url);
        Glide.with(context).load(url).apply(options).into(imageView);
        return this;
    }
}
