/*
 * Observes lifecycle events for one key of a b.k_2 registry. On ON_START it records an entry in
 * registry.e and passes any waiting value to owner.g. On ON_STOP it drops the entry, and on
 * ON_DESTROY it calls registry.e(key); other events are ignored.
 */
package app.savedstate;

import a5.d0_2;

import android.os.Bundle;

import androidx.lifecycle.o_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.u_2;

import b.k_2;

import java.util.LinkedHashMap;
import java.util.Map;

import v9.t1_2;

public final class SavedStateRestoreObserver implements s_2 {

    public final k_2 registry;
    public final String key;
    public final n9.h_2 owner;
    public final d0_2 callback;

    public SavedStateRestoreObserver(k_2 registry, String key, n9.h_2 owner, d0_2 callback) {
        this.registry = registry;
        this.key = key;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void j(u_2 source, o_2 context) {
        o_2 startEvent = o_2.ON_START;
        String registryKey = key;
        k_2 registry = this.registry;
        if (startEvent == context) {
            Map entries = registry.e;
            Bundle bundle = registry.g;
            LinkedHashMap pendingRegistrations = registry.f;
            n9.h_2 owner = this.owner;
            d0_2 callback = this.callback;
            entries.put(registryKey, new RegistryEntry(owner, callback));
            // containsKey is used rather than a null check, so a key mapped to null still delivers
            // null; the value is removed before owner.g runs, so a later ON_START does not deliver
            // it again.
            if (pendingRegistrations.containsKey(registryKey)) {
                Object pendingResult = pendingRegistrations.get(registryKey);
                pendingRegistrations.remove(registryKey);
                owner.g(pendingResult);
            }
            // A PendingResult saved in registry.g under the key is removed first; its data and
            // resultCode go to callback.O, and that call's result goes to owner.g.
            PendingResult temp = (PendingResult) t1_2.B(registryKey, bundle);
            if (temp != null) {
                bundle.remove(registryKey);
                n9.h_2 value2 = owner;
                int code = temp.resultCode;
                Object o = callback.O(temp.data, code);
                value2.g(o);
            }
        } else {
            if (o_2.ON_STOP == context) {
                // ON_STOP leaves registry.f and registry.g untouched, so values still held there
                // are delivered on the next ON_START.
                registry.e.remove(registryKey);
                return;
            }
            if (o_2.ON_DESTROY == context) {
                registry.e(registryKey);
            }
        }
    }
}
