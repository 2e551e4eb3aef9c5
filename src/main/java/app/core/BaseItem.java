package app.core;

/** Base of the list items such as ItemGroup; it adds no state. */
public class BaseItem {
}
