/*
 * Generic holder declaring setItems, which takes an ArrayList of items and a copyCategory flag.
 */
package app.core;

import java.util.ArrayList;

public class ListHolder<T> {
    public void setItems(ArrayList<T> items, boolean copyCategory) {
    throw null;
  }
}
