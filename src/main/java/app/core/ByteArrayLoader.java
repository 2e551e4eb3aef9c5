/*
 * Lets an image-loading pipeline take a raw byte array as its model and hand it on as either a
 * ByteBuffer or an InputStream. Each factory builds a loader with its own converter, and the
 * loader pairs a ByteArrayData key with a fetcher that runs the converter when data is requested.
 * Nothing is read from disk or network, so the fetch finishes at once.
 */
package app.core;

import androidx.annotation.NonNull;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.Options;

public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {

    public final BytesConverter<Data> converter;

    public ByteArrayLoader(BytesConverter<Data> converter) {
        this.converter = converter;
    }

    @Override
    public LoadData<Data> buildLoadData(@androidx.annotation.NonNull byte[] bytes, int width, int height, @androidx.annotation.NonNull Options options) {
        // A new fetcher is built for each request, and width, height and options go unused because
        // the bytes are already in memory.
        return new LoadData<>(new ByteArrayData(bytes), new ByteArrayFetcher<>(bytes, converter));
    }

    @Override
    public boolean handles(@androidx.annotation.NonNull byte[] bytes) {
        // Every byte array is accepted, so this loader never declines a model.
        return true;
    }

    public static class ByteArrayBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {

        @NonNull
        @Override
        public ModelLoader<byte[], ByteBuffer> build(@NonNull LoaderFactoryRegistry registry) {
            return new ByteArrayLoader<>(new BytesConverter<ByteBuffer>() {

                @Override
                public ByteBuffer convert(byte[] model) {
                    // ByteBuffer.wrap shares the array rather than copying it, so later changes to
                    // the bytes show through the buffer.
                    return ByteBuffer.wrap(model);
                }

                @Override
                public Class<ByteBuffer> getDataClass() {
                    return ByteBuffer.class;
                }

            });
        }

    }

    public static class ByteArrayStreamFactory implements ModelLoaderFactory<byte[], InputStream> {

        @NonNull
        @Override
        public ModelLoader<byte[], InputStream> build(@NonNull LoaderFactoryRegistry registry) {
            return new ByteArrayLoader<>(new BytesConverter<InputStream>() {

                @Override
                public InputStream convert(byte[] model) {
                    return new ByteArrayInputStream(model);
                }

                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

            });
        }

    }

    public interface BytesConverter<Data> {

        Class<Data> getDataClass();

        Data convert(byte[] model);

    }

    public static class ByteArrayFetcher<Data> implements DataFetcher<Data> {

        public final byte[] data;
        public final BytesConverter<Data> converter;

        public ByteArrayFetcher(byte[] data, BytesConverter<Data> converter) {
            this.data = data;
            this.converter = converter;
        }

        @NonNull
        @Override
        public Class<Data> getDataClass() {
            return converter.getDataClass();
        }

        @Override
        public void cleanup() {

        }

        @Override
        public void loadData(@NonNull LoadPriority loadProcessor, @NonNull DataCallback<? super Data> loadCallback) {
            // Conversion and delivery both happen on the calling thread before loadData returns,
            // which is why cancel and cleanup have nothing to undo.
            loadCallback.onDataReady(converter.convert(data));
        }

        @NonNull
        @Override
        public CacheSource getDataSource() {
            // Reported as local because the data never leaves memory.
            return CacheSource.LOCAL;
        }

        @Override
        public void cancel() {

        }

    }

}
