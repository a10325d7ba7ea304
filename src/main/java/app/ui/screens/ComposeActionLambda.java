/*
 * Calls one of several composable pieces around a single ActionCallback, chosen by kind, whenever
 * the composer invokes it with a Composer and a changed-flags Number. Kinds 0, 1, 4, 5, 6, 7, 11,
 * 14 and 15 pass the callback straight to a named composable, with flags from
 * updateChangedFlags(1). Kinds 2, 3, 8, 9, 10, 12 and 13 call ButtonRow.textButton with the
 * callback as its action and a label lambda read from a holder class. Any other kind calls a back
 * icon button. Every path returns the same Unit instance.
 */
package app.ui.screens;

import callbacks.ActionCallback;
import callbacks.SuspendFunction2;
import app.heritage.AppUiUtils;
import app.heritage.FamilyScreens;
import app.heritage.HeritageScreens;
import app.heritage.TreeScreenComposablesKt;
import lambdas.ComposableLambda;
import lang.Unit;
import app.functions.PaddingValues;
import material.ButtonColors;
import app.ui2.ButtonRow;
import material.ColorScheme;
import material.ColorSchemeProvider;
import app.ui2.MaterialDefaults;
import app.ui.family.NavigationComposables;
import app.cel.functions.Composer;
import app.cel.functions.ComposerKt;

public final class ComposeActionLambda implements SuspendFunction2 {
   /**
    * Selects the branch in invoke: values 0 to 15 each have their own case, and every other value
    * falls to the icon-button default.
    */
   public final int kind;
   /**
    * Handed to whichever composable the kind selects; only the default branch checks it for null,
    * and in that case it calls nothing.
    */
   public final ActionCallback content;

   /**
    * Sets the same two fields as the two-argument constructor, so for a given kind and content
    * both forms behave the same.
    */
   public ComposeActionLambda(int unusedFlags, int kind, ActionCallback content) {
      this.kind = kind;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      ActionCallback content = this.content;
      Unit unit = Unit.INSTANCE;
      // Each case casts its arguments first, so a composerArg that is not a Composer or a
      // changedArg that is not a Number throws ClassCastException before any composable is called.
      switch(kind) {
      case 0: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         // In the forwarding kinds the callee gets updateChangedFlags(1), not a value derived from
         // changedArg.
         int flags = ComposerKt.updateChangedFlags(1);
         HeritageScreens.BackButton(content, composer, flags);
         break;
      }
      case 1: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = ComposerKt.updateChangedFlags(1);
         HeritageScreens.centeredIcon(content, composer, flags);
         break;
      }
      case 2: {
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         // The skip test gets bit 0 of changed and whether its low two bits differ from 2. With
         // changed = 2 the second argument is false; when shouldExecute returns false,
         // skipToGroupEnd runs in place of the button.
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposableKeys.INSTANCE.getClass();
            ComposableLambda label = ComposableKeys.DividerStyle;
            // The textButton cases pass the same arguments except for the label lambda; kind 8 is
            // the one exception.
            ButtonRow.textButton(this.content, null, false, null, null, null, label, composer, 805306368, 510);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 3: {
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            PreviewLambdas.INSTANCE.getClass();
            ComposableLambda label = PreviewLambdas.preview;
            ButtonRow.textButton(this.content, null, false, null, null, null, label, composer, 805306368, 510);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 4: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = ComposerKt.updateChangedFlags(1);
         AppUiUtils.VaultHeader(content, composer, flags);
         break;
      }
      case 5: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = ComposerKt.updateChangedFlags(1);
         TreeScreenComposablesKt.BackButton(content, composer, flags);
         break;
      }
      case 6: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = ComposerKt.updateChangedFlags(1);
         HeritageScreens.heritageDetails(content, composer, flags);
         break;
      }
      case 7: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = ComposerKt.updateChangedFlags(1);
         FamilyScreens.SafetyBanner(content, composer, flags);
         break;
      }
      case 8: {
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            PaddingValues contentPadding = MaterialDefaults.contentPadding;
            // Kind 8 reads the primary color of the current ColorScheme through the composer and
            // builds ButtonColors from it. colors is its one extra textButton argument, and its
            // final argument is 494 instead of the 510 used in the other textButton calls.
            ButtonColors colors = MaterialDefaults.buttonColors(0L, ((ColorScheme)composer.consume(ColorSchemeProvider.localColorScheme)).primary, composer, 13);
            ComposeLambdaHolder.INSTANCE.getClass();
            ComposableLambda label = ComposeLambdaHolder.lambdaTooltip;
            ButtonRow.textButton(this.content, null, false, null, colors, null, label, composer, 805306368, 494);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 9: {
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposeLambdaHolder.INSTANCE.getClass();
            ComposableLambda label = ComposeLambdaHolder.lambdaPrompt;
            ButtonRow.textButton(this.content, null, false, null, null, null, label, composer, 805306368, 510);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 10: {
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposeLambdaHolder.INSTANCE.getClass();
            ComposableLambda label = ComposeLambdaHolder.lambdaDivider;
            ButtonRow.textButton(this.content, null, false, null, null, null, label, composer, 805306368, 510);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 11: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = ComposerKt.updateChangedFlags(1);
         PrivacyScreenKt.privacyScreen(content, composer, flags);
         break;
      }
      case 12: {
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            SheetLambdas.INSTANCE.getClass();
            ComposableLambda label = SheetLambdas.emptyStateLambda;
            ButtonRow.textButton(this.content, null, false, null, null, null, label, composer, 805306368, 510);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 13: {
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            PreviewComposables.INSTANCE.getClass();
            ComposableLambda label = PreviewComposables.cachedItemPreview;
            ButtonRow.textButton(this.content, null, false, null, null, null, label, composer, 805306368, 510);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 14: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = ComposerKt.updateChangedFlags(1);
         CertificateKt.showHeader(content, composer, flags);
         break;
      }
      case 15: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = ComposerKt.updateChangedFlags(1);
         TermsScreens.showTermsScreen(content, composer, flags);
         break;
      }
      default: {
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ActionCallback onBack = this.content;
            if (onBack != null) {
               // The two branches open replace groups with different keys, so switching content
               // between null and non-null swaps groups instead of reusing one. The null branch
               // still opens and closes its group.
               composer.startReplaceGroup(1247596777);
               NavigationComposables.INSTANCE.getClass();
               // onBack becomes the icon button's click action, and
               // NavigationComposables.navigationBackLambda supplies its content.
               ButtonRow.iconButton(onBack, null, false, null, null, NavigationComposables.navigationBackLambda, composer, 1572864, 62);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(1247780328);
               composer.endGroup(false);
            }
         } else {
            composer.skipToGroupEnd();
         }
      }
      }

      return unit;
   }

   /**
    * Stores the callback and the branch selector and nothing else.
    */
   public ComposeActionLambda(ActionCallback content, int kind) {
      this.kind = kind;
      this.content = content;
   }
}
