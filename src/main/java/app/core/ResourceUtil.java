/*
 * Helpers that load images and text from app assets or the filesystem, look up drawable ids by
 * name and parse color strings. Loading failures are printed and reported as null or empty results
 * rather than thrown.
 */
package app.core;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.utils.VtbLogUtil;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ResourceUtil {

    /**
     * Null or empty input yields opaque black, 0xFF000000. Any other string goes to
     * Color.parseColor, which throws IllegalArgumentException on a format it does not recognise.
     */
    public static int parseColorOrDefault(String color) {
        return StringUtils.isEmpty(color) ? 0xFF000000 : Color.parseColor(color);
    }

    // 从assets中读取drawable资源
    public static Drawable loadDrawableFromAssets(Context context, String assetPath) {
        AssetManager assetManager = context.getResources().getAssets();
        Drawable drawable = null;
        InputStream is = null;

        // The stream is closed inside the try, and again by closeQuietly in finally, which covers
        // the paths where the try exits early. If decoding yields no bitmap, the drawable still
        // wraps that null bitmap.
        try {
            // 从assets中打开文件
            is = assetManager.open(assetPath);
            // 读取文件流
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            // 关闭文件流
            is.close();
            // 构建drawable
            drawable = new BitmapDrawable(context.getResources(), bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            BitmapLoadUtils.closeQuietly(is);
        }
        return drawable;
    }

    public static String readAssetText(String name, Context context) {
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        try {
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(name)));
            String ta;
            // readLine strips line terminators, so lines are joined with no separator: "ab\ncd" is
            // read as "abcd". On an IOException, whatever text was read so far is returned.
            while ((ta = reader.readLine()) != null) {
                sb.append(ta);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            BitmapLoadUtils.closeQuietly(reader);
        }
        return sb.toString();
    }

    public static int getDrawableResId(Context context, String imageName) {
        // 获取资源id
        int drawableId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
        VtbLogUtil.e("--------------------", drawableId + "=========" + imageName);
        return drawableId;
    }


    // 从file文件夹中获取资源（本地文件）
    public static Drawable loadDrawableFromFile(Context context, String filePath) {
        Drawable drawable = null;
        // Returns null for a null or empty path, and also for a missing file, through the caught
        // FileNotFoundException.
        if (null == filePath || filePath.isEmpty()) {
            return null;
        }
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(filePath);
            Bitmap bitmap = BitmapFactory.decodeStream(fis);
            drawable = new BitmapDrawable(context.getResources(), bitmap);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            BitmapLoadUtils.closeQuietly(fis);
        }
        return drawable;
    }

}
