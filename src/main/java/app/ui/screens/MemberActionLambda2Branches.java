package app.ui.screens;

import app.heritage.MemberComponentsKt;

/**
 * MemberActionLambda2's other kinds (the restart of MemberComponentsKt.MemberDetailScreen, in no file), split off
 * when its kind 0 (ExpandableMemberCard's restart) joined the build.
 */
final class MemberActionLambda2Branches {
  static Object invoke(final MemberActionLambda2 self, Object obj, Object obj2) {
    Object unit;
    switch (self.kind) {
      default:
        b1.k0_2 composer2 = (b1.k0_2) obj;
        ((Number) obj2).intValue();
        MemberComponentsKt.MemberDetailScreen(self.$member, self.$isExpanded, self.$onToggle, self.$onSelect, composer2, b1.s_2.G(self.$$changed | 1));
        unit = rd.a0_2.a;
        break;
    }
    return unit;
  }
}
