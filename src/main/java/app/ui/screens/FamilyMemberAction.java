/*
 * A two-argument composable wrapper that, by kind, renders HealthScreen (0), AuditScreen (1) or
 * NotificationSettingsScreen (any other kind) for the stored user and action. It passes the
 * composer argument and flag ORed with 1 through b1.s_2.G.
 */
package app.ui.screens;

import com.valtetro.app.core.model.AppUser;

public final class FamilyMemberAction implements ge.e_2 {
  public final int kind;

  public final AppUser user;

  public final ge.a_2 action;

  public final int flag;

  /**
   * Mind the order: i is the flag and i2 selects the screen.
   */
  public FamilyMemberAction(AppUser currentUser, ge.a_2 onRefreshMembershipStatus, int i, int i2) {
    this.kind=i2;
    this.user=currentUser;
    this.action=onRefreshMembershipStatus;
    this.flag=i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    kotlin.Unit unit;
    // Each branch casts the second invoke argument to Number but ignores its value.
    switch (this.kind) {
      case 0:
        b1.k0_2 composer = (b1.k0_2) obj;
        ((Number) obj2).intValue();
        HealthScreenKt.HealthScreen(this.user, this.action, composer, b1.s_2.G(this.flag | 1));
        unit = rd.a0_2.a;
        break;
      case 1:
        b1.k0_2 composer2 = (b1.k0_2) obj;
        ((Number) obj2).intValue();
        AuditScreenKt.AuditScreen(this.user, this.action, composer2, b1.s_2.G(this.flag | 1));
        unit = rd.a0_2.a;
        break;
      default:
        b1.k0_2 composer3 = (b1.k0_2) obj;
        ((Number) obj2).intValue();
        NotificationSettingsContent.NotificationSettingsScreen(this.user, this.action, composer3, b1.s_2.G(this.flag | 1));
        unit = rd.a0_2.a;
        break;
    }
    return unit;
  }
}
