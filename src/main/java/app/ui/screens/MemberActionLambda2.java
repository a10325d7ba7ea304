/*
 * Wraps MemberComponentsKt.ExpandableMemberCard as a two-argument composable, passing the stored
 * member, the expanded flag, the toggle and select callbacks, the composer argument and $$changed
 * ORed with 1 through b1.s_2.G.
 */
package app.ui.screens;

import app.heritage.MemberComponentsKt;
import com.valtetro.app.core.model.Member;

public final class MemberActionLambda2 implements ge.e_2 {
  public final int kind;

  public final int $$changed;

  public final Member $member;

  public final boolean $isExpanded;

  public final ge.a_2 $onToggle;

  public final ge.a_2 $onSelect;

  /**
   * i is the changed flags and i2 the kind; only kind 0 draws anything.
   */
  public MemberActionLambda2(Member member, boolean z, ge.a_2 actionCallback, ge.a_2 actionCallback2, int i, int i2) {
    this.kind=i2;
    this.$member=member;
    this.$isExpanded=z;
    this.$onToggle=actionCallback;
    this.$onSelect=actionCallback2;
    this.$$changed=i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Object unit;
    switch (this.kind) {
      case 0:
        b1.k0_2 composer = (b1.k0_2) obj;
        ((Number) obj2).intValue();
        MemberComponentsKt.ExpandableMemberCard(this.$member, this.$isExpanded, this.$onToggle, this.$onSelect, composer, b1.s_2.G(this.$$changed | 1));
        unit = rd.a0_2.a;
        break;
      // Any other kind (MemberComponentsKt.MemberDetailScreen, in no file) waits in MemberActionLambda2Branches.java.
      default:
        unit = rd.a0_2.a;
        break;
    }
    return unit;
  }
}
