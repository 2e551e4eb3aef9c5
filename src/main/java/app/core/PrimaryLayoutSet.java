package app.core;

import com.xiaopo.flying.puzzle.PuzzleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The first layouts offered for a number of pictures: every theme of the layout that
 * {@link PuzzleLayoutFactory#createLayout} makes as type 0 (one to three pictures; none for more).
 */
public class PrimaryLayoutSet {
    public static List<PuzzleLayout> getLayouts(int count) {
        List<PuzzleLayout> layouts = new ArrayList<>();
        if (count >= 1 && count <= 3) {
            int themes = ((NumberStraightLayout) PuzzleLayoutFactory.createLayout(0, count, 0)).getThemeCount();
            for (int theme = 0; theme < themes; theme++) {
                layouts.add(PuzzleLayoutFactory.createLayout(0, count, theme));
            }
        }
        return layouts;
    }
}
