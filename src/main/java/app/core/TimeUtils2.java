package app.core;

import android.annotation.TargetApi;
import android.os.SystemClock;

/**
 * Utility class to allow access to precise time.
 */
public final class TimeUtils2 {
  /**
   * Equals 1e-6, so 2,500,000 ns gives 2.5 ms.
   */
  public static final double NANOS_TO_MILLIS = 1.0 / Math.pow(10.0, 6.0);

  /**
   * Returns milliseconds since the provided origin nanos acquired by {@link #nanoTime()}.
   */
  public static double millisSince(long originNanos) {
    // originNanos must come from nanoTime() so both values share one clock.
    return (nanoTime() - originNanos) * NANOS_TO_MILLIS;
  }

  /** Returns a high-precision (nanoseconds) time measurement relative to an arbitrary origin. */
  @TargetApi(17)
  public static long nanoTime() {
    // Counts time spent in deep sleep; requires API 17.
    return SystemClock.elapsedRealtimeNanos();
  }
}
