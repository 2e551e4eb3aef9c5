/*
 * Callbacks an editor invokes to add backgrounds, text or bitmap stickers, replace a text sticker,
 * or apply a filter.
 */
package app.core;

public interface EditCallback {
	void onAddBackground(int resId);
	void onFilter(int position, String type);
	void onAddTextSticker(String text, int color);
	void onReplaceTextSticker(TextSticker textSticker);
	void onAddBitmapSticker(int resId);
}
