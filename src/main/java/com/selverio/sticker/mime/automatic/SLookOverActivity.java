/*
 * Shows a vertical list of logo templates chosen by the title in the launching intent, and opens
 * STrademarkEditActivity for the tapped one. initView reads the title, sets up the toolbar and
 * calls show. show builds the template list on an I/O thread, then on the main thread picks one of
 * two adapters and click handlers by the same title. For one title, each image file under the
 * assets folder home becomes its own template from a built-in JSON layout. For the other titles,
 * templates come from matching categories of a bundled JSON file. The list is shuffled, so the
 * order changes on each visit.
 */
package com.selverio.sticker.mime.automatic;

import app.core.ImageLayer;
import app.core.ImageSource;
import app.core.ResourceUtil;
import app.core.TrademarkCategory;
import app.core.TrademarkTemplate;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.selverio.sticker.R;
import com.selverio.sticker.adapter.STrademarkAdapter;
import com.selverio.sticker.adapter.STrademarkHomeAdapter;
import com.selverio.sticker.databinding.SActivityLookOverBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SLookOverActivity extends WrapperBaseActivity<SActivityLookOverBinding, BasePresenter> {

    /**
     * Loads the templates for the given title off the main thread while a loading dialog shows,
     * then binds them to the recycler. The title decides both the data source and the item layout,
     * so both stages compare it to the same string resources.
     */
    private void show(final String title) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<TrademarkTemplate>>() {
            @Override
            public void subscribe(ObservableEmitter<List<TrademarkTemplate>> emitter) throws Exception {
                // Filled on the I/O thread. It stays empty if listing the assets fails or no
                // category matches, and an empty list is still emitted and bound.
                List<TrademarkTemplate> list = new ArrayList<>();
                if (getString(R.string.sl_01_title_02).equals(title)) {
                    try {
                        // Returns only the file names directly under home, so the folder prefix is
                        // added back below.
                        String[] s = mContext.getAssets().list("home");
                        for (String s1 : s) {
                            // A fresh Gson parse for each file gives each entry its own layer
                            // objects, so setting the resource name on one leaves the others
                            // alone. The canvas is 500 by 500. The 200-wide image is centred
                            // horizontally ((500 - 200) / 2 = 150), and both 300-wide text boxes
                            // below it are centred too ((500 - 300) / 2 = 100).
                            TrademarkTemplate trademarkTemplate = new Gson().fromJson("{\n" +
                                    "          \"width\": 500,\n" +
                                    "          \"height\": 500,\n" +
                                    "          \"background_res_name\": \"shuicai_3\",\n" +
                                    "          \"key_words\": [\n" +
                                    "            \"科技\",\n" +
                                    "            \"IT\",\n" +
                                    "            \"电商\",\n" +
                                    "            \"信息技术\",\n" +
                                    "            \"互联网\"\n" +
                                    "          ],\n" +
                                    "          \"image_list\": [\n" +
                                    "            {\n" +
                                    "              \"resource_name\": \"\",\n" +
                                    "              \"left\": 150.0,\n" +
                                    "              \"top\": 83.0,\n" +
                                    "              \"width\": 200.0,\n" +
                                    "              \"height\": 200.0,\n" +
                                    "              \"alpha\": 255,\n" +
                                    "              \"rotation\": 0.0,\n" +
                                    "              \"scale_x\": 1.0,\n" +
                                    "              \"scale_y\": 1.0\n" +
                                    "            }\n" +
                                    "          ],\n" +
                                    "          \"text_list\": [\n" +
                                    "            {\n" +
                                    "              \"text\": \"LOGO\",\n" +
                                    "              \"text_color\": \"#FF0025FF\",\n" +
                                    "              \"text_size\": 74.0,\n" +
                                    "              \"char_spacing\": 0.0,\n" +
                                    "              \"font_name\": \"\",\n" +
                                    "              \"left\": 100.0,\n" +
                                    "              \"top\": 307.0,\n" +
                                    "              \"width\": 300.0,\n" +
                                    "              \"height\": 74.0,\n" +
                                    "              \"alpha\": 255,\n" +
                                    "              \"rotation\": 0.0,\n" +
                                    "              \"scale_x\": 1.0,\n" +
                                    "              \"scale_y\": 1.0\n" +
                                    "            },\n" +
                                    "            {\n" +
                                    "              \"text\": \"\",\n" +
                                    "              \"text_color\": \"#FFC7EEFF\",\n" +
                                    "              \"text_size\": 20.0,\n" +
                                    "              \"char_spacing\": 2.0,\n" +
                                    "              \"font_name\": \"\",\n" +
                                    "              \"left\": 100.0,\n" +
                                    "              \"top\": 397.0,\n" +
                                    "              \"width\": 300.0,\n" +
                                    "              \"height\": 20.0,\n" +
                                    "              \"alpha\": 255,\n" +
                                    "              \"rotation\": 0.0,\n" +
                                    "              \"scale_x\": 1.0,\n" +
                                    "              \"scale_y\": 1.0\n" +
                                    "            }\n" +
                                    "          ]\n" +
                                    "        }", TrademarkTemplate.class);
                            // The first layer returned by getLayers gets the asset path. For
                            // example, a file named a.png becomes home/a.png.
                            ImageLayer imageLayer = trademarkTemplate.getLayers().get(0);
                            imageLayer.setResourceName("home/" + s1);

                            list.add(trademarkTemplate);
                        }
                    } catch (IOException e) {
                        // A failed listing is only logged; any templates added before the failure
                        // are still shuffled and emitted.
                        e.printStackTrace();
                    }
                } else {
                    // Every other title reads all categories from logo_detail_info.json and keeps
                    // only those whose name is paired with that title.
                    String s = ResourceUtil.readAssetText("logo_detail_info.json",
                            mContext);
                    List<TrademarkCategory> categories = new Gson().fromJson(s, new TypeToken<List<TrademarkCategory>>() {
                    }.getType());
                    for (int i = 0; i < categories.size(); i++) {
                        // && binds tighter than ||, so each line is one title-and-category-name
                        // pair. A title matching none of the three pairs adds nothing. Two
                        // categories sharing a paired name both add their templates.
                        if (getString(R.string.sl_01_title_03).equals(title) && "体育健身".equals(categories.get(i).getName())
                                || getString(R.string.sl_01_title_04).equals(title) && "其他行业".equals(categories.get(i).getName())
                                || getString(R.string.sl_01_title_05).equals(title) && "建筑家具".equals(categories.get(i).getName())) {
                            list.addAll(categories.get(i).getTemplates());
                        }
                    }
                }
                Collections.shuffle(list);
                // Emits exactly once and never calls onComplete; the consumer below handles just
                // the single list.
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<TrademarkTemplate>>() {
            @Override
            public void accept(List<TrademarkTemplate> list) throws Exception {
                // The dialog is hidden before the null check, so the early return still clears it.
                hideLoadingDialog();
                if (list == null) {
                    return;
                }
                // Same title test as in the loader, so the home-asset templates get the home
                // adapter and item layout.
                if (getString(R.string.sl_01_title_02).equals(title)) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                    binding.recycler.setLayoutManager(linearLayoutManager);
                    binding.recycler.addItemDecoration(new ItemDecorationPading(10));
                    STrademarkHomeAdapter adapter = new STrademarkHomeAdapter(mContext, list, R.layout.s_item_trademark_four);
                    binding.recycler.setAdapter(adapter);
                    adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
                        @Override
                        public void onItemClick(View view, int pos, Object obj) {
                            Bundle bundle = new Bundle();
                            // The tapped template is passed whole as a Serializable extra, so the
                            // cast needs TrademarkTemplate to be Serializable at runtime.
                            bundle.putSerializable("trademark", (Serializable) list.get(pos));
                            // logo carries the path of the first ImageSource of the template. Only
                            // this branch adds the drawcble extra, with the value assets.
                            bundle.putString("logo", ((ImageSource) list.get(pos).getSources().get(0)).getPath());
                            bundle.putString("slogan", "");
                            bundle.putString("drawcble", "assets");
                            skipAct(STrademarkEditActivity.class, bundle);
                        }
                    });
                } else {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                    binding.recycler.setLayoutManager(linearLayoutManager);
                    binding.recycler.addItemDecoration(new ItemDecorationPading(10));
                    // Category templates use a different item layout. setName is given the text
                    // LOGO and an empty slogan, the same values sent as extras on click.
                    STrademarkAdapter adapter = new STrademarkAdapter(mContext, list, R.layout.s_item_trademark);
                    adapter.setName("LOGO", "");
                    binding.recycler.setAdapter(adapter);
                    adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
                        @Override
                        public void onItemClick(View view, int pos, Object obj) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("trademark", (Serializable) list.get(pos));
                            // Here logo holds the literal text LOGO rather than a path, and no
                            // drawcble extra is set.
                            bundle.putString("logo", "LOGO");
                            bundle.putString("slogan", "");
                            skipAct(STrademarkEditActivity.class, bundle);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.s_activity_look_over);
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void initView() {
        // The title extra drives both the toolbar text and which templates show loads. A missing
        // extra gives null, which equals none of the titles, so the category branch runs and finds
        // no matches.
        String title = getIntent().getStringExtra("title");
        initToolBar(title);
        getImageViewLeft().setImageResource(R.mipmap.s_ic_back_01);
        show(title);
    }

    @Override
    public void bindEvent() {

    }
}
