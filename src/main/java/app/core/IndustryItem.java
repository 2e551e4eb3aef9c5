package app.core;

/** A row of the industry list: the industry's name and its icon. */
public class IndustryItem {
    private final String name;
    private final int iconResId;

    public IndustryItem(String name, int iconResId) {
        this.name = name;
        this.iconResId = iconResId;
    }

    public String getName() {
        return name;
    }

    public int getIconResId() {
        return iconResId;
    }
}
