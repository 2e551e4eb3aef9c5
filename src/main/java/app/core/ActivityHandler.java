/*
 * Single-method contract for objects that are handed an Activity through attach.
 */
package app.core;

import android.app.Activity;

public interface ActivityHandler {
    void attach(Activity activity);
}
