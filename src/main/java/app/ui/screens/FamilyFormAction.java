/*
 * Holds the admin form state, the current user and every field callback, and on invoke forwards
 * them to HeritageScreens.userDetailsCard along with the composer argument. The second invoke
 * argument is cast to Number but its value is dropped. Only the stored $$changed, ORed with 1 and
 * passed through b1.s_2.G, reaches the call.
 */
package app.ui.screens;

import app.family.AdminUiState;
import app.heritage.HeritageScreens;
import com.valtetro.app.core.model.AppUser;

public final class FamilyFormAction implements ge.e_2 {
  public final AdminUiState $state;

  public final AppUser $currentUser;

  public final ge.a_2 $onUserNameChange;

  public final ge.a_2 $onUserSurnameChange;

  public final ge.a_2 $onUserLiveAddressChange;

  public final ge.c_2 $onUserGenderChange;

  public final ge.c_2 $onUserDobChange;

  public final ge.c_2 $onRoleSelect;

  public final ge.c_2 $onStatusChange;

  public final ge.c_2 $onSplitCountryChange;

  public final ge.c_2 $onSplitFromYearChange;

  public final ge.c_2 $onSplitToYearChange;

  public final ge.c_2 $onUserZodiacChange;

  public final ge.c_2 $onUserAnimalChange;

  public final ge.a_2 $onUserPaatronomChange;

  public final boolean $allowAcceptWithoutEmail;

  public final ge.a_2 $onUserBloodGroupChange;

  public final ge.c_2 $onUserUniqueTagChange;

  public final ge.c_2 $onValueChange;

  public final ge.a_2 $onAction;

  public final ge.a_2 $onUserSplitChange;

  /**
   * Stored flag bits; invoke always sets bit 0 before passing them on, so 6 becomes 7 and 7 stays
   * 7.
   */
  public final int $$changed;

  /**
   * The parameter order differs from the field declaration order: actionCallback4, 5 and 6 become
   * the $onUserPaatronomChange, split and blood-group callbacks, and z then sits between them and
   * valueCallback10, valueCallback11 and actionCallback7.
   */
  public FamilyFormAction(AdminUiState adminUiState, AppUser appUser, ge.a_2 actionCallback, ge.a_2 actionCallback2, ge.a_2 actionCallback3, ge.c_2 valueCallback, ge.c_2 valueCallback2, ge.c_2 valueCallback3, ge.c_2 valueCallback4, ge.c_2 valueCallback5, ge.c_2 valueCallback6, ge.c_2 valueCallback7, ge.c_2 valueCallback8, ge.c_2 valueCallback9, ge.a_2 actionCallback4, ge.a_2 actionCallback5, ge.a_2 actionCallback6, boolean z, ge.c_2 valueCallback10, ge.c_2 valueCallback11, ge.a_2 actionCallback7, int i) {
    this.$state=adminUiState;
    this.$currentUser=appUser;
    this.$onUserNameChange=actionCallback;
    this.$onUserSurnameChange=actionCallback2;
    this.$onUserLiveAddressChange=actionCallback3;
    this.$onUserGenderChange=valueCallback;
    this.$onUserDobChange=valueCallback2;
    this.$onRoleSelect=valueCallback3;
    this.$onStatusChange=valueCallback4;
    this.$onSplitCountryChange=valueCallback5;
    this.$onSplitFromYearChange=valueCallback6;
    this.$onSplitToYearChange=valueCallback7;
    this.$onUserZodiacChange=valueCallback8;
    this.$onUserAnimalChange=valueCallback9;
    this.$onUserPaatronomChange=actionCallback4;
    // Declared last among the fields, but passed to userDetailsCard right after
    // $onUserPaatronomChange, matching the constructor rather than the field list.
    this.$onUserSplitChange=actionCallback5;
    this.$onUserBloodGroupChange=actionCallback6;
    this.$allowAcceptWithoutEmail=z;
    this.$onUserUniqueTagChange=valueCallback10;
    this.$onValueChange=valueCallback11;
    this.$onAction=actionCallback7;
    this.$$changed=i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    b1.k0_2 composer = (b1.k0_2) obj;
    ((Number) obj2).intValue();
    // The argument order must match userDetailsCard's parameters exactly, because many
    // neighbouring parameters share the types ge.a_2 or ge.c_2, and a swap would still compile.
    HeritageScreens.userDetailsCard(this.$state, this.$currentUser, this.$onUserNameChange, this.$onUserSurnameChange, this.$onUserLiveAddressChange, this.$onUserGenderChange, this.$onUserDobChange, this.$onRoleSelect, this.$onStatusChange, this.$onSplitCountryChange, this.$onSplitFromYearChange, this.$onSplitToYearChange, this.$onUserZodiacChange, this.$onUserAnimalChange, this.$onUserPaatronomChange, this.$onUserSplitChange, this.$onUserBloodGroupChange, this.$allowAcceptWithoutEmail, this.$onUserUniqueTagChange, this.$onValueChange, this.$onAction, composer, b1.s_2.G(this.$$changed | 1));
    return rd.a0_2.a;
  }
}
