/*
 * Stand-in for the Huawei video-editor SDK's font list adapter (beside HmsVeModule): its row click
 * (OooO0o0, as app.core.FontClickListener calls it) selects the tapped font row. Fonts are never
 * downloaded here, so the row's progress and download marks are hidden.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.texts.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.huawei.hms.videoeditor.ui.common.adapter.comment.RViewHolder;
import com.huawei.hms.videoeditor.ui.common.bean.CloudMaterialBean;

public class EditTextFontAdapter {
    public ImageView selectedView;

    public static void OooO0o0(EditTextFontAdapter adapter, ImageView imageView, CloudMaterialBean bean, RViewHolder holder,
                               int position, int itemType, ProgressBar progressBar, ImageView downloadIcon, View clicked) {
        if (adapter.selectedView != null) {
            adapter.selectedView.setSelected(false);
        }
        adapter.selectedView = imageView;
        imageView.setSelected(true);
        progressBar.setVisibility(View.GONE);
        downloadIcon.setVisibility(View.GONE);
    }
}
