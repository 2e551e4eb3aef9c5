/*
 * Adapts a Bitmap decoder into a BitmapDrawable decoder. handles defers entirely to the wrapped
 * decoder. decode runs the wrapped decoder with the same size and options, then wraps the Bitmap
 * resource together with the Resources through DrawableResource.obtain.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.IOException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public class ResourceDrawableDecoder<DataType> implements ResourceDecoder2<DataType, BitmapDrawable> {
    public final Resources resources;
    public final ResourceDecoder2<DataType, Bitmap> decoder;

    public ResourceDrawableDecoder(@NonNull Resources resources, @NonNull ResourceDecoder2<DataType, Bitmap> decoder) {
        this.resources = Checks.checkNotNull(resources);
        this.decoder = Checks.checkNotNull(decoder);
    }

    @Override
    public boolean handles(@NonNull DataType source, @NonNull Options options) throws IOException {
        return this.decoder.handles(source, options);
    }

    @Override
    public Resource<BitmapDrawable> decode(@NonNull DataType source, int width, int height, @NonNull Options options) throws IOException {
        // Whatever the wrapped decoder returns goes to DrawableResource.obtain unchanged.
        Resource<Bitmap> bitmapResource = this.decoder.decode(source, width, height, options);
        return DrawableResource.obtain(this.resources, bitmapResource);
    }
}
