/*
 * LifecycleObserver whose onStart, onStop and onDestroy each do nothing.
 */
package app.core;

public class EmptyLifecycleObserver implements LifecycleObserver {
    @Override
    public void onDestroy() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }
}
