/*
 * Receives the result of a ConfigRequester request on behalf of AdManager.requestConfig. It keeps
 * the manager, the caller's callback, the context and the init flag it needs to carry on. A
 * received config is posted to the main looper as a ConfigRunnable, while a failed request
 * completes the caller's callback directly.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class ConfigCallback implements ConfigRequester.Listener {
    public final AdManager adManager;
    public final AdManager.Callback callback;
    public final Context context;
    /**
     * Holds the isInitApi value from requestConfig, which is passed unchanged to handleConfig.
     */
    public final boolean enabled;
    
    public ConfigCallback(AdManager adManager, AdManager.Callback callback, Context context, boolean enabled) {
        this.adManager = adManager;
        this.callback = callback;
        this.context = context;
        this.enabled = enabled;
    }
    
    @Override
    public void onResponse(AdConfig config) {
        // Posting through a Handler on the main looper runs handleConfig on the main thread,
        // whatever thread delivers the response; the log line below runs before the posted task.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new ConfigRunnable(this,config));
        Log.d("basecore", "preInit onAppVariableDataRespone");
    }
    
    @Override
    public void onRequestFailed() {
        // 请求失败时回调
        if (callback != null) {
            Log.e("basecore", "onRequestFailed");
            callback.onComplete();
        }
    }
}
