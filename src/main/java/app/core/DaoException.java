package app.core;

/**
 * Thrown when a DAO or query is used in a way it does not allow.
 */
public class DaoException extends RuntimeException {

    public DaoException(String message) {
        super(message);
    }
}
