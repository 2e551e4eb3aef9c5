/*
 * Checks two things: that a task's success listener and its canceled listener each fire only for
 * their own outcome, and that MediaSorter puts the entry with the largest value first. The task
 * test writes every callback into one shared list. It adds listeners both before an outcome is set
 * and after TaskExecutor has finished a task. It drains the main looper before comparing, so any
 * callbacks posted there have run.
 */
package app.core;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/** The task's listener rules and the media sorter's order. */
@RunWith(RobolectricTestRunner.class)
public class TaskAndMediaSorterTest {

    @Test
    public void eachTaskListenerHearsOnlyItsOwnOutcome() {
        // Runs each callable on the calling thread, so submit returns a task that is already
        // complete when the "late" listeners are attached.
        Executor direct = Runnable::run;
        List<String> heard = new ArrayList<>();
        // listeners queued before the outcome, on a task that succeeds and one that fails
        CompletionSource<String> pendingOk = new CompletionSource<>();
        CompletionSource<String> pendingFail = new CompletionSource<>();
        for (CompletionSource<String> source : Arrays.asList(pendingOk, pendingFail)) {
            // Both sources get their listeners while still pending, so these callbacks depend on
            // setResult and setException delivering to listeners already queued.
            listen(source.getTask(), "queued", heard);
        }
        pendingOk.setResult("a");
        pendingFail.setException(new IOException("b"));
        // listeners added after the outcome, on tasks that TaskExecutor ran
        TaskExecutor executor = new TaskExecutor();
        Task<String> ok = executor.submit(direct, () -> "c");
        Task<String> failed = executor.submit(direct, () -> {
            throw new IOException("d");
        });
        listen(ok, "late", heard);
        listen(failed, "late", heard);
        // Any listener callback posted to the main thread only runs here, so the list is compared
        // after this.
        shadowOf(getMainLooper()).idle();

        // The queued entries come in the order the outcomes were set, a then b, and the late
        // entries in the order listen was called, c then d.
        assertEquals(Arrays.asList("queued success a", "queued failure b", "late success c", "late failure d"), heard);
        // A failure completes the task but is not reported as canceled, even though the canceled
        // listener is the one that hears it.
        for (Task<String> task : Arrays.asList(pendingOk.getTask(), pendingFail.getTask(), ok, failed)) {
            assertTrue(task.isComplete());
            assertFalse(task.isCanceled());
        }
    }

    /**
     * The canceled listener receives the exception and records its message tagged as a failure, so
     * a success can never add a failure entry or the reverse.
     */
    private static void listen(Task<String> task, String when, List<String> heard) {
        task.addOnSuccessListener(result -> heard.add(when + " success " + result));
        task.addOnCanceledListener(e -> heard.add(when + " failure " + e.getMessage()));
    }

    @Test
    public void sorterPutsTheLargestValueFirst() {
        // Given in the order 1, 3, 2, so a sort that kept the input order or reversed it would
        // fail.
        List<LocalMediaFolder> folders = new ArrayList<>(Arrays.asList(folder("one", 1), folder("three", 3), folder("two", 2)));
        MediaSorter.sortFolders(folders);
        assertEquals("three", folders.get(0).getFolderName());
        assertEquals("two", folders.get(1).getFolderName());
        assertEquals("one", folders.get(2).getFolderName());

        // The first argument comes back as getParentFolderName and the second is the value sorted
        // on: 9, 7, 5 gives y, z, x.
        List<LocalMedia> media = new ArrayList<>(Arrays.asList(new LocalMedia("x", 5), new LocalMedia("y", 9), new LocalMedia("z", 7)));
        MediaSorter.sortMedia(media);
        assertEquals("y", media.get(0).getParentFolderName());
        assertEquals("z", media.get(1).getParentFolderName());
        assertEquals("x", media.get(2).getParentFolderName());
    }

    /**
     * Uses the name's hashCode as the id, and passes loaded as both the count and the number of
     * copies in the media list, so "three" gets 3 and three items.
     */
    private static LocalMediaFolder folder(String name, int loaded) {
        return new LocalMediaFolder(name.hashCode(), name, loaded, Collections.nCopies(loaded, new LocalMedia(name, 0)));
    }
}
