package app.core;

/**
 * The eight-piece layouts, under the name the layout factory calls: {@link NumberStraightLayoutEleven}'s themes.
 */
public class LayoutEight extends NumberStraightLayoutEleven {

    public LayoutEight(int theme) {
        super(theme);
    }
}
