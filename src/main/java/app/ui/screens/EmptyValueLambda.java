/*
 * A ValueCallback singleton that accepts any value, including null, and returns null.
 */
package app.ui.screens;

import callbacks.ValueCallback;

public final class EmptyValueLambda implements ValueCallback {
   public static final EmptyValueLambda INSTANCE = new EmptyValueLambda();

   @Override
   public final Object invoke(Object value) {
      return null;
   }
}
