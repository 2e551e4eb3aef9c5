package app.core;

import androidx.annotation.ColorInt;

/**
 * 颜色选择监听
 */

public interface ColorSelectionListener extends BaseListener {

    /**
     * 用户选择的颜色回调。
     */
    void onColorSelected(@ColorInt int selectedColor, boolean convey);
}
