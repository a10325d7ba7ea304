/*
 * Packs four unrelated no-argument actions into one class, chosen by the constructor that built it
 * and read back in invoke through a switch on variant. The same eight fields carry different
 * things in each variant. Variant 0 navigates to a tab's route. Variant 1 sets three flags and
 * then writes two fields to the user's Firestore document, handing those flags to the success and
 * failure listeners. Variant 2 forwards collected values to a submit callback. Variant 3 may add a
 * typed entry to a list state, clears the input and reports the result.
 */
package app.navigation4;

import app.family.FamilyViewModel;
import app.family.SignupWizardState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.screens.DispatchLambda;
import app.ui.screens.FailureHandler;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import com.valtetro.app.core.model.AppUser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

public final class ActionLambda implements ge.a_2 {
    /**
     * Fixed by the constructor (0 tab, 1 Firestore update, 2 submit, 3 list change) and never
     * changed, so one instance always runs the same branch; 3 is reached through default.
     */
    public final int variant;
    /**
     * The AppUser in variants 0 and 1 and a MutableState in variants 2 and 3; target and payload
     * also change type per variant, and invoke casts each back to the type its branch expects.
     */
    public final Object extra;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final Object target;
    public final Object payload;

    /**
     * Variant 1: the four states are read as the three flags and the alert-day count, noteState
     * goes in target and the callback in payload.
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

    /**
     * Variant 0: the tab supplies the route at invoke time, and the view model, user and four
     * states are passed on to MainNavKt.navigateTo unchanged.
     */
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

    /**
     * Variant 2: the list is kept as given, and the fifth state lands in extra, where it is read
     * as a String when invoke runs.
     */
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

    /**
     * Variant 3: firstState holds the input text, secondState the list, and the other four states
     * are only read to build the onChanged call.
     */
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
        // Every branch returns this same object.
        Object unit = rd.a0_2.a;
        switch (this.variant) {
            case 0:
                TabItem tabItem = (TabItem) this.target;
                FamilyViewModel familyViewModel = (FamilyViewModel) this.payload;
                AppUser user = (AppUser) this.extra;
                MainNavKt.navigateTo(familyViewModel, user, this.firstState, this.secondState, this.thirdState, this.fourthState, tabItem.getRoute());
                return unit;
            case 1:
                AppUser appUser = (AppUser) this.extra;
                State noteState = (MutableState) this.target;
                ge.a_2 onSaved = (ge.a_2) this.payload;
                // The flags are set before the asynchronous update is issued, so they are already
                // in place when either listener later runs.
                this.firstState.setValue(Boolean.TRUE);
                Boolean bool = Boolean.FALSE;
                this.secondState.setValue(bool);
                this.thirdState.setValue(bool);
                DocumentReference document = FirebaseFirestore.getInstance().collection("users").document(appUser.getUserId());
                // The stored count is clamped to 1..7 before saving, so 0 is written as 1, 10 as 7
                // and 4 as 4.
                Integer alertDays = RangesKt.coerceIn(((Number) ((State) this.fourthState).getValue()).intValue(), 1, 7);
                Pair alertDaysPair = new Pair("customAlertDays", alertDays);
                // The note is taken as oe.g_2.K0 applied to the current noteState value, then
                // turned into a String.
                String note = oe.g_2.K0((String) noteState.getValue()).toString();
                // Only customAlertDays and travelNote are written. Firestore's update leaves the
                // document's other fields alone and fails if the document does not exist, in which
                // case the failure listener runs.
                Task j = document.update(MapsKt.mapOf(alertDaysPair, new Pair("travelNote", note)));
                DispatchLambda dispatchLambda = new DispatchLambda(onSaved, this.firstState, this.secondState);
                // firstState goes to both listeners, secondState only to the success side and
                // thirdState only to the failure side, alongside the flag values just set.
                j.addOnSuccessListener(new com.google.firebase.storage.o_2(dispatchLambda, 13)).addOnFailureListener(new FailureHandler(this.firstState, this.thirdState, 1));
                return unit;
            case 2:
                ge.i onSubmit = (ge.i) this.target;
                ArrayList list = (ArrayList) this.payload;
                State mutableState = (MutableState) this.extra;
                // Values are read at invoke time, not at construction, so the submit sees the
                // latest text in each state, the invite code from the wizard state and the list
                // held since construction.
                onSubmit.i((String) this.firstState.getValue(), (String) this.secondState.getValue(), (String) this.thirdState.getValue(), ((SignupWizardState) ((State) this.fourthState).getValue()).inviteCode, (String) mutableState.getValue(), list);
                return unit;
            default:
                ge.h_2 onChanged = (ge.h_2) this.target;
                State mutableState3 = (MutableState) this.payload;
                State mutableState4 = (MutableState) this.extra;
                // Read before firstState is cleared below, since clearing first would leave only
                // an empty value to add.
                String trimmed = oe.g_2.K0((String) this.firstState.getValue()).toString();
                List updated;
                // Appends the trimmed entry unless it is blank or already present (ignoring case)
                if (oe.g_2.r0(trimmed)) {
                    updated = (List) this.secondState.getValue();
                } else {
                    List list2 = (List) this.secondState.getValue();
                    boolean isMatch = false;
                    // Only a non-empty list is scanned; an empty one skips the loop, leaves
                    // isMatch false and goes straight to E0.
                    if (list2 == null || !list2.isEmpty()) {
                        Iterator it = list2.iterator();
                        while (it.hasNext()) {
                            String key = (String) it.next();
                            // The third argument is true; the first key that matches ends the
                            // scan, so later entries are not checked.
                            if (oe.n_2.W(key, trimmed, true)) {
                                isMatch = true;
                                break;
                            }
                        }
                    }
                    if (isMatch) {
                        updated = (List) this.secondState.getValue();
                    } else {
                        // The new list is built by E0 from the current list value and the entry,
                        // and replaces the old value in secondState below.
                        updated = sd.l_2.E0((List) this.secondState.getValue(), trimmed);
                    }
                }
                // The input is cleared on every run, even when nothing was added because of the r0
                // check or a match.
                this.firstState.setValue("");
                this.secondState.setValue(updated);
                // updated is passed directly instead of reading secondState again, so the callback
                // receives the same list that was just stored.
                onChanged.c((String) this.thirdState.getValue(), (String) ((State) this.fourthState).getValue(), (String) mutableState3.getValue(), (String) mutableState4.getValue(), updated);
                return unit;
        }
    }
}
