/*
 * Builds the filter picker: it loads the source image as a small bitmap, renders one preview per
 * named filter off the main thread, and shows the previews in a horizontal list. Data flows from
 * Glide's onResourceReady into generateFilters, then through an RxJava chain back onto the main
 * thread and into the adapter. A tap reports the filter index and its name to the edit callback.
 * That index is also the filter number passed to the processing step, so list order, name order
 * and filter numbering stay aligned.
 */
package com.velmetro.edit.ui.mime.image.presenter;

import app.core.GlideTransition;
import app.core.BitmapTarget;
import app.core.EditCallback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.velmetro.edit.R;
import com.velmetro.edit.databinding.LayoutImageEditFilterLayoutBinding;
import com.velmetro.edit.ui.mime.image.adapter.FilterAdapter;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FilterPresenter {

    public Context context;
    public EditCallback callback;

    public String imagePath;

    public LayoutImageEditFilterLayoutBinding binding;

    public FilterAdapter adapter;

    public FilterPresenter(Context context, LayoutImageEditFilterLayoutBinding binding,String imagePath, EditCallback callback) {
        this.context = context;
        this.binding = binding;
        this.imagePath = imagePath;
        this.callback = callback;
        initView();
    }

    public final void initView() {

        binding.rv.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));

        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.right = SizeUtils.dp2px(12);
            }
        });

        // The adapter starts with no bitmaps; rows appear only after generateFilters hands over
        // the rendered list.
        adapter = new FilterAdapter(context, null, R.layout.vbp_item_image_filter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                adapter.setSelectedIndex(position);
                adapter.notifyDataSetChanged();
                if(callback!=null){
                    // Example: tapping the third row sends 2 together with the third name in the
                    // filters array.
                    callback.onFilter(position,adapter.getFilters(position));
                }
            }
        });
        binding.rv.setAdapter(adapter);

        // Loading at 70dp square keeps each preview bitmap small, which bounds the cost of running
        // every filter over it.
        Glide.with(context).asBitmap().load(imagePath).override(SizeUtils.dp2px(70),SizeUtils.dp2px(70)).into(new BitmapTarget<Bitmap>(){

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable GlideTransition<? super Bitmap> transition) {
                generateFilters(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    public final void generateFilters(Bitmap bitmap){
        // The names also fix how many previews are rendered. setFilters runs before any bitmaps
        // exist, so convert can read a name for each row once the bitmaps arrive.
        String[] filters = context.getResources().getStringArray(R.array.filters);

        adapter.setFilters(filters);

        if(filters!=null && filters.length > 0){
            Observable.create(new ObservableOnSubscribe<List<Bitmap>>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<List<Bitmap>> emitter) throws Throwable {
                    List<Bitmap> bitmapList = new ArrayList<>();
                    for(int i=0;i< filters.length;i++){
                        // Each pass starts from a fresh copy of the thumbnail, so index i works on
                        // the unfiltered image rather than on the output of earlier passes.
                        Bitmap mbitmap = PhotoProcessing.OooO00o(Bitmap.createBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true)),i);
                        bitmapList.add(mbitmap);
                    }
                    // The whole list is emitted once, after every filter has run. The work runs on
                    // the io scheduler and the result is delivered on the main thread, where the
                    // adapter may be touched.
                    emitter.onNext(bitmapList);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<Bitmap>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                }

                @Override
                public void onNext(@NonNull List<Bitmap> bitmaps) {
                    adapter.addAllAndClear(bitmaps);
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    // A failure while rendering is only logged, and the list receives no previews.
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }
}
