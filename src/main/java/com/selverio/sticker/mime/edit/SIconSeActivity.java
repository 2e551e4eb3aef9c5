/*
 * Lets the user pick an icon from bundled asset folders and returns its asset path to the caller
 * as the activity result. initView fills a horizontal category strip from StickerData and a
 * three-column icon grid, then calls showImage. showImage lists each category's asset folder on an
 * I/O thread and caches the paths by folder. When loading ends, the first category is shown.
 * Tapping a category swaps the grid from that cache, and tapping an icon finishes with RESULT_OK
 * and the path. listAda mirrors the grid contents, so click positions map straight to paths.
 */
package com.selverio.sticker.mime.edit;

import app.core.IconCategory;
import app.core.StickerData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.selverio.sticker.R;
import com.selverio.sticker.adapter.SIconSeAdapter;
import com.selverio.sticker.adapter.SIconTitleAdapter;
import com.selverio.sticker.databinding.SActivityIconSeBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SIconSeActivity extends BaseActivity<SActivityIconSeBinding, BasePresenter> {
    private SIconSeAdapter adapter;
    /**
     * Paths currently in the grid. Item clicks index into it, so it is refilled together with the
     * adapter each time.
     */
    private List<String> listAda;

    private List<IconCategory> listTitle;
    /**
     * Folder to asset-path lists, set once by showImage when loading finishes and null until then.
     */
    private Map<String, List<String>> mapPath;
    private SIconTitleAdapter adapterTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.s_activity_icon_se);
    }

    @Override
    public void onClickCallback(View view) {
        // Only the back button is handled. It finishes without setting a result, so the caller
        // receives RESULT_CANCELED.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void initView() {
        listAda = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(15));
        adapter = new SIconSeAdapter(mContext, listAda, R.layout.s_item_icon);
        binding.recycler.setAdapter(adapter);


        // This order sets the strip order, and index 0 is shown first. At least one category is
        // needed because get(0) is called below and after loading.
        listTitle = StickerData.getIconStickers(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerTitle.setLayoutManager(linearLayoutManager);
        binding.recyclerTitle.addItemDecoration(new ItemDecorationPading(25));
        adapterTitle = new SIconTitleAdapter(mContext, listTitle, R.layout.s_item_icon_title);
        binding.recyclerTitle.setAdapter(adapterTitle);

        binding.tvTitle.setText(listTitle.get(0).getTitle());
        showImage();
    }

    private void showImage() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<Map<String, List<String>>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, List<String>>> emitter) throws Exception {
                // Keyed by directory, so two categories sharing a directory share one entry, and
                // the later listing replaces the earlier.
                Map<String, List<String>> map = new HashMap<>();
                for (int i = 0; i < listTitle.size(); i++) {
                    String filepath = listTitle.get(i).getDirectory();
                    List<String> list = new ArrayList<>();
                    try {
                        String[] s = mContext.getAssets().list(filepath);
                        for (String s1 : s) {
                            // Builds full asset paths; for example, folder icons with file a.png
                            // gives icons/a.png.
                            list.add(filepath + File.separator + s1);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // A folder that fails to list still gets an empty list, so selecting it shows
                    // an empty grid instead of failing the lookup.
                    map.put(filepath, list);
                }
                emitter.onNext(map);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Map<String, List<String>>>() {
            @Override
            public void accept(Map<String, List<String>> map) throws Exception {
                hideLoadingDialog();
                listAda.clear();
                // Shows the first category, matching the title text set in initView.
                listAda.addAll(map.get(listTitle.get(0).getDirectory()));
                adapter.addAllAndClear(listAda);
                // Stored only after the first fill; category taps read from it.
                mapPath = map;
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapterTitle.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int pos, Object obj) {
                listAda.clear();
                // Switches the grid from the cache without reading the assets again.
                listAda.addAll(mapPath.get(listTitle.get(pos).getDirectory()));
                adapter.addAllAndClear(listAda);
                adapterTitle.setSe(pos);
                binding.tvTitle.setText(listTitle.get(pos).getTitle());
            }
        });
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int pos, Object obj) {
                Intent intent = new Intent();
                // Returns the full asset path of the tapped icon in the icon extra.
                intent.putExtra("icon", listAda.get(pos));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
