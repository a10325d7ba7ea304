package app.family2;

import kotlin.ResultKt;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.LinkedHashSet;
import java.util.Set;

/** Keeps pending disposables so they can be released together. */
public abstract class CallbackRegistry {
    /**
     * Shared by the whole process; every read and write locks on this set.
     */
    public static final LinkedHashSet pendingCallbacks = new LinkedHashSet<>();

    public static void disposeAll() {
        Set callbacks = CallbackRegistry.pendingCallbacks;
        Iterable snapshot;
        // Clearing under the lock shared with register and unregister means a disposable added
        // afterwards waits for the next disposeAll.
        synchronized (callbacks) {
            snapshot = sd.l_2.M0(callbacks);
            callbacks.clear();
        }
        // Each callback is disposed outside the lock; failures are swallowed.
        for (ListenerRegistration disposable : (Iterable<ListenerRegistration>) snapshot) {
            try {
                disposable.remove();
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
    }

    public static void unregisterCallback(ListenerRegistration disposable) {
        // A null is ignored; otherwise dispose runs even if the disposable was never registered or
        // was already removed.
        if (disposable == null) {
            return;
        }
        Set callbacks = CallbackRegistry.pendingCallbacks;
        synchronized (callbacks) {
            callbacks.remove(disposable);
        }
        try {
            disposable.remove();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /**
     * No null check; adding the same disposable twice keeps one entry.
     */
    public static void registerCallback(ListenerRegistration disposable) {
        Set callbacks = CallbackRegistry.pendingCallbacks;
        synchronized (callbacks) {
            callbacks.add(disposable);
        }
    }

    /** The same registration, under the name the session's user listener uses. */
    public static void register(ListenerRegistration disposable) {
        registerCallback(disposable);
    }

    /** The same registration, under the name the blood-request listener uses. */
    public static void track(ListenerRegistration disposable) {
        registerCallback(disposable);
    }

    /** The pending set, under the name the audit log listener reads (DispatchingLambda case 6). */
    public static final LinkedHashSet registrations = pendingCallbacks;

    /** The same registration, under the name the audit log listener uses. */
    public static void add(ListenerRegistration disposable) {
        registerCallback(disposable);
    }
}
