/*
 * Singleton implementation of zx that loads a Uri through call chains starting at
 * OooO00o.OooOo0(context). getCacheBitmap passes the size bounds into its chain and returns a
 * Bitmap synchronously. The three load methods deliver their results into an ImageView.
 */
package com.jalmelor.edit.utils;

import app.core.zd;
import app.core.zx;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.OooO00o;

public class GlideEngine implements zx {

    private static GlideEngine instance;

    private GlideEngine() {}

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from creating two instances.
     */
    public static GlideEngine getInstance() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri url, int maxWidth, int maxHeight) throws Exception {
        // The chain ends in get(), so the caller's thread receives the result directly, and any
        // thrown failure surfaces through the declared Exception.
        return OooO00o.OooOo0(context).OooO0O0().o0O0O00(url).o00000Oo(maxWidth, maxHeight).get();
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri url, @NonNull ImageView imageView) {
        OooO00o.OooOo0(context).OooO0Oo().o0O0O00(url).o00000o0(zd.OooO0oo()).o0Oo0oo(imageView);
    }

    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri url, @NonNull ImageView imageView) {
        // Starts with OooO0O0() like getCacheBitmap and omits the o00000o0(zd.OooO0oo()) step that
        // loadGif and loadPhoto add.
        OooO00o.OooOo0(context).OooO0O0().o0O0O00(url).o0Oo0oo(imageView);
    }

    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri url, @NonNull ImageView imageView) {
        OooO00o.OooOo0(context).OooOO0(url).o00000o0(zd.OooO0oo()).o0Oo0oo(imageView);
    }
}
