/*
 * Reduces an ImageView's scale type to two modes: the FIT types and CENTER_INSIDE map to
 * FIT_INSIDE, while CENTER, CENTER_CROP, MATRIX and any other type map to CROP.
 */
package app.core;

import android.widget.ImageView;

public enum ImageScale {
    FIT_INSIDE,
    /**
     * 使用中心区域的紧密匹配缩放。图片将被放大或缩小以填充 ImageView
     * 的边界，但不会失真或变形。 如果图像与视图具有不同的纵横比，则图像的一部分将被裁剪掉。
     */
    CROP;

    public static ImageScale fromImageView(ImageView view) {
        switch (view.getScaleType()) {
            case FIT_CENTER:
            case FIT_XY:
            case FIT_START:
            case FIT_END:
            case CENTER_INSIDE:
                return FIT_INSIDE;
            default:
                return CROP;
        }
    }
}
