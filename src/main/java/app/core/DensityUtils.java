/*
 * Converts dip to pixels using the context's display density.
 */
package app.core;

import android.content.Context;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DensityUtils {

    /**
     * 根据手机的分辨率从 dip 的单位 转成为 px
     */
    public static int dipToPx(Context context, int dip) {
        // 获取当前手机的像素密度
        float scale = context.getResources().getDisplayMetrics().density;

        // Rounds to the nearest pixel: 3 dip at density 1.5 is 4.5, which gives 5.
        return (int) (dip * scale + 0.5f);
    }
}
