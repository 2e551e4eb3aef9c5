/*
 * Describes one column by position, Java type, name, alias and enabled flag, and builds equality
 * conditions against that column.
 */
package app.core;

public class ColumnProperty {
    public final int index;
    public final Class<?> type;
    public final String name;
    public final String alias;
    public final boolean enabled;

    public ColumnProperty(int index, Class<?> type, String name, boolean enabled, String alias) {
        this.index = index;
        this.type = type;
        this.name = name;
        this.enabled = enabled;
        this.alias = alias;
    }

    /**
     * The condition carries the placeholder "=?" and keeps value apart from it, to be bound later.
     */
    public Condition eq(Object value) {
        return new Condition.EqualCriterion(this, "=?", value);
    }
}
