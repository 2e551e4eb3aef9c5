/*
 * A callback reporting that the item at a position changed, together with an untyped payload.
 */
package app.core;

public interface ItemChangeListener {

    void onItemChanged(int position, Object object);

}
