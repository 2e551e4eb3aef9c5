/*
 * Holds the swipe menu items for one SwipeMenuLayout together with a menu state that starts at 0.
 * The item list starts empty with room for two entries, and hasMenuItems reports whether any have
 * been added.
 */
package app.core;

import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Bean class of menu holder.
 */
public class SwipeMenuHolder {

    public List<SwipeMenuItem> menuItems;
    public SwipeMenuLayout layout;
    public int menuState;

    public SwipeMenuHolder(SwipeMenuLayout layout) {
        this.layout = layout;
        this.menuState = 0;
        this.menuItems = new ArrayList<>(2);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return menuItems;
    }

    public int getMenuState() {
        return menuState;
    }

    public boolean hasMenuItems() {
        return !menuItems.isEmpty();
    }

}
