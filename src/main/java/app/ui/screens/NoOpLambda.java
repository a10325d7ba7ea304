/*
 * A no-op ValueCallback held as the shared INSTANCE; invoke discards the value and returns null.
 */
package app.ui.screens;

import callbacks.ValueCallback;

public final class NoOpLambda implements ValueCallback {
   public static final NoOpLambda INSTANCE = new NoOpLambda();

   @Override
   public final Object invoke(Object value) {
      return null;
   }
}
