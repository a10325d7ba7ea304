/*
 * A no-argument action whose behaviour is fixed by the constructor used. Kind 0 passes a blood
 * group label to a value callback, or "" when selected is true. Kind 1 rewrites a MutableState
 * holding a Set with the member group's country, using sd.d0_2.e0 when selected and sd.d0_2.g0
 * otherwise.
 */
package app.ui.screens;

import app.family.CountryMembers;
import com.valtetro.app.data.model.BloodGroup;

import java.util.Set;

public final class BloodGroupSelectionAction implements ge.a_2 {
  /**
   * 0 from the blood-group constructor and 1 from the country-set constructor; any value but 0
   * runs the country branch.
   */
  public final int kind;

  public final Object receiver;

  public final Object payload;

  public final boolean selected;

  public BloodGroupSelectionAction(boolean z, CountryMembers countryMembers, androidx.compose.runtime.MutableState mutableState) {
    this.kind=1;
    this.selected=z;
    this.receiver=countryMembers;
    this.payload=mutableState;
  }

  public BloodGroupSelectionAction(ge.c_2 valueCallback, boolean z, BloodGroup bloodGroup) {
    this.kind=0;
    this.receiver=valueCallback;
    this.selected=z;
    this.payload=bloodGroup;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        ((ge.c_2) this.receiver).invoke(this.selected ? "" : ((BloodGroup) this.payload).getLabel());
        return rd.a0_2.a;
      default:
        String str = ((CountryMembers) this.receiver).getCountry();
        androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.payload;
        mutableState.setValue(this.selected ? sd.d0_2.e0((Set) mutableState.getValue(), str) : sd.d0_2.g0((Set) mutableState.getValue(), str));
        return rd.a0_2.a;
    }
  }
}
