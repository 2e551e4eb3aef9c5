/*
 * Contract for a layout template exposing a count, names and an AdSlot.
 */
package app.core;

import java.util.List;

public interface LayoutTemplate {

	int getCount();

	List<String> getNames();

	AdSlot getLayoutInfo();
}
