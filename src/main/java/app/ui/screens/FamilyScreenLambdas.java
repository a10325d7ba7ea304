/*
 * A two-argument composable wrapper reused for several UI pieces, with kind picking the branch and
 * the untyped fields first and second holding that branch's inputs. Kinds 0, 2, 3 and the default
 * draw a project card, a certificate warning, certificate actions and a family event row. Kinds 1
 * and 6 first call Q on the composer with the low bits of the second argument, and call T instead
 * of drawing when Q returns false.
 */
package app.ui.screens;

import app.family.CertificateResult;
import app.family.ProjectTrackerUiState;
import app.heritage.ProfileComposables;
import app.ui.ContentRenderer;
import com.valtetro.app.core.model.FamilyEvent;
import com.valtetro.app.data.model.FamilyProject;

public final class FamilyScreenLambdas implements ge.e_2 {
  /**
   * Set to 1, 3 or 6 by the typed constructors; the four-argument constructor takes it from i2,
   * which is the only way kinds 0, 2 and the default branch are reached.
   */
  public final int kind;

  public final Object first;

  public final Object second;

  public FamilyScreenLambdas(ge.a_2 onClick, ProjectTrackerUiState state) {
    this.kind=1;
    this.second=onClick;
    this.first=state;
  }

  /**
   * The int argument is not stored; kind is always 3.
   */
  public FamilyScreenLambdas(ge.a_2 action, ge.a_2 otherAction, int i) {
    this.kind=3;
    this.second=action;
    this.first=otherAction;
  }

  public FamilyScreenLambdas(ge.c_2 labelFor, Object value) {
    this.kind=6;
    this.first=labelFor;
    this.second=value;
  }

  /**
   * obj goes to first and obj2 to second; i is not stored.
   */
  public FamilyScreenLambdas(Object obj, int i, int i2, Object obj2) {
    this.kind=i2;
    this.first=obj;
    this.second=obj2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    kotlin.Unit unit;
    boolean z = false;
    switch (this.kind) {
      case 0:
        FamilyProject familyProject = (FamilyProject) this.first;
        ge.a_2 actionCallback = (ge.a_2) this.second;
        b1.k0_2 composer = (b1.k0_2) obj;
        ((Number) obj2).intValue();
        ProjectComposables.ProjectCard(familyProject, actionCallback, composer, b1.s_2.G(1));
        unit = rd.a0_2.a;
        break;
      case 1:
        ProjectTrackerUiState projectTrackerUiState = (ProjectTrackerUiState) this.first;
        ge.a_2 actionCallback2 = (ge.a_2) this.second;
        b1.k0_2 composer2 = (b1.k0_2) obj;
        int intValue = ((Number) obj2).intValue();
        // Q receives bit 0 of the flags and whether the two low bits differ from 2; intValue 2
        // gives (0, false), while 3 gives (1, true).
        if (!composer2.Q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
            composer2.T();
        } else {
            androidx.compose.foundation.layout.PaddingValues defaults = y0.a0_2.a;
            // actionCallback2 goes first and the third argument is !isSaving(), so that argument
            // is false while the state reports saving; the content is a ContentRenderer over the
            // same state with kind 16.
            y0.d7.b(actionCallback2, null, !projectTrackerUiState.isSaving(), null, y0.a0_2.a(ProjectComposables.cardColor, 0L, 0L, 0L, composer2, 14), null, null, null, l1.l_2.d(786174834, new ContentRenderer(projectTrackerUiState, 16), composer2), composer2, 805306368, 490);
        }
        unit = rd.a0_2.a;
        break;
      case 2:
        CertificateResult certificateResult = (CertificateResult) this.first;
        String str = (String) this.second;
        b1.k0_2 composer3 = (b1.k0_2) obj;
        ((Number) obj2).intValue();
        CertificateKt.showWarning(certificateResult, str, composer3, b1.s_2.G(9));
        unit = rd.a0_2.a;
        break;
      case 3:
        ge.a_2 actionCallback3 = (ge.a_2) this.second;
        ge.a_2 actionCallback4 = (ge.a_2) this.first;
        b1.k0_2 composer4 = (b1.k0_2) obj;
        ((Number) obj2).intValue();
        CertificateKt.showActions(actionCallback3, actionCallback4, composer4, b1.s_2.G(1));
        unit = rd.a0_2.a;
        break;
      case 6:
        ge.c_2 valueCallback = (ge.c_2) this.first;
        b1.k0_2 composer7 = (b1.k0_2) obj;
        int intValue2 = ((Number) obj2).intValue();
        if ((intValue2 & 3) != 2) {
            z = true;
        }
        if (!composer7.Q(intValue2 & 1, z)) {
            composer7.T();
        } else {
            // The text is whatever labelFor returns for second, cast to String; a non-String
            // result fails the cast.
            y0.ha_2.b((String) valueCallback.invoke(this.second), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
        }
        unit = rd.a0_2.a;
        break;
      // Kinds 4 (ShowTitledSection) and 5 (LabeledField) are in FamilyScreenLambdasBranches.java, out of the build
      // for good; they draw nothing here.
      case 4:
      case 5:
        unit = rd.a0_2.a;
        break;
      default:
        FamilyEvent familyEvent = (FamilyEvent) this.first;
        ge.a_2 actionCallback5 = (ge.a_2) this.second;
        b1.k0_2 composer8 = (b1.k0_2) obj;
        ((Number) obj2).intValue();
        ProfileComposables.FamilyEventRow(familyEvent, actionCallback5, composer8, b1.s_2.G(1));
        unit = rd.a0_2.a;
        break;
    }
    return unit;
  }
}
