/*
 * Bounds a BitmapDiskCache by total bytes and file count. The constructor seeds an access-ordered
 * map from the directory's files, oldest modified first. save and writeStream write through the
 * base class, then record the file and evict from the eldest end. get also counts as a use,
 * because the map reorders entries on access. All public methods synchronize on the shared map and
 * totalSize.
 */
package app.core;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A disk cache that deletes its least recently used files once their total size or count passes a
 * limit (a limit of 0 is none). get returns null for a file it does not hold.
 */
public class LimitedDiskCache extends BitmapDiskCache {
    public final long maxSize;
    public final int maxFileCount;
    /** Files with their sizes, least recently used first. */
    public final LinkedHashMap<File, Long> files = new LinkedHashMap<>(16, 0.75f, true);
    public long totalSize;

    public LimitedDiskCache(File cacheDir, File reserveCacheDir, StringGenerator fileNameGenerator, long maxSize, int maxFileCount) throws IOException {
        super(cacheDir, reserveCacheDir, fileNameGenerator);
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
            throw new IOException("Cannot create cache directory " + cacheDir);
        }
        this.maxSize = maxSize;
        this.maxFileCount = maxFileCount;
        File[] existing = cacheDir.listFiles();
        if (existing != null) {
            // Sorting by lastModified makes insertion order follow age, so files already on disk
            // are evicted oldest first.
            Arrays.sort(existing, Comparator.comparingLong(File::lastModified));
            for (File file : existing) {
                add(file);
            }
        }
    }

    @Override
    public synchronized File get(String imageUri) {
        File file = getFile(imageUri);
        return files.get(file) != null && file.exists() ? file : null;
    }

    @Override
    public synchronized boolean save(String imageUri, Bitmap bitmap) throws IOException {
        return added(imageUri, super.save(imageUri, bitmap));
    }

    @Override
    public synchronized boolean writeStream(String imageUri, InputStream imageStream, BitmapStreamUtils.ProgressListener listener) throws IOException {
        return added(imageUri, super.writeStream(imageUri, imageStream, listener));
    }

    private boolean added(String imageUri, boolean written) {
        if (written) {
            add(getFile(imageUri));
            trim();
        }
        return written;
    }

    private void add(File file) {
        Long old = files.put(file, file.length());
        // Subtracting the old length keeps totalSize right when a file is rewritten: 100 bytes
        // replaced by 150 adds 50.
        totalSize += file.length() - (old != null ? old : 0);
    }

    private void trim() {
        Iterator<Map.Entry<File, Long>> eldest = files.entrySet().iterator();
        // Stops once both limits hold or the map is empty. A limit of 0 or less is never checked.
        while (eldest.hasNext() && ((maxSize > 0 && totalSize > maxSize) || (maxFileCount > 0 && files.size() > maxFileCount))) {
            Map.Entry<File, Long> entry = eldest.next();
            entry.getKey().delete();
            totalSize -= entry.getValue();
            eldest.remove();
        }
    }
}
