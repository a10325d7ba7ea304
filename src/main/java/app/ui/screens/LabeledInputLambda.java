/*
 * Captures the arguments of HeritageScreens.labeledInput so the composer can call it later,
 * replaying the text, hint, line limit and change callback with adjusted flags.
 */
package app.ui.screens;

import callbacks.SuspendFunction2;
import callbacks.ValueCallback;
import app.heritage.HeritageScreens;
import kotlin.Unit;
import app.cel.functions.Composer;
import app.cel.functions.ComposerKt;

public final class LabeledInputLambda implements SuspendFunction2 {
   public final String text;
   public final String hint;
   public final int maxLines;
   public final ValueCallback onValueChange;
   public final int flags;
   public final int extraFlags;

   public LabeledInputLambda(String text, String hint, int maxLines, ValueCallback onValueChange, int flags, int extraFlags) {
      this.text = text;
      this.hint = hint;
      this.maxLines = maxLines;
      this.onValueChange = onValueChange;
      this.flags = flags;
      this.extraFlags = extraFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The stored flags get bit 0 set before updateChangedFlags, so flags = 6 arrives as 7 and
      // flags = 7 stays 7; extraFlags is passed as stored.
      int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
      HeritageScreens.labeledInput(this.text, this.hint, this.maxLines, this.onValueChange, composer, updatedFlags, this.extraFlags);
      return Unit.INSTANCE;
   }
}
