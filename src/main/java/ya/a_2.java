package ya;

/**
 * Returns the first value obtained from 'a' on every call to get(); 'a' is called at most once per
 * successful store.
 */
public final class a_2 implements c_2 {

  // Object can never be an instance of this, ever.
  public static final Object c = new Object();

  /**
   * Cleared after the value is stored, so it is only read while 'b' still holds the marker c.
   */
  public volatile b_2 a;
  public volatile Object b;

  @Override
  public final Object get() {
    // A local variable holding the instance is needed to avoid reading
    // 'b' more than once.
    Object result = b;
    // Double-checked: the volatile read skips the lock once a value is stored, and the second read
    // under the lock keeps two threads from both calling a.get().
    if (result == c) {
      synchronized (this) {
        result = b;
        if (result == c) {
          result = a.get();
          Object currentInstance = b;
          if (currentInstance != c && currentInstance != result) {
            // The factory re-entered get() and stored a different instance.
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely due to a circular dependency.");
          }
          // The result is stored before 'a' is cleared, so a thread that sees it never needs 'a'.
          b = result;
          a = null;
        }
      }
    }
    return result;
  }

}
