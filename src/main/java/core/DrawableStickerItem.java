package core;

import android.graphics.drawable.Drawable;

import app.core.DrawableSticker;

/**
 * The drawable sticker under the name the layout jigsaw uses: {@link DrawableSticker}.
 */
public class DrawableStickerItem extends DrawableSticker {
    public DrawableStickerItem(Drawable drawable) {
        super(drawable);
    }
}
