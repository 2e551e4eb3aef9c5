package app.core;

/**
 * One piece: the whole frame, under every theme.
 */
public class AltLayoutOne extends NumberStraightLayout {

    public AltLayoutOne(int theme) {
        super(theme);
    }

    @Override
    public int getThemeCount() {
        return 1;
    }

    @Override
    public void layout() {
        // No cut: the frame is the one area.
    }
}
