/*
 * Captures the arguments of HeritageScreens.showSuccessionSection so the composer can call it
 * later. Every kind value, whether 0, 1, 2 or any other, makes the same call with the same fields.
 */
package app.ui.screens;

import callbacks.ActionCallback;
import callbacks.SuspendFunction2;
import com.valtetro.app.core.model.AppUser;
import app.family.AdminUiState;
import app.heritage.HeritageScreens;
import kotlin.Unit;
import app.cel.functions.Composer;
import app.cel.functions.ComposerKt;

public final class SuccessionSectionLambda implements SuspendFunction2 {
   /**
    * All four switch cases are identical, so kind does not change which composable is called or
    * with what.
    */
   public final int kind;
   public final AppUser user;
   public final AdminUiState state;
   public final ActionCallback onClick;
   public final ActionCallback onLongClick;
   /**
    * The caller's flag value; bit 0 is set before updateChangedFlags, so changed = 4 arrives as 5.
    */
   public final int changed;

   public SuccessionSectionLambda(AppUser user, AdminUiState state, ActionCallback onClick, ActionCallback onLongClick, int changed, int kind) {
      this.kind = kind;
      this.user = user;
      this.state = state;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer;
      int flags;
      switch(kind) {
      case 0:
         composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         // changedArg is cast to Number, which throws for any other type, but the callee's flags
         // come from the stored changed rather than from changedArg.
         flags = ComposerKt.updateChangedFlags(this.changed | 1);
         HeritageScreens.showSuccessionSection(this.user, this.state, this.onClick, this.onLongClick, composer, flags);
         break;
      case 1:
         composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         flags = ComposerKt.updateChangedFlags(this.changed | 1);
         HeritageScreens.showSuccessionSection(this.user, this.state, this.onClick, this.onLongClick, composer, flags);
         break;
      case 2:
         composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         flags = ComposerKt.updateChangedFlags(this.changed | 1);
         HeritageScreens.showSuccessionSection(this.user, this.state, this.onClick, this.onLongClick, composer, flags);
         break;
      default:
         composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         flags = ComposerKt.updateChangedFlags(this.changed | 1);
         HeritageScreens.showSuccessionSection(this.user, this.state, this.onClick, this.onLongClick, composer, flags);
      }

      return Unit.INSTANCE;
   }
}
