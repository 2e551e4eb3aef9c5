package app.core;

import com.xiaopo.flying.puzzle.PuzzleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The further layouts offered for a number of pictures: every theme of the layout that
 * {@link PuzzleLayoutFactory#createLayout} makes as type 1.
 */
public class SecondaryLayoutSet {
    public static List<PuzzleLayout> getLayouts(int count) {
        List<PuzzleLayout> layouts = new ArrayList<>();
        int themes = ((NumberStraightLayout) PuzzleLayoutFactory.createLayout(1, count, 0)).getThemeCount();
        for (int theme = 0; theme < themes; theme++) {
            layouts.add(PuzzleLayoutFactory.createLayout(1, count, theme));
        }
        return layouts;
    }
}
