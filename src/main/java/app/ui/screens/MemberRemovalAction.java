/*
 * A no-argument action that, depending on kind, either passes the member's id to a callback or
 * rewrites a MutableState holding a List.
 */
package app.ui.screens;

import com.valtetro.app.core.model.Member;

import java.util.List;

public final class MemberRemovalAction implements ge.a_2 {
  public final int kind;

  public final Member member;

  public final ge.c_2 callback;

  public final androidx.compose.runtime.MutableState state;

  public MemberRemovalAction(int i, Member member, ge.c_2 valueCallback, androidx.compose.runtime.MutableState mutableState) {
    this.kind=i;
    this.member=member;
    this.callback=valueCallback;
    this.state=mutableState;
  }

  @Override
  public final Object invoke() {
    kotlin.Unit unit;
    // A positive kind replaces the list with sd.l_2.E0 of the list and the member; a kind of zero
    // or below calls the callback with getMemberId instead.
    if (this.kind > 0) {
      androidx.compose.runtime.MutableState mutableState = this.state;
      mutableState.setValue(sd.l_2.E0((List) mutableState.getValue(), this.member));
      unit = rd.a0_2.a;
    } else {
      this.callback.invoke(this.member.getMemberId());
      unit = rd.a0_2.a;
    }
    return unit;
  }
}
