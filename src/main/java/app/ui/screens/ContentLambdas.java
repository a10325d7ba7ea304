/*
 * Holds three shared ComposableLambda instances, built once when the class initializes. The header
 * wraps a ComposeContentLambda selected by 24, and the footer and body wrap ActionSlots selected
 * by 13 and 14.
 */
package app.ui.screens;

import lambdas.ComposableLambda;
import app.ui2.ComposeContentLambda;

public final class ContentLambdas {
   public static final ContentLambdas INSTANCE;
   public static final ComposableLambda footerLambda;
   public static final ComposableLambda headerLambda;
   public static final ComposableLambda bodyLambda;

   static {
      ContentLambdas instance = new ContentLambdas();
      INSTANCE = instance;
      ComposeContentLambda headerContent = new ComposeContentLambda(24);
      headerLambda = new ComposableLambda(-2002370576, headerContent, false);
      ActionSlots slots = new ActionSlots(13);
      footerLambda = new ComposableLambda(65681485, slots, false);
      slots = new ActionSlots(14);
      bodyLambda = new ComposableLambda(332875349, slots, false);
   }
}
