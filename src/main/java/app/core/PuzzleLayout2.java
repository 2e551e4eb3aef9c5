/*
 * Builds one of seventeen fixed arrangements on a NumberStraightLayout, chosen by the theme value
 * the superclass holds. layout() maps theme to a short, ordered sequence of inherited split,
 * connect, splitLine, splitLineTwice or cross calls. Each call takes integer indices and, where
 * given, a ratio between 0 and 1.
 */
package app.core;

import com.xiaopo.flying.puzzle.OooO00o;

public class PuzzleLayout2 extends NumberStraightLayout {

    public PuzzleLayout2(int theme) {
        super(theme);
    }

    @Override
    public int getThemeCount() {
        return 17;
    }

    @Override
    public void layout() {
        // Although listed first, default runs only when no case matches. It therefore serves theme
        // 0 and any value outside 1 to 16, such as 17 or -1, and getThemeCount's 17 matches themes
        // 0 to 16.
        switch (theme) {
            default: {
                connect(0, 5, OooO00o.OooO00o_2.HORIZONTAL);
                break;
            }

            case 1: {
                connect(0, 5, OooO00o.OooO00o_2.VERTICAL);
                break;
            }

            // Steps run in order on the same layout, so later calls act on the state earlier calls
            // leave and reordering steps changes the result.
            case 2: {
                split(0, OooO00o.OooO00o_2.HORIZONTAL, 0.4f);

                OooO00o.OooO00o_2 direction = OooO00o.OooO00o_2.VERTICAL;
                split(0, direction, 0.5f);
                connect(2, 3, direction);
                break;
            }

            case 3: {
                split(0, OooO00o.OooO00o_2.HORIZONTAL, 0.6f);

                OooO00o.OooO00o_2 direction = OooO00o.OooO00o_2.VERTICAL;
                connect(0, 3, direction);
                split(3, direction, 0.5f);
                break;
            }

            case 4: {
                split(0, OooO00o.OooO00o_2.VERTICAL, 0.4f);

                OooO00o.OooO00o_2 direction = OooO00o.OooO00o_2.HORIZONTAL;
                connect(0, 3, direction);
                split(1, direction, 0.5f);
                break;
            }

            case 5: {
                split(0, OooO00o.OooO00o_2.VERTICAL, 0.4f);

                OooO00o.OooO00o_2 direction = OooO00o.OooO00o_2.HORIZONTAL;
                connect(1, 3, direction);
                split(0, direction, 0.5f);
                break;
            }

            // Cases 6 to 9 pair up, swapping the ratio between 0.75 and 0.25 and the connect start
            // index between 1 and 0. Cases 8 and 9 exchange both directions relative to 6 and 7.
            case 6: {
                split(0, OooO00o.OooO00o_2.HORIZONTAL, 0.75f);
                connect(1, 4, OooO00o.OooO00o_2.VERTICAL);
                break;
            }

            case 7: {
                split(0, OooO00o.OooO00o_2.HORIZONTAL, 0.25f);
                connect(0, 4, OooO00o.OooO00o_2.VERTICAL);
                break;
            }

            case 8: {
                split(0, OooO00o.OooO00o_2.VERTICAL, 0.75f);
                connect(1, 4, OooO00o.OooO00o_2.HORIZONTAL);
                break;
            }

            case 9: {
                split(0, OooO00o.OooO00o_2.VERTICAL, 0.25f);
                connect(0, 4, OooO00o.OooO00o_2.HORIZONTAL);
                break;
            }

            case 10: {
                OooO00o.OooO00o_2 direction = OooO00o.OooO00o_2.HORIZONTAL;
                split(0, direction, 0.25f);
                // 0.666666666f rounds to the same float as the 0.6666667f used below.
                split(1, direction, 0.666666666f);

                direction = OooO00o.OooO00o_2.VERTICAL;
                split(0, direction, 0.5f);
                split(3, direction, 0.5f);
                break;
            }

            // Case 10 with the two directions exchanged, except that the last split uses index 2,
            // not 3.
            case 11: {
                OooO00o.OooO00o_2 direction = OooO00o.OooO00o_2.VERTICAL;
                split(0, direction, 0.25f);
                split(1, direction, 0.666666666f);

                direction = OooO00o.OooO00o_2.HORIZONTAL;
                split(0, direction, 0.5f);
                split(2, direction, 0.5f);
                break;
            }

            // 0.33333334f and 0.6666667f are the floats nearest one third and two thirds; cases 14
            // and 15 pass both to splitLineTwice in opposite order.
            case 12: {
                splitLine(0, 0.33333334f);
                split(2, OooO00o.OooO00o_2.HORIZONTAL, 0.5f);
                break;
            }

            case 13: {
                splitLine(0, 0.6666667f);
                split(1, OooO00o.OooO00o_2.HORIZONTAL, 0.5f);
                break;
            }

            case 14: {
                splitLineTwice(0, 0.33333334f, 0.6666667f);
                split(3, OooO00o.OooO00o_2.HORIZONTAL, 0.5f);
                break;
            }

            case 15: {
                splitLineTwice(0, 0.6666667f, 0.33333334f);
                split(0, OooO00o.OooO00o_2.HORIZONTAL, 0.5f);
                break;
            }

            case 16: {
                cross(0);
                break;
            }
        }
    }
}
