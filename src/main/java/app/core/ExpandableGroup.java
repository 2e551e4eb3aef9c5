/*
 * Keeps a group's title, child list and open state in a Data object. Only the open state can
 * change after construction, through expand and collapse.
 */
package app.core;

import java.util.List;

/**
 * One group of an expandable list: a title and its child rows, open or closed.
 */
public class ExpandableGroup<G, C> {
    private final Data<G, C> data;

    public ExpandableGroup(G title, List<C> items, boolean expanded) {
        this.data = new Data<>(title, items, expanded);
    }

    public Data<G, C> getData() {
        return data;
    }

    public static class Data<G, C> {
        private final G title;
        private final List<C> items;
        private boolean expanded;

        Data(G title, List<C> items, boolean expanded) {
            this.title = title;
            // The list is stored as passed, not copied, so the caller's later changes to it show
            // up in the group.
            this.items = items;
            this.expanded = expanded;
        }

        public G getTitle() {
            return title;
        }

        public List<C> getItems() {
            return items;
        }

        public boolean isExpanded() {
            return expanded;
        }

        public void expand() {
            expanded = true;
        }

        public void collapse() {
            expanded = false;
        }
    }
}
