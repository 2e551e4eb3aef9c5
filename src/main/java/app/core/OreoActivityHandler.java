/*
 * Activity handler for API 26 and above whose attach step does nothing.
 */
package app.core;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.O)
public final class OreoActivityHandler implements ActivityHandler {
  @Override
  public void attach(Activity activity) {
  }
}
