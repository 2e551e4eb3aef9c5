/*
 * ActivityHandler whose attach accepts any activity and does nothing.
 */
package app.core;

import android.app.Activity;

public final class NoOpActivityListener implements ActivityHandler {

  public NoOpActivityListener() {
  }

  @Override
  public void attach(Activity activity) {
  }

}
