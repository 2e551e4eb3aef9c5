/*
 * Loads images through the Glide library, starting from the OooO00o entry point, and offers one
 * lazily created shared instance. Each method starts a request chain from the given context and
 * loads the Uri. It then either returns the result or sends it into an ImageView.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.OooO00o;

import app.core.zd;

public class GlideImageLoader implements ImageLoader {

    public static GlideImageLoader instance;

    /**
     * The instance is created on the first call under a class lock. The second null check stops
     * two racing callers from each creating one.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int maxWidth,
                                 int maxHeight) throws Exception {
        // Passes maxWidth and maxHeight to o00000Oo and returns what get() yields. Any failure
        // reaches the caller through the throws clause.
        return OooO00o.OooOo0(context)
                .OooO0O0()
                .load(uri)
                .o00000Oo(maxWidth, maxHeight)
                .get();
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri url,
                               @NonNull ImageView imageView) {
        // Differs from loadGifAsBitmap by its OooO0Oo step and by passing zd.OooO0oo() to o00000o0
        // before into.
        OooO00o.OooOo0(context)
                .OooO0Oo()
                .load(url)
                .o00000o0(zd.OooO0oo())
                .into(imageView);
    }

    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri url,
                                       @NonNull ImageView imageView) {
        OooO00o.OooOo0(context)
                .OooO0O0()
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri url,
                                   @NonNull ImageView imageView) {
        // Same chain as loadGif, but without the OooO0Oo step.
        OooO00o.OooOo0(context)
                .load(url)
                .o00000o0(zd.OooO0oo())
                .into(imageView);
    }
}
