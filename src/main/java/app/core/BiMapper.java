package app.core;

/**
 * Maps inputs of types T and U to values of type R.
 */
public interface BiMapper<T, U, R> {
  /**
   * Combines one T and one U into an R.
   */
  R apply(T t, U u);
}
