/*
 * Tests four parts of the image loader, one test each: a size-bounded memory cache, a disk cache
 * limited by file count, a tracker of in-use resources keyed by CacheKey, and BitmapLoadUtils
 * decoding a file down to a requested size. Native graphics mode makes bitmaps really compress and
 * decode, which the disk and loader tests need to read dimensions back.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;

import androidx.annotation.NonNull;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The caches, the active-resource tracker and the bitmap loader of the image-loading copies. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoadingCopiesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static Bitmap bitmap(int width, int height) {
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void memoryCacheDropsTheLeastRecentlyUsedBitmapPastItsSize() {
        // 10x10 ARGB is 400 bytes: two fit in 1000, a third pushes out the one used longest ago.
        ImageMemoryCache cache = ImageLoaderFactory.createMemoryCache(context, 1000);
        Bitmap a = bitmap(10, 10);
        Bitmap b = bitmap(10, 10);
        cache.put("a", a);
        cache.put("b", b);
        // Reading "a" before "c" goes in makes "a" the most recent, so "b" is the one evicted.
        assertSame(a, cache.get("a"));
        cache.put("c", bitmap(10, 10));
        assertNull(cache.get("b"));
        assertSame(a, cache.get("a"));
        // Only "a" and "c" remain: 800 bytes, within the 1000 limit.
        assertEquals(2, cache.keys().size());
    }

    @Test
    public void diskCacheGivesBackWhatItSavedAndNothingOnceItIsRemoved() throws Exception {
        // createNameGenerator is called again below to predict the file name of "b". That works
        // only if generators map the same key to the same name.
        BitmapCache cache = ImageLoaderFactory.createDiskCache(context, ImageLoaderFactory.createNameGenerator(), 0, 2);
        assertTrue(cache.save("a", bitmap(30, 20)));
        assertTrue(cache.save("b", bitmap(40, 10)));
        File a = cache.get("a");
        Bitmap read = BitmapFactory.decodeFile(a.getPath());
        assertEquals(30, read.getWidth());
        assertEquals(20, read.getHeight());

        // A third file goes over the count of two: "b", used longest ago, is deleted.
        File b = new File(a.getParentFile(), ImageLoaderFactory.createNameGenerator().generate("b"));
        try (FileInputStream in = new FileInputStream(a)) {
            // Copying a's saved file under "c" makes a third entry without a new bitmap. The width
            // check below shows that "c" holds a's picture.
            assertTrue(cache.writeStream("c", in, null));
        }
        assertNull(cache.get("b"));
        assertFalse(b.exists());
        assertEquals(30, BitmapFactory.decodeFile(cache.get("c").getPath()).getWidth());
        // "a" stays because it was read through get("a") after "b" was saved, which left "b" as
        // the oldest use.
        assertNotNull(cache.get("a"));
    }

    @Test
    public void activeResourceTrackerDropsAReleasedResource() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The finally block sets isShutdown and stops the executor so its thread does not outlive
        // the test.
        ActiveResourceTracker tracker = new ActiveResourceTracker(true, executor);
        try {
            CacheKey key = new ByteArrayData("photo");
            EngineResource<String> first = new EngineResource<>(resource("one"), true, true, key, null);
            EngineResource<String> second = new EngineResource<>(resource("two"), true, true, key, null);
            tracker.activate(key, first);
            // The weak reference is taken straight from activeResources so the test can see it
            // cleared once the key is activated again.
            ActiveResourceTracker.ResourceWeakReference firstRef = tracker.activeResources.get(key);
            // A new ByteArrayData with the same text finds the entry, so keys are matched by
            // equality, not identity.
            assertSame(first, tracker.getActiveResource(new ByteArrayData("photo")));

            // Activating the key again releases the displaced one; deactivating drops the key.
            tracker.activate(key, second);
            assertNull(firstRef.get());
            assertNull(firstRef.resource);
            assertSame(second, tracker.getActiveResource(key));
            tracker.deactivate(key);
            assertNull(tracker.getActiveResource(key));
        } finally {
            tracker.isShutdown = true;
            executor.shutdownNow();
        }
    }

    /**
     * A minimal resource whose size is the string length and whose recycle does nothing, which is
     * enough for EngineResource to wrap.
     */
    private static app.core.Resource<String> resource(String value) {
        return new app.core.Resource<String>() {
            @NonNull
            @Override
            public Class<String> getResourceClass() {
                return String.class;
            }

            @NonNull
            @Override
            public String get() {
                return value;
            }

            @Override
            public int getSize() {
                return value.length();
            }

            @Override
            public void recycle() {
            }
        };
    }

    @Test
    public void bitmapLoadUtilsDecodesAPictureNoLargerThanAsked() throws Exception {
        File picture = new File(context.getCacheDir(), "big.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap(400, 300).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bitmap[] loaded = new Bitmap[1];
        Exception[] failed = new Exception[1];
        BitmapLoadCallback callback = new BitmapLoadCallback() {
            @Override
            public void onBitmapLoaded(@NonNull Bitmap bitmap, int exifRotation) {
                loaded[0] = bitmap;
            }

            @Override
            public void onFailure(@NonNull Exception e) {
                failed[0] = e;
            }
        };
        BitmapLoadUtils.loadBitmap(context, Uri.fromFile(picture), null, 120, 90, callback);
        // The missing file is loaded too, so the one callback receives both outcomes. loaded and
        // failed are one-slot arrays that the anonymous class can write.
        BitmapLoadUtils.loadBitmap(context, Uri.fromFile(new File(context.getCacheDir(), "none.png")), null, 120, 90, callback);
        // Loading is asynchronous, so the loop sleeps and idles the main looper up to 200 times
        // (about 2 seconds) until both results have arrived.
        for (int i = 0; i < 200 && (loaded[0] == null || failed[0] == null); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(loaded[0]);
        assertTrue(loaded[0].getWidth() <= 120 && loaded[0].getHeight() <= 90);
        // A 400x300 picture scaled into 120x90 keeps its 4:3 shape, within 0.01.
        assertEquals(4.0 / 3, (double) loaded[0].getWidth() / loaded[0].getHeight(), 0.01);
        assertNotNull(failed[0]);
    }
}
