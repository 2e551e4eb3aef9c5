package app.core;

import androidx.annotation.NonNull;
import java.util.Set;

/**
 * Gives the components below a node.
 */
public interface ComponentSource {

    @NonNull
    Set<ComponentEntry> getComponents();
}
