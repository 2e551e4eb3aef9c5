/*
 * Chooses PuzzleLayout instances by numeric keys. createLayout picks a class from its first two
 * arguments and passes the third to that class's constructor, getAllLayouts joins the lists of two
 * layout sets for one argument, and layoutsFor builds a fixed list of numbered layouts for a
 * count.
 */
package app.core;

import com.xiaopo.flying.puzzle.PuzzleLayout;

import java.util.ArrayList;
import java.util.List;

public class PuzzleLayoutFactory {
    public static PuzzleLayout createLayout(int i, int i2, int i3) {
        // A first argument of 0 selects the Alt classes, where 1 to 3 pick one and anything else
        // falls back to AltLayoutOne; any other first argument uses the switch below.
        if (i == 0) {
            if (i2 == 1) {
                return new AltLayoutOne(i3);
            }
            if (i2 == 2) {
                return new AltLayoutTwo(i3);
            }
            if (i2 == 3) {
                return new AltLayoutThree(i3);
            }
            return new AltLayoutOne(i3);
        }
        switch (i2) {
            case 1:
                return new FlyingPuzzleLayout(i3);
            case 2:
                return new LayoutTwo(i3);
            case 3:
                return new LayoutThree(i3);
            case 4:
                return new MultiPieceLayout(i3);
            case 5:
                return new LayoutFive(i3);
            case 6:
                return new LayoutSix(i3);
            case 7:
                return new LayoutSeven(i3);
            case 8:
                return new LayoutEight(i3);
            case 9:
                return new LayoutNine(i3);
            // Values outside 1 to 9 fall back to FlyingPuzzleLayout, the same class as case 1.
            default:
                return new FlyingPuzzleLayout(i3);
        }
    }

    public static List<PuzzleLayout> getAllLayouts(int i) {
        ArrayList arrayList = new ArrayList();
        // The primary set's layouts come first, followed by the secondary set's.
        arrayList.addAll(PrimaryLayoutSet.getLayouts(i));
        arrayList.addAll(SecondaryLayoutSet.getLayouts(i));
        return arrayList;
    }

    public static List<PuzzleLayout> layoutsFor(int count) {
        List<PuzzleLayout> layouts = new ArrayList<>();

        // Count 1 gives four PuzzleLayoutFour, 2 gives two PuzzleLayoutTwo and 3 gives six
        // PuzzleLayoutSix, each built with its index from 0 upward; any other count returns an
        // empty list.
        switch (count) {
            case 2:
                for (int i = 0; i < 2; i++) {
                    layouts.add(new PuzzleLayoutTwo(i));
                }
                break;
            case 3:
                for (int i = 0; i < 6; i++) {
                    layouts.add(new PuzzleLayoutSix(i));
                }
                break;
            case 1:
                for (int i = 0; i < 4; i++) {
                    layouts.add(new PuzzleLayoutFour(i));
                }
        }

        return layouts;

    }
}
