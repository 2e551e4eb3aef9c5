package app.core;

import androidx.annotation.NonNull;

import java.io.File;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

/**
 * A {@link ResourceDecoder2} that wraps a {@link java.io.File File} source in a
 * {@link FileResource}.
 *
 */
public class FileResourceDecoder implements ResourceDecoder2<File, File> {

    /**
     * Accepts every File regardless of options.
     */
    @Override
    public boolean handles(@NonNull File source, @NonNull Options options) {
        return true;
    }

    @Override
    public Resource<File> decode(@NonNull File source, int width, int height, @NonNull Options options) {
        return new FileResource(source);
    }
}
