package app.ui.screens;

import app.family.CertificateResult;
import app.heritage.ProfileComposables;
import app.heritage.UiHelpersKt;
import com.valtetro.app.core.model.FamilyEvent;

import java.util.List;

/**
 * FamilyScreenLambdas' kinds 4 (UiHelpersKt.ShowTitledSection) and 5 (UiHelpersKt.LabeledField), split off when the
 * certificate kinds 2 and 3 joined the build (kind 0, the project card, kind 1, the project tracker's save button, and
 * the default, the family event row, joined later); out for good (see compile-set.tsv).
 */
final class FamilyScreenLambdasBranches {
  static Object invoke(FamilyScreenLambdas self, Object obj, Object obj2) {
    rd.a0_2 unit;
    boolean z = false;
    switch (self.kind) {
      case 4:
        List list = (List) self.second;
        String str2 = (String) self.first;
        b1.k0_2 composer5 = (b1.k0_2) obj;
        ((Number) obj2).intValue();
        UiHelpersKt.ShowTitledSection(str2, list, composer5, b1.s_2.G(1));
        unit = rd.a0_2.a;
        break;
      case 5:
        l1.g_2 composableLambda = (l1.g_2) self.second;
        String str3 = (String) self.first;
        b1.k0_2 composer6 = (b1.k0_2) obj;
        ((Number) obj2).intValue();
        UiHelpersKt.LabeledField(str3, composableLambda, composer6, b1.s_2.G(49));
        unit = rd.a0_2.a;
        break;
      default:
        unit = rd.a0_2.a;
        break;
    }
    return unit;
  }
}
