/*
 * A drop-down popup lists media album folders through a PictureAlbumAdapter and marks each folder
 * that holds currently selected media. The constructor inflates the layout and then calls
 * initViews, which looks up the list and background views that the other methods use. setAlbumList
 * fills the adapter, and showAsDropDown opens the window only when that list is non-empty. The
 * dismissing flag is shared by dismiss and showAsDropDown, so repeated dismiss calls collapse into
 * one real dismissal.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.adapter.PictureAlbumAdapter;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.List;

public class AlbumFolderWindow extends PopupWindow {

    public PictureAlbumAdapter albumAdapter;
    public final Context context;
    /**
     * True from the first dismiss call until the posted real dismissal has run. Any dismiss call
     * in between returns at once.
     */
    public boolean dismissing = false;
    public RecyclerView folderList;
    public FolderWindowListener listener;
    /**
     * Set in initViews to 60% of the screen height, so a 2000 px screen gives 1200 px.
     */
    public int maxListHeight;
    public View backgroundView;
    public SelectionManager selectionManager;

    public interface FolderWindowListener {
        void onDismiss();

        void onShow();
    }


    public AlbumFolderWindow(Context context, SelectionManager selectionManager) {
        this.context = context;
        this.selectionManager = selectionManager;
        // The layout is inflated with no parent, so the window's own width and height settings
        // below decide its size.
        View rootView = LayoutInflater.from(context).inflate(R.layout.ps_window_folder, null);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.PictureThemeWindowStyle);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // This must follow setContentView, because initViews finds its views inside the content
        // view.
        initViews();
    }

    public static AlbumFolderWindow create(Context context, SelectionManager selectionManager) {
        return new AlbumFolderWindow(context, selectionManager);
    }

    public int getAlbumCount() {
        return albumAdapter.getAlbumList().size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setAlbumList(List<LocalMediaFolder> folders) {
        // The list is rebound whole and the adapter is fully refreshed, not updated item by item.
        albumAdapter.bindAlbumData(folders);
        albumAdapter.notifyDataSetChanged();
        // Cap the list height once there are more than eight folders
        folderList.getLayoutParams().height = folders.size() > 8 ? maxListHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public List<LocalMediaFolder> getAlbumList() {
        return albumAdapter.getAlbumList();
    }

    /**
     * Clears each folder's tag, then sets it again if any selected item's parent folder name
     * matches the folder name. A folder with bucket id -1 is tagged whenever at least one item is
     * selected. With nothing selected, the inner loop never runs and every tag stays false.
     */
    public void updateFolderChecked() {
        List<LocalMediaFolder> localFolders = albumAdapter.getAlbumList();
        for (int i = 0; i < localFolders.size(); i++) {
            LocalMediaFolder folder = localFolders.get(i);
            folder.setSelectTag(false);
            albumAdapter.notifyItemChanged(i);
            for (int j = 0; j < selectionManager.getSelectedCount(); j++) {
                LocalMedia media = selectionManager.getSelectedList().get(j);
                if (TextUtils.equals(folder.getFolderName(), media.getParentFolderName())
                        || folder.getBucketId() == -1) {
                    folder.setSelectTag(true);
                    albumAdapter.notifyItemChanged(i);
                    // One match is enough, so the rest of the selected items are skipped for this
                    // folder.
                    break;
                }
            }
        }
    }

    public int getFirstImageCount() {
        // Returns the total count of the first folder, or 0 when there are no folders.
        return getAlbumCount() > 0 ? getFolder(0).getFolderTotalNum() : 0;
    }

    public LocalMediaFolder getFolder(int position) {
        // Returns null for a list that is empty or for a position at or past its end.
        return albumAdapter.getAlbumList().size() > 0 && position < albumAdapter.getAlbumList().size()
                ? albumAdapter.getAlbumList().get(position) : null;
    }

    public final void initViews() {
        maxListHeight = (int) (ScreenUtils2.getScreenHeight(context) * 0.6);
        folderList = getContentView().findViewById(R.id.folder_list);
        backgroundView = getContentView().findViewById(R.id.rootViewBg);
        folderList.setLayoutManager(new WrapContentLinearLayoutManager(context));
        albumAdapter = new PictureAlbumAdapter(selectionManager);
        folderList.setAdapter(albumAdapter);
        backgroundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getContentView().findViewById(R.id.rootView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WindowUtils.shouldDismissOnRootClick()) {
                    dismiss();
                }
            }
        });
    }


    public void setAlbumWidgetBridge(AlbumWidgetBridge bridgeWidget) {
        albumAdapter.setOnIBridgeAlbumWidget(bridgeWidget);
    }

    public void setListener(FolderWindowListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        if (dismissing) {
            return;
        }
        // The background is hidden at once, and the real dismissal is posted, so this change is
        // applied before the window goes away.
        backgroundView.setAlpha(0);
        if (listener != null) {
            listener.onDismiss();
        }
        dismissing = true;
        // Defer the real dismissal so the background reset is applied first
        backgroundView.post(new Runnable() {
            @Override
            public void run() {
                AlbumFolderWindow.super.dismiss();
                // The flag is cleared only after the real dismissal, so the window can be
                // dismissed again after it is shown again.
                dismissing = false;
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        // With no folders there is nothing to show, so the window stays closed and the listener is
        // not told.
        if (getAlbumList() == null || getAlbumList().size() == 0) {
            return;
        }
        if (WindowUtils.shouldShowAtLocation()) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            // Places the window just under the anchor in window coordinates. An anchor at y 100
            // that is 56 px tall gives y 156.
            showAtLocation(anchor, Gravity.NO_GRAVITY, 0, location[1] + anchor.getHeight());
        } else {
            super.showAsDropDown(anchor);
        }
        // A show that comes while a dismissal is still pending resets the guard, so a later
        // dismiss is not ignored.
        dismissing = false;
        if (listener != null) {
            listener.onShow();
        }
        // dismiss set the background to alpha 0, and here it fades back to 1 over 250 ms after a
        // 250 ms delay.
        backgroundView.animate()
                .alpha(1)
                .setDuration(250)
                .setStartDelay(250)
                .start();
        updateFolderChecked();
    }
}
