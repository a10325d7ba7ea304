/*
 * Holds eight shared ComposableLambda instances, built once when the class initializes. Five wrap
 * ActionDialogLambda bodies selected by 3 to 7, and three wrap ContentRenderer bodies selected by
 * 12 to 14.
 */
package app.ui.screens;

import lambdas.ComposableLambda;

public final class PageLambdas {
   public static final PageLambdas INSTANCE;
   public static final ComposableLambda subtitleLambda;
   public static final ComposableLambda iconLambda;
   public static final ComposableLambda badgeLambda;
   public static final ComposableLambda avatarLambda;
   public static final ComposableLambda labelLambda;
   public static final ComposableLambda titleLambda;
   public static final ComposableLambda toolbarLambda;
   public static final ComposableLambda menuLambda;

   static {
      PageLambdas instance = new PageLambdas();
      INSTANCE = instance;
      // The renderer and dialog locals are reassigned between steps, but each body is constructed
      // anew before its ComposableLambda, so no two fields are built from the same body object.
      ContentRenderer renderer = new ContentRenderer(12);
      titleLambda = new ComposableLambda(677706131, renderer, false);
      renderer = new ContentRenderer(13);
      subtitleLambda = new ComposableLambda(-541669596, renderer, false);
      ActionDialogLambda dialog = new ActionDialogLambda(3);
      iconLambda = new ComposableLambda(2007430911, dialog, false);
      dialog = new ActionDialogLambda(4);
      labelLambda = new ComposableLambda(350322654, dialog, false);
      renderer = new ContentRenderer(14);
      badgeLambda = new ComposableLambda(-15866169, renderer, false);
      dialog = new ActionDialogLambda(5);
      avatarLambda = new ComposableLambda(626635901, dialog, false);
      dialog = new ActionDialogLambda(6);
      toolbarLambda = new ComposableLambda(-438331330, dialog, false);
      dialog = new ActionDialogLambda(7);
      menuLambda = new ComposableLambda(-1503298561, dialog, false);
   }
}
