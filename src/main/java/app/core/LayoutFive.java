package app.core;

/**
 * The five-piece layouts, under the name the layout factory calls: {@link PuzzleLayout2}'s themes.
 */
public class LayoutFive extends PuzzleLayout2 {

    public LayoutFive(int theme) {
        super(theme);
    }
}
