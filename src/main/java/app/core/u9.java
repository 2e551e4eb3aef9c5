package app.core;

/**
 * The DaoException that WhereBuilder throws for a property of another table.
 */
public class u9 extends DaoException {

    public u9(String message) {
        super(message);
    }
}
