package core;

import android.content.Context;

import androidx.annotation.NonNull;

import app.core.TextSticker;

/**
 * The text sticker under the name the layout jigsaw uses: {@link TextSticker}.
 */
public class TextStickerItem extends TextSticker {
    public TextStickerItem(@NonNull Context context) {
        super(context);
    }
}
