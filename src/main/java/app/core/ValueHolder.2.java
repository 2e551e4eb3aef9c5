package app.core;

import java.io.Serializable;

public final class ValueHolder<T> implements Serializable{
  public T value;

  @Override
  public String toString() {
    // Prints "null" when no value is set.
    return String.valueOf(value);
  }
}
