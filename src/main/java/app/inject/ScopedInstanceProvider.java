/*
 * Lazily computes one value from delegate and returns that same value on every later get; reads
 * skip the lock, and only the first computation holds the monitor on this.
 */
package app.inject;

import n.f2_2;

public final class ScopedInstanceProvider implements qd.a_2 {

    /**
     * Identity sentinel, so a null from delegate still counts as computed; instance must start as
     * this object, since get calls delegate only while instance holds it.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile f2_2 delegate;
    public volatile Object instance;

    @Override
    public final Object get() {
        Object tempInstance = instance;
        if (tempInstance == UNINITIALIZED) {
            synchronized (this) {
                tempInstance = instance;
                if (tempInstance == UNINITIALIZED) {
                    // A throw here leaves instance and delegate unchanged, so the next get
                    // retries; a reentrant call on this thread may set instance first, which the
                    // check below catches.
                    tempInstance = delegate.get();
                    Object oldInstance = instance;
                    if (oldInstance != UNINITIALIZED && oldInstance != tempInstance) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + oldInstance
                                        + " & "
                                        + tempInstance
                                        + ". This is likely due to a circular dependency.");
                    }
                    // Store the instance and drop the delegate while holding the lock.
                    instance = tempInstance;
                    delegate = null;
                }
            }
        }
        return tempInstance;
    }
}
