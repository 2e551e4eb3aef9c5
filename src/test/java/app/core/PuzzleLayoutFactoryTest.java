/*
 * Lays out every layout that getAllLayouts returns for one to nine pictures in a fixed frame and
 * checks the areas geometrically. Failure messages name the picture count, layout index and class.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import com.xiaopo.flying.puzzle.PuzzleLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PuzzleLayoutFactoryTest {

  /**
   * Every layout offered for one to nine pictures cuts a 900 x 600 frame into areas that cover it without
   * overlapping; for two to nine pictures each has one area per picture.
   */
  @Test
  public void layoutsCoverTheFrameWithoutOverlap() {
    for (int count = 1; count <= 9; count++) {
      List<PuzzleLayout> layouts = PuzzleLayoutFactory.getAllLayouts(count);
      assertFalse("layouts for " + count, layouts.isEmpty());
      for (int n = 0; n < layouts.size(); n++) {
        PuzzleLayout layout = layouts.get(n);
        String what = count + " pictures, layout " + n + " (" + layout.getClass().getSimpleName() + ")";
        layout.setOuterBounds(new RectF(0, 0, 900, 600));
        layout.layout();
        // The count is checked only from two pictures up, so a one-picture layout may have any
        // number of areas as long as they tile the frame.
        if (count > 1) {
          assertEquals(what, count, layout.getAreaCount());
        }
        float covered = 0;
        for (int i = 0; i < layout.getAreaCount(); i++) {
          RectF a = layout.getArea(i).getAreaRect(0);
          // Bounds allow 0.01 of float error, and each area must be wider and taller than one
          // unit.
          assertTrue(what + ", area " + i + " " + a, a.left >= -0.01f && a.top >= -0.01f
              && a.right <= 900.01f && a.bottom <= 600.01f && a.width() > 1 && a.height() > 1);
          covered += a.width() * a.height();
          for (int j = 0; j < i; j++) {
            RectF b = layout.getArea(j).getAreaRect(0);
            float w = Math.min(a.right, b.right) - Math.max(a.left, b.left);
            float h = Math.min(a.bottom, b.bottom) - Math.max(a.top, b.top);
            // w and h are the overlap extents of the two rectangles; up to 0.5 in either direction
            // is tolerated as a shared edge.
            assertFalse(what + ", areas " + j + " and " + i + " overlap", w > 0.5f && h > 0.5f);
          }
        }
        // With no overlaps, the areas sum to 540000 within 5 only if they cover the whole frame.
        assertEquals(what, 900 * 600, covered, 5);
      }
    }
  }
}
