/*
 * Click listener for a font list item. When created it captures the adapter, views, material bean,
 * holder, position and item type. On click it passes all of them, plus the clicked view, to the
 * static EditTextFontAdapter.OooO0o0.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.huawei.hms.videoeditor.ui.common.adapter.comment.RViewHolder;
import com.huawei.hms.videoeditor.ui.common.bean.CloudMaterialBean;
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.adapter.EditTextFontAdapter;

public final class FontClickListener implements View.OnClickListener {
    public FontClickListener(EditTextFontAdapter adapter, ImageView imageView, CloudMaterialBean cloudMaterialBean, RViewHolder holder, int position, int itemType, ProgressBar progressBar, ImageView downloadIcon) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.bean = cloudMaterialBean;
        this.holder = holder;
        this.position = position;
        this.itemType = itemType;
        this.progressBar = progressBar;
        this.downloadIcon = downloadIcon;
    }

    public final EditTextFontAdapter adapter;
    public final ImageView imageView;
    public final CloudMaterialBean bean;
    public final RViewHolder holder;
    public final int position;
    public final int itemType;
    public final ProgressBar progressBar;
    public final ImageView downloadIcon;

    @Override
    public final void onClick(View v) {
        // The position forwarded is the one captured at construction, so a holder rebound to
        // another position needs a new listener.
        EditTextFontAdapter.OooO0o0(adapter, imageView, bean, holder, position, itemType, progressBar, downloadIcon, v);
    }
}
