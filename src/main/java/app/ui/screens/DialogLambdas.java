/*
 * Holds three shared ComposableLambda instances, each wrapping its own ComposeContentLambda
 * selected by 25, 26 or 27. They are created once in the static initializer and read elsewhere
 * through the static fields.
 */
package app.ui.screens;

import lambdas.ComposableLambda;
import app.ui2.ComposeContentLambda;

public final class DialogLambdas {
   public static final DialogLambdas INSTANCE;
   public static final ComposableLambda confirmLambda;
   public static final ComposableLambda dismissLambda;
   public static final ComposableLambda cancelLambda;

   static {
      DialogLambdas instance = new DialogLambdas();
      INSTANCE = instance;
      ComposeContentLambda content = new ComposeContentLambda(25);
      confirmLambda = new ComposableLambda(-1597327493, content, false);
      content = new ComposeContentLambda(26);
      cancelLambda = new ComposableLambda(-1392553546, content, false);
      content = new ComposeContentLambda(27);
      dismissLambda = new ComposableLambda(-163010028, content, false);
   }
}
