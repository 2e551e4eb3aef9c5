/*
 * Groups accessors for the picker's collaborators, from adapter factory and engine to loaders,
 * preview, result and upload helpers.
 */
package app.core;

import com.luck.picture.lib.entity.LocalMedia;

public interface ManagerProvider {
    AdapterFactory getAdapterFactory();

    PickerConfigProvider getConfigProvider();

    CameraHelper getCameraHelper();

    PickerEngine getEngine();

    MediaLoader getLoader();

    ListLoadCallback<LocalMedia> getMediaList();

    PreviewHelper getPreviewHelper();

    ResultHandler getResultHandler();

    ContextCallback getStyleProvider();

    UploadHelper getUploadHelper();
}
