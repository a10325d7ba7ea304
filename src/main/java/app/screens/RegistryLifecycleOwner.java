/*
 * Exposes the Lifecycle given at construction as a LifecycleOwner, returning that same instance
 * from every getLifecycle call.
 */
package app.screens;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class RegistryLifecycleOwner implements LifecycleOwner {
    public final Lifecycle registry;

    public RegistryLifecycleOwner(Lifecycle registry) {
        this.registry = registry;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return registry;
    }
}
