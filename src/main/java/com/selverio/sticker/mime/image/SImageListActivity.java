/*
 * Shows every gallery image of five MIME types in a three-column grid and lets the user pick up to
 * max of them, with the picks mirrored in a horizontal strip. showImage queries MediaStore on an
 * IO thread, groups the results by parent directory name into fileList (an "all" entry first), and
 * fills the grid on the main thread. The folder popup swaps the grid's contents to one group. When
 * "key" is set, "next" sends the first pick to SCroppingActivity and passes back its cropped path;
 * otherwise all picked paths are returned under "image".
 */
package com.selverio.sticker.mime.image;

import app.core.ImageFile;
import core.ImageItem;
import app.core.StickerPopup;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.selverio.sticker.R;
import com.selverio.sticker.adapter.SImageAdapter;
import com.selverio.sticker.adapter.SImageSeAdapter;
import com.selverio.sticker.databinding.SActivityImageListBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 单选 ,多选
 */
public class SImageListActivity extends BaseActivity<SActivityImageListBinding, BasePresenter>
        implements BaseAdapterOnClick {

    /**
     * Grid adapter and its backing list; listAda holds the images of whichever folder is currently
     * shown, not the selection.
     */
    private SImageAdapter adapter;
    private List<ImageItem> listAda;

    /**
     * Strip adapter and the selected paths it shows; listSe is rebuilt from adapter.getListSe() on
     * each grid tap and is what gets returned.
     */
    private SImageSeAdapter adapterTwo;
    private ArrayList<String> listSe;

    private int max;
    private StickerPopup pop;
    /**
     * Folder groups built by showImage on the IO thread and read by the folder popup; the entry at
     * index 0 covers all images.
     */
    private List<ImageFile> fileList;
    private String key;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.s_activity_image_list);
    }

    @Override
    public void initView() {
        pop = new StickerPopup(mContext);
        // At most 9 picks when the caller passes no "max" extra; the same value caps the grid
        // adapter and the counter text.
        max = getIntent().getIntExtra("max", 9);
        // A non-empty key switches "next" to the crop flow for the first pick instead of returning
        // the whole selection.
        key = getIntent().getStringExtra("key");

        binding.textView4.setText(String.format(getString(R.string.sl_01_hint_01), max));
        binding.tvSize.setText("(0/" + max + ")");

        listAda = new ArrayList<>();
        // The 3 passed here must match the span count given to GridSpacesItemDecoration so the
        // 16dp spacing lines up with the columns.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
        binding.recyclerImage.setLayoutManager(manager);
        binding.recyclerImage
                .addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(16), true));
        adapter = new SImageAdapter(mContext, listAda, R.layout.s_item_image, max,
                this);
        binding.recyclerImage.setAdapter(adapter);

        listSe = new ArrayList<>();
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext,
                RecyclerView.HORIZONTAL, false);
        binding.recycler.setLayoutManager(manager1);
        binding.recycler.addItemDecoration(new ItemDecorationPading(5));
        adapterTwo = new SImageSeAdapter(mContext, listSe, R.layout.s_item_image_se, this);
        binding.recycler.setAdapter(adapterTwo);

        showImage();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @SuppressLint("Range")
    private void showImage() {
        showLoadingDialog();
        // Emits a single list of images, sorted newest first by DATE_TAKEN, and rebuilds fileList
        // as a side effect before emitting.
        Observable.create(new ObservableOnSubscribe<List<ImageItem>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<ImageItem>> emitter) throws Exception {
                List<ImageItem> lists = new ArrayList<>();
                Cursor cursor;
                Map<String, List<ImageItem>> folderMaps = new HashMap<>();
                Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // Filters on five MIME types joined with "or", one "?" placeholder per value in
                // the argument array, so the two must stay the same length.
                cursor = mContext.getContentResolver().query(mImageUri, null,
                        MediaStore.Images.Media.MIME_TYPE + "=? or "
                                + MediaStore.Images.Media.MIME_TYPE + "=? or "
                                + MediaStore.Images.Media.MIME_TYPE + "=? or "
                                + MediaStore.Images.Media.MIME_TYPE + "=? or "
                                + MediaStore.Images.Media.MIME_TYPE + "=?",
                        new String[] {"image/jpeg", "image/png", "image/jpg", "image/bmp",
                                "image/webp"}, MediaStore.Images.Media.DATE_TAKEN + " DESC");
                // With no cursor an empty list is still emitted, so the consumer runs and
                // dismisses the loading dialog.
                if (cursor == null) {
                    emitter.onNext(lists);
                    return;
                }
                try {
                while (cursor.moveToNext()) {
                    // 获取图片的路径
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    // Rows whose path has no parent directory are skipped and appear in neither
                    // the flat list nor any folder.
                    File parentFile = new File(path).getParentFile();
                    if (parentFile == null) {
                        continue;
                    }
                    String dirPath = parentFile.getAbsolutePath();
                    // Groups are keyed by directory name only, so two directories with the same
                    // name in different locations end up in one group.
                    String dirName = parentFile.getName();
                    ImageItem item = new ImageItem();
                    item.setPath(path);
                    item.setFolderName(dirName);
                    lists.add(item);
                    List<ImageItem> list;
                    // Each image is added both to the flat list and to its folder's list, keeping
                    // the cursor's newest-first order inside each folder.
                    if (folderMaps.get(dirName) == null) {
                        list = new ArrayList<>();
                    } else {
                        list = folderMaps.get(dirName);
                    }
                    list.add(item);
                    folderMaps.put(dirName, list);
                }
                } finally {
                    // The finally block closes the cursor even when reading a row throws.
                    cursor.close();
                }
                fileList = new ArrayList<>();
                // With no images, fileList stays empty and no "all" entry is created.
                if (lists.size() > 0) {
                    ImageFile allFile = new ImageFile();
                    allFile.setName(getString(R.string.sl_01_menu_01));
                    allFile.setImages(lists);
                    allFile.setCount(lists.size());
                    // The newest image, the first row under the DESC sort, becomes the cover of
                    // the "all" entry.
                    allFile.setCover(lists.get(0).getPath());
                    fileList.add(allFile);
                    // Folder entries follow HashMap iteration order, so their order in the popup
                    // is not guaranteed; each cover is that folder's newest image.
                    for (Map.Entry<String, List<ImageItem>> entry : folderMaps.entrySet()) {
                        String s = entry.getKey();
                        ImageFile folderFile = new ImageFile();
                        folderFile.setName(s);
                        folderFile.setImages(entry.getValue());
                        folderFile.setCount(entry.getValue().size());
                        folderFile.setCover(entry.getValue().get(0).getPath());
                        fileList.add(folderFile);
                    }
                }
                emitter.onNext(lists);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ImageItem>>() {
                    @Override
                    public void accept(List<ImageItem> imageItems) throws Exception {
                        hideLoadingDialog();
                        // listAda is refilled in place because the same list instance was handed
                        // to the adapter in initView.
                        listAda.clear();
                        listAda.addAll(imageItems);
                        adapter.addAllAndClear(listAda);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any query error only hides the loading dialog, and the grid stays empty.
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ic_home) {
            finish();
        } else if (id == R.id.tv_name) {
            // The popup passes the chosen index into fileList; the grid shows that group and the
            // title shows its name.
            pop.showSelectedFilePopup(v, fileList, new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object val) {
                    int position = (int) val;
                    ImageFile folderFile = fileList.get(position);
                    binding.tvName.setText(folderFile.getName());
                    listAda.clear();
                    listAda.addAll(folderFile.getImages());
                    adapter.addAllAndClear(listAda);
                }
            });
        } else if (id == R.id.tv_clear) {
            // Resets the selection in both adapters and returns the counter and next button to
            // their empty state.
            adapter.clearList();
            listSe.clear();
            adapterTwo.addAllAndClear(listSe);
            binding.tvSize.setText("(0/" + max + ")");
            binding.tvNext.setBackgroundResource(R.mipmap.s_bg_next_02);
        } else if (id == R.id.tv_next || id == R.id.iv_confirm) {
            // Next does nothing when nothing is picked.
            if (listSe.size() == 0) {
                return;
            }
            if (!StringUtils.isEmpty(key)) {
                Intent d = new Intent(mContext, SCroppingActivity.class);
                // Only the first selected path is cropped, even if more were picked.
                d.putExtra("path", listSe.get(0));
                launcherBg.launch(d);
            } else {
                // Without a key, every selected path is returned in picking order under "image".
                Intent data = new Intent();
                data.putStringArrayListExtra("image", listSe);
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    @Override
    public void baseOnClick(View view, int position, Object val) {
        int id = view.getId();
        if (id == R.id.iv_delete) {
            // position is the index in the selected strip, and the same index is passed to the
            // grid adapter's remove.
            listSe.remove(position);
            adapterTwo.addAllAndClear(listSe);

            adapter.remove(position);

            binding.tvSize.setText("(" + listSe.size() + "/" + max + ")");
            if (listSe.size() <= 0) {
                binding.tvNext.setBackgroundResource(R.mipmap.s_bg_next_02);
            } else {
                binding.tvNext.setBackgroundResource(R.mipmap.s_bg_next);
            }
        } else if (id == R.id.iv_image) {
            // The grid adapter owns the selection state, so listSe is copied from it after every
            // grid tap rather than updated item by item.
            listSe.clear();
            listSe.addAll(adapter.getListSe());
            adapterTwo.addAllAndClear(listSe);
            binding.tvSize.setText("(" + listSe.size() + "/" + max + ")");
            // The next button uses s_bg_next_02 while nothing is selected and s_bg_next once at
            // least one image is picked.
            if (listSe.size() <= 0) {
                binding.tvNext.setBackgroundResource(R.mipmap.s_bg_next_02);
            } else {
                binding.tvNext.setBackgroundResource(R.mipmap.s_bg_next);
            }
        }
    }

    /**
     * Registered in a field initializer, so registration happens while the activity is being
     * constructed, before it is started, as registerForActivityResult requires.
     */
    private ActivityResultLauncher launcherBg = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A cancelled crop or an empty returned path leaves this picker open with its
                    // selection intact.
                    if (result.getResultCode() == RESULT_OK) {
                        if (result.getData() != null) {
                            String path = result.getData().getStringExtra("image");
                            if (!StringUtils.isEmpty(path)) {
                                // The single cropped path is wrapped in a one-item list so callers
                                // get the same "image" string-list extra as in the no-crop flow.
                                ArrayList<String> list = new ArrayList<>();
                                list.add(path);
                                Intent data = new Intent();
                                data.putStringArrayListExtra("image", list);
                                setResult(RESULT_OK, data);
                                finish();
                            }
                        }
                    }
                }
            });
}
