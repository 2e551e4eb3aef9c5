package core;

/**
 * The sticker type under the name the layout jigsaw uses: {@link app.core.Sticker} implements it, so every sticker
 * of the sticker view is one.
 */
public interface StickerItem {
}
