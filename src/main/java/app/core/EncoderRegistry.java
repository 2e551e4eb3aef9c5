package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the mapping "data type -> provider"; lookups return the first entry whose type
 * is assignable from the requested one, or null if none matches.
 */
public class EncoderRegistry {

  /**
   * Kept in registration order; duplicates are all stored and the earliest wins.
   */
  public final List<Entry<?>> entries = new ArrayList<>();

  public static final class Entry<T> {
    public final Class<T> dataClass;
    public final Provider<T> encoder;

    public Entry(@NonNull Class<T> dataClass, @NonNull Provider<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }

    public boolean handles(@NonNull Class<?> dataClass) {
      // True when the requested type is this type or a subtype of it.
      return this.dataClass.isAssignableFrom(dataClass);
    }
  }

  public synchronized <Z> void register(@NonNull Class<Z> dataClass,
      @NonNull Provider<Z> encoder) {
    entries.add(new Entry<>(dataClass, encoder));
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public synchronized <Z> Provider<Z> find(@NonNull Class<Z> dataClass) {
    // A broad type registered earlier shadows narrower types registered later.
    for (Entry<?> entry : entries) {
      if (entry.handles(dataClass)) {
        return (Provider<Z>) entry.encoder;
      }
    }
    // No entry accepts the type, which also covers an empty registry.
    return null;
  }
}
