/*
 * A shared ValueCallback singleton whose invoke ignores its argument and always returns null.
 */
package app.ui.screens;

import callbacks.ValueCallback;

public final class EmptyContentLambda implements ValueCallback {
   public static final EmptyContentLambda INSTANCE = new EmptyContentLambda();

   @Override
   public final Object invoke(Object value) {
      return null;
   }
}
