package app.core;

/**
 * A table's columns, as WhereBuilder checks them; AbstractDao is the one implementation.
 */
public abstract class o00oO0o<T, K> {

    public abstract ColumnProperty[] getProperties();
}
