/*
 * Implements both ActivityHandler and ComponentCallbacks2, but attach, configuration changes and
 * memory trims do nothing here; a low-memory call is routed into onTrimMemory.
 */
package app.core;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.O)
public final class LowMemoryHandler implements ActivityHandler, ComponentCallbacks2 {
    @Override
    public void attach(Activity activity) {
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
        // Low memory is treated as the UI-hidden trim level.
        onTrimMemory(TRIM_MEMORY_UI_HIDDEN);
    }

    @Override
    public void onTrimMemory(int level) {
    }
}
