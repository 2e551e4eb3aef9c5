package app.core;

import java.util.ArrayList;
import java.util.List;

/** What the app's manifest declares: its requested permissions and its target SDK. */
public final class ManifestInfo {
    public final List<String> requestedPermissions = new ArrayList<>();
    public int targetSdkVersion;
}
