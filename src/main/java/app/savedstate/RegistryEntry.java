/*
 * Immutable pair of a ResultCallback and an m6.g_2, which SavedStateRestoreObserver stores per key
 * in the registry's e map.
 */
package app.savedstate;

public final class RegistryEntry {

    public final ResultCallback provider;
    public final m6.g_2 callback;

    public RegistryEntry(ResultCallback provider, m6.g_2 callback) {
        this.provider = provider;
        this.callback = callback;
    }
}
