/*
 * A two-argument composable wrapper that, by kind, passes the stored string and value callback to
 * showGroupNeeded (0), BloodGroupField (1), GenderSelector (2) or DateField (any other kind).
 * Every branch casts the second argument to Number without using it.
 */
package app.ui.screens;

import app.heritage.ProfileComposables;

public final class StoryNameAction implements ge.e_2 {
  public final int kind;

  public final String $uiName;

  public final ge.c_2 $onNameChange;

  /**
   * Only i2 is kept, as the kind; i is dropped.
   */
  public StoryNameAction(String str, ge.c_2 valueCallback, int i, int i2) {
    this.kind=i2;
    this.$uiName=str;
    this.$onNameChange=valueCallback;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    kotlin.Unit unit;
    switch (this.kind) {
      case 0:
        b1.k0_2 composer = (b1.k0_2) obj;
        ((Number) obj2).intValue();
        BloodScreensKt.showGroupNeeded(this.$uiName, this.$onNameChange, composer, b1.s_2.G(1));
        unit = rd.a0_2.a;
        break;
      case 1:
        b1.k0_2 composer2 = (b1.k0_2) obj;
        ((Number) obj2).intValue();
        ProfileComposables.BloodGroupField(this.$uiName, this.$onNameChange, composer2, b1.s_2.G(1));
        unit = rd.a0_2.a;
        break;
      case 2:
        b1.k0_2 composer3 = (b1.k0_2) obj;
        ((Number) obj2).intValue();
        ProfileComposables.GenderSelector(this.$uiName, this.$onNameChange, composer3, b1.s_2.G(1));
        unit = rd.a0_2.a;
        break;
      default:
        b1.k0_2 composer4 = (b1.k0_2) obj;
        ((Number) obj2).intValue();
        // Unlike the other branches, which pass b1.s_2.G(1), this one passes b1.s_2.G(433).
        ProfileComposables.DateField(this.$uiName, this.$onNameChange, composer4, b1.s_2.G(433));
        unit = rd.a0_2.a;
        break;
    }
    return unit;
  }
}
