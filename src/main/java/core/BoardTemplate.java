package core;

import java.io.Serializable;

/**
 * A template picture that the drawing board puts beneath its layers.
 */
public class BoardTemplate implements Serializable {
    private final int imageResource;

    public BoardTemplate(int imageResource) {
        this.imageResource = imageResource;
    }

    public int getImageResource() {
        return imageResource;
    }
}
