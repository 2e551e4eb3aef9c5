/*
 * Stand-in for the HMS video-editor SDK's media picker (com.huawei.hms.videoeditor.ui.mediapick.activity.
 * MediaPickActivity): a plain list of the device's videos (MediaStore); a tap hands the chosen video
 * back as the result data and closes the list. With no videos it says so.
 */
package com.huawei.hms.videoeditor.ui.mediapick.activity;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import yqx.crame.shgy.R;

public class MediaPickActivity extends Activity {
    private final List<Uri> videos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> names = new ArrayList<>();
        String[] columns = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME};
        try (Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                videos.add(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)));
                names.add(cursor.getString(1));
            }
        }
        ListView list = new ListView(this);
        list.setId(R.id.hve_media_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        TextView empty = new TextView(this);
        empty.setText(R.string.hve_no_videos);
        list.setEmptyView(empty);
        list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().setData(videos.get(position)));
            finish();
        });
        setTitle(R.string.hve_pick_video);
        FrameLayout root = new FrameLayout(this);
        root.addView(list);
        root.addView(empty);
        setContentView(root);
    }
}
