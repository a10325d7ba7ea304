/*
 * A ValueCallback singleton that returns null for every input, reused through INSTANCE.
 */
package app.ui.screens;

import callbacks.ValueCallback;

public final class NullContentLambda implements ValueCallback {
   public static final NullContentLambda INSTANCE = new NullContentLambda();

   @Override
   public final Object invoke(Object value) {
      return null;
   }
}
