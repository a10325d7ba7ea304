/*
 * Holds sixteen shared ComposableLambda instances built in the static initializer. Eleven wrap
 * ActionDialogLambda bodies selected by 8 through 18, and five wrap ContentRenderer bodies
 * selected by 15 through 19. Three of them are also exposed under a second name as the very same
 * objects.
 */
package app.ui.screens;

import lambdas.ComposableLambda;

public final class SheetLambdas {
   public static final SheetLambdas INSTANCE;
   public static final ComposableLambda emptyStateLambda;
   public static final ComposableLambda loadingLambda;
   public static final ComposableLambda rowLambda;
   public static final ComposableLambda tabLambda;
   public static final ComposableLambda footerLambda;
   public static final ComposableLambda listLambda;
   public static final ComposableLambda dividerLambda;
   public static final ComposableLambda chipLambda;
   public static final ComposableLambda bannerLambda;
   public static final ComposableLambda spacerLambda;
   public static final ComposableLambda gridLambda;
   public static final ComposableLambda sectionLambda;
   public static final ComposableLambda scrimLambda;
   public static final ComposableLambda cardLambda;
   public static final ComposableLambda overlayLambda;
   public static final ComposableLambda errorLambda;

   static {
      SheetLambdas instance = new SheetLambdas();
      INSTANCE = instance;
      // The assignment order in this block does not follow the field order; each field is written
      // exactly once here.
      ActionDialogLambda dialog = new ActionDialogLambda(8);
      rowLambda = new ComposableLambda(645088450, dialog, false);
      dialog = new ActionDialogLambda(16);
      cardLambda = new ComposableLambda(-1012019807, dialog, false);
      dialog = new ActionDialogLambda(17);
      chipLambda = new ComposableLambda(1972787360, dialog, false);
      dialog = new ActionDialogLambda(18);
      listLambda = new ComposableLambda(-842893879, dialog, false);
      dialog = new ActionDialogLambda(9);
      gridLambda = new ComposableLambda(954556584, dialog, false);
      dialog = new ActionDialogLambda(10);
      tabLambda = new ComposableLambda(449133014, dialog, false);
      ContentRenderer renderer = new ContentRenderer(15);
      bannerLambda = new ComposableLambda(-654476001, renderer, false);
      renderer = new ContentRenderer(16);
      dividerLambda = new ComposableLambda(1970301932, renderer, false);
      renderer = new ContentRenderer(17);
      footerLambda = new ComposableLambda(-1729992440, renderer, false);
      renderer = new ContentRenderer(18);
      sectionLambda = new ComposableLambda(-1824004052, renderer, false);
      dialog = new ActionDialogLambda(11);
      spacerLambda = new ComposableLambda(-1997028385, dialog, false);
      renderer = new ContentRenderer(19);
      // ComposeActionLambda passes this lambda to textButton as the label for kind 12.
      emptyStateLambda = new ComposableLambda(-137386237, renderer, false);
      dialog = new ActionDialogLambda(12);
      errorLambda = new ComposableLambda(1376721118, dialog, false);
      dialog = new ActionDialogLambda(13);
      loadingLambda = new ComposableLambda(-1917160659, dialog, false);
      dialog = new ActionDialogLambda(14);
      overlayLambda = new ComposableLambda(927014486, dialog, false);
      dialog = new ActionDialogLambda(15);
      scrimLambda = new ComposableLambda(-1488426187, dialog, false);
   }
   // The contribution form's field labels (ActionDialogLambda 13-15: project_contributor_name,
   // project_amount, project_note) under the names ContentLambda 7 reads: the same lambdas.
   public static final ComposableLambda contributorLabel = loadingLambda;
   /**
    * Static initializers run in textual order, so these aliases are assigned after the static
    * block and get its non-null values. Moved above the block, they would stay null.
    */
   public static final ComposableLambda amountLabel = overlayLambda;
   public static final ComposableLambda noteLabel = scrimLambda;
}
