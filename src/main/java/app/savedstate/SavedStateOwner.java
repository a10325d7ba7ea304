/*
 * Declares one accessor that returns a b.k_2 registry.
 */
package app.savedstate;

import b.k_2;

public interface SavedStateOwner {
    k_2 getRegistry();
}
