/*
 * Records started and destroyed state and forwards onStart, onStop and onDestroy to registered
 * listeners. The listeners sit in a set backed by a WeakHashMap, so the manager holds them only
 * weakly and they drop out once nothing else reaches them strongly.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * {@link LifecycleManager} 生命周期管理类<Br>
 * 包含 {@link #onDestroy()} {@link #onStart()}  {@link #onStop()} <Br>
 * 并把这三个事件分发给 {@link LifecycleListener}
 */
public class LifecycleManager implements LifecycleObservable {
    public boolean isStarted;
    public boolean isDestroyed;
    /** 生命周期监听者 集合 */
    public final Set<LifecycleListener> lifecycleListeners = Collections.newSetFromMap(new WeakHashMap<LifecycleListener, Boolean>());

    public void onDestroy() {
        // The flag is set before dispatch. onDestroy leaves isStarted unchanged, but addListener
        // tests isDestroyed first, so the destroyed state wins.
        isDestroyed = true;
        for (LifecycleListener lifecycleListener : CollectionUtils.copyOf(lifecycleListeners)) {
            lifecycleListener.onDestroy();
        }
    }

    public void onStart() {
        isStarted = true;
        for (LifecycleListener lifecycleListener : CollectionUtils.copyOf(lifecycleListeners)) {
        	lifecycleListener.onStart();
        }
    }

    public void onStop() {
        isStarted = false;
        for (LifecycleListener lifecycleListener : CollectionUtils.copyOf(lifecycleListeners)) {
        	lifecycleListener.onStop();
        }
    }

    /**
     * 将 生命周期监听者加入 集合中，并立即通知其当前状态
     * @param listener 生命周期监听者
     */
    @Override
    public void addListener(@NonNull LifecycleListener listener) {
    	lifecycleListeners.add(listener);
        // A new listener gets one callback: destroyed gives onDestroy, otherwise started gives
        // onStart, and a fresh manager gives onStop; adding a listener that is already present
        // still repeats that callback.
        if (isDestroyed) {
        	listener.onDestroy();
        } else if (isStarted) {
        	listener.onStart();
        } else {
        	listener.onStop();
        }
    }

    /**
     * 将 生命周期监听者移除出 集合
     * @param listener 生命周期监听者
     */
    @Override
    public void removeListener(@NonNull LifecycleListener listener) {
    	lifecycleListeners.remove(listener);
    }

}
