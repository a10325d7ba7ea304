package app.navigation4;

import app.family.FamilyViewModel;

import androidx.compose.runtime.MutableState;

import com.valtetro.app.core.model.AppUser;

import java.util.ArrayList;

/**
 * No-argument action whose work is fixed by the constructor: 0 tab navigation, 1 saving alert days
 * and travel note, 2 submitting signup, 3 adding a search term. The roles of target, payload and
 * extra change per variant, so each case casts them differently.
 */
public final class ActionLambda implements ge.a_2 {
    public final int variant;
    public final Object extra;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final Object target;
    public final Object payload;

    /**
     * Variant 1 keeps noteState in target, onSaved in payload and the user in extra.
     */
    public ActionLambda(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState noteState, AppUser appUser, ge.a_2 onSaved) {
        this.variant = 1;
        this.extra = appUser;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.target = noteState;
        this.payload = onSaved;
    }

    public ActionLambda(TabItem tabItem, FamilyViewModel familyViewModel, AppUser appUser, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.variant = 0;
        this.target = tabItem;
        this.payload = familyViewModel;
        this.extra = appUser;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
    }

    public ActionLambda(ge.i onSubmit, ArrayList arrayList, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.variant = 2;
        this.target = onSubmit;
        this.payload = arrayList;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.extra = mutableState5;
    }

    public ActionLambda(ge.h_2 onChanged, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.variant = 3;
        this.target = onChanged;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.payload = mutableState5;
        this.extra = mutableState6;
    }

    @Override
    public final Object invoke() {
        Object unit = rd.a0_2.a;
        switch (this.variant) {
            case 0:
                TabItem tabItem = (TabItem) this.target;
                FamilyViewModel familyViewModel = (FamilyViewModel) this.payload;
                AppUser user = (AppUser) this.extra;
                // The route comes from the tab item captured at construction.
                MainNavKt.navigateTo(familyViewModel, user, this.firstState, this.secondState, this.thirdState, this.fourthState, tabItem.getRoute());
                return unit;
            // Variants 1 (alert days and travel note), 2 (signup submit) and 3 (search terms) wait in
            // ActionLambdaBranches.java.
            default:
                return unit;
        }
    }
}
