/*
 * Groups a header with a list of items, plus an expanded flag that toggleExpanded flips.
 */
package app.core;

import java.util.List;

public class ItemGroup<T, S> extends BaseItem {
    public T header;
    public List<S> items;
    public boolean expanded;

    public ItemGroup(T header, List<S> items, boolean expanded) {
        this.header = header;
        this.items = items;
        this.expanded = expanded;
    }


    public List<S> getItems() {
        return items;
    }

    public T getHeader() {
        return header;
    }

    public boolean hasItems() {
        // A null item list and an empty one both count as having no items.
        return getItems() != null && !getItems().isEmpty();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggleExpanded() {
        expanded = !expanded;
    }
}
