package app.core;

import java.util.List;

/** The outcome of a PermissionBuilder request. */
public interface RequestCallback2 {
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
