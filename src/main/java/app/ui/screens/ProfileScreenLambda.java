/*
 * Captures every argument of LineageUiKt.visibilityIcon so the composer can call it later with a
 * Composer and changed flags. These are a user, an app view model, a name, value and action
 * callbacks, a content lambda and two family view models. invoke passes the fields back in
 * constructor order and returns Unit.
 */
package app.ui.screens;

import callbacks.ActionCallback;
import callbacks.SuspendFunction2;
import callbacks.ValueCallback;
import com.valtetro.app.core.model.AppUser;
import app.family.FamilySelectViewModel;
import app.family.FamilyViewModel;
import app.heritage.LineageUiKt;
import kotlin.Unit;
import layout.AppViewModel;
import app.cel.functions.Composer;
import app.cel.functions.ComposerKt;

public final class ProfileScreenLambda implements SuspendFunction2 {
   /**
    * The field order here differs from the constructor's and the call's; only the parameter order
    * in the constructor and in the visibilityIcon call matters.
    */
   public final ActionCallback action16;
   public final ActionCallback action17;
   public final ActionCallback action18;
   public final ActionCallback action19;
   public final ActionCallback action13;
   public final ActionCallback action14;
   public final ActionCallback action15;
   public final ActionCallback action8;
   public final ActionCallback action9;
   public final ValueCallback onValue;
   public final FamilyViewModel familyViewModel;
   public final FamilySelectViewModel familySelectViewModel;
   public final ValueCallback onValue2;
   public final ValueCallback onValue3;
   public final ActionCallback action4;
   public final SuspendFunction2 content;
   public final ActionCallback action5;
   public final ActionCallback action6;
   public final ActionCallback action7;
   public final ActionCallback action10;
   public final ActionCallback action11;
   public final ActionCallback action12;
   public final ActionCallback action1;
   public final ActionCallback action3;
   public final ActionCallback action2;
   public final int changed;
   public final String name;
   public final AppUser user;
   public final AppViewModel viewModel;

   /**
    * Stores each argument in the field of the same name. changed is the caller's flag value, which
    * invoke ORs with 1.
    */
   public ProfileScreenLambda(AppUser user, AppViewModel viewModel, String name, ValueCallback onValue, ValueCallback onValue2, ValueCallback onValue3, ActionCallback action1, ActionCallback action2, ActionCallback action3, ActionCallback action4, SuspendFunction2 content, ActionCallback action5, ActionCallback action6, ActionCallback action7, ActionCallback action8, ActionCallback action9, ActionCallback action10, ActionCallback action11, ActionCallback action12, ActionCallback action13, ActionCallback action14, ActionCallback action15, ActionCallback action16, ActionCallback action17, ActionCallback action18, ActionCallback action19, FamilyViewModel familyViewModel, FamilySelectViewModel familySelectViewModel, int changed) {
      this.user = user;
      this.viewModel = viewModel;
      this.name = name;
      this.onValue = onValue;
      this.onValue2 = onValue2;
      this.onValue3 = onValue3;
      this.action1 = action1;
      this.action2 = action2;
      this.action3 = action3;
      this.action4 = action4;
      this.content = content;
      this.action5 = action5;
      this.action6 = action6;
      this.action7 = action7;
      this.action8 = action8;
      this.action9 = action9;
      this.action10 = action10;
      this.action11 = action11;
      this.action12 = action12;
      this.action13 = action13;
      this.action14 = action14;
      this.action15 = action15;
      this.action16 = action16;
      this.action17 = action17;
      this.action18 = action18;
      this.action19 = action19;
      this.familyViewModel = familyViewModel;
      this.familySelectViewModel = familySelectViewModel;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // With changed = 0 the callee gets updateChangedFlags(1), and with changed = 6 it gets
      // updateChangedFlags(7). The composer's changedArg is only cast to Number.
      int flags = ComposerKt.updateChangedFlags(this.changed | 1);
      // Most of these arguments share the type ActionCallback, so a swapped pair here or in the
      // constructor still compiles and wires a callback to the wrong action. Keep both orders
      // matched to visibilityIcon's parameters.
      LineageUiKt.visibilityIcon(this.user, this.viewModel, this.name, this.onValue, this.onValue2, this.onValue3, this.action1, this.action2, this.action3, this.action4, this.content, this.action5, this.action6, this.action7, this.action8, this.action9, this.action10, this.action11, this.action12, this.action13, this.action14, this.action15, this.action16, this.action17, this.action18, this.action19, this.familyViewModel, this.familySelectViewModel, composer, flags);
      return Unit.INSTANCE;
   }
}
