/*
 * A no-argument action that passes the stored user's getUserId result to the value callback.
 */
package app.ui.screens;

import com.valtetro.app.core.model.AppUser;

public final class UserIdCallbackAction implements ge.a_2 {
  public final int kind;

  public final ge.c_2 callback;

  public final AppUser user;

  /**
   * i becomes the kind; the callback and user are kept as given.
   */
  public UserIdCallbackAction(ge.c_2 valueCallback, AppUser appUser, int i) {
    this.kind=i;
    this.callback=valueCallback;
    this.user=appUser;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        this.callback.invoke(this.user.getUserId());
        return rd.a0_2.a;
      default:
        this.callback.invoke(this.user.getUserId());
        return rd.a0_2.a;
    }
  }
}
