package app.core;

import com.nostra13.universalimageloader.core.assist.ImageSize;

/**
 * The size a LoadTask decodes down to.
 */
public class ResizeOptions extends ImageSize {
    public ResizeOptions(int width, int height) {
        super(width, height);
    }
}
