package app.navigation;

import app.cel.functions.ComposerScope;
import app.cel.functions.ComposerSupport;

import app.heritage.HeritageScreens;

import app.helpers.SharedFunctions;

import app.lambdas.SuspendFunction2;

import app.runtime.Unit;

import com.valtetro.app.core.model.AppUser;

/**
 * ProfileContent's kinds 0 (the restart of SharedFunctions.render) and 1 (HeritageScreens.userBadge),
 * split off when kind 2 (the tribute reaction chip's content) joined the build; they wait for what
 * their compile-set.tsv line names.
 */
final class ProfileContentBranches {
  static Object invoke(final ProfileContent self, Object obj, Object obj2) {
    switch (self.kind) {
      case 0:
        SuspendFunction2 suspendFunction2 = (SuspendFunction2) self.data;
        ComposerScope composer = (ComposerScope) obj;
        ((Integer) obj2).intValue();
        // The low bit is forced on before the changed flags are updated for the repeated call.
        int updatedFlags = ComposerSupport.updateChangedFlags(self.count | 1);
        SharedFunctions.render(self.flag, suspendFunction2, composer, updatedFlags);
        break;
      default:
        AppUser user = (AppUser) self.data;
        ComposerScope composer2 = (ComposerScope) obj;
        ((Integer) obj2).intValue();
        int updatedFlags2 = ComposerSupport.updateChangedFlags(self.count | 1);
        HeritageScreens.userBadge(user, self.flag, composer2, updatedFlags2);
        break;
    }
    return Unit.INSTANCE;
  }
}
