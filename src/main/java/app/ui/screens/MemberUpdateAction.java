/*
 * Wraps MemberComponentsKt.MemberAvatar as a two-argument composable, forwarding member, value,
 * selected, the composer argument, $$changed ORed with 1 through b1.s_2.G, and $$default
 * untouched.
 */
package app.ui.screens;

import app.heritage.MemberComponentsKt;
import com.valtetro.app.core.model.Member;

public final class MemberUpdateAction implements ge.e_2 {
  public final boolean $selected;

  public final int $$changed;

  /**
   * Passed through as is, unlike $$changed, which gains bit 0.
   */
  public final int $$default;

  public final Member member;

  public final int value;

  public MemberUpdateAction(Member member, int i, boolean z, int i2, int i3) {
    this.member=member;
    this.value=i;
    this.$selected=z;
    this.$$changed=i2;
    this.$$default=i3;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    b1.k0_2 composer = (b1.k0_2) obj;
    ((Number) obj2).intValue();
    MemberComponentsKt.MemberAvatar(this.member, this.value, this.$selected, composer, b1.s_2.G(this.$$changed | 1), this.$$default);
    return rd.a0_2.a;
  }
}
