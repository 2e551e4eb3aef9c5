package app.core;

/** Items of a wheel or list by position. */
public interface ItemProvider {
    int getCount();

    Object getItem(int index);
}
