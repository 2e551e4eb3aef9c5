/*
 * Callback interface of twelve methods through which editing code reports events to a listener;
 * the interface itself fixes no call order.
 */
package app.core;

public interface EditorListener {

    void onSizeChanged(int editWidth, int editHeight);

    /**
     * onStickerUpdated takes the same four parameters, so one handler can serve both.
     */
    void onStickerAdded(int imageId, String idn, String sticker, String thumbnail);

    void onItemSelected(int type, EditItem item);

    void onItemRemoved(EditItem item);

    void onDismiss();

    void onTextChanged(int index, String text);

    void onProgress(int progress);

    void onPositionChanged(int index, int progress);

    void onStickerUpdated(int imageId, String idn, String sticker, String thumbnail);

    void onResult(Object result);

    void onColorChanged(int color, int position);

    void onAlphaChanged(int alpha, int position);
}
