/*
 * ComponentSource that always supplies an empty, immutable set of components.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

public final class NoComponents implements ComponentSource {
    @Override
    @NonNull
    public Set<ComponentEntry> getComponents() {
        return Collections.emptySet();
    }
}
