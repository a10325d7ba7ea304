package app.navigation4;

import app.family.SignupWizardState;

import app.screens.DispatchLambda;

import app.ui.screens.FailureHandler;

import app.cel.functions.d3_2;
import app.cel.functions.h1_2;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.valtetro.app.core.model.AppUser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * ActionLambda's variants 2 (submitting signup) and 3 (adding a search term), split off when variant 0
 * (the bottom bar's tab click) joined the build (variant 1, the safety section's save, joined later); they
 * wait for what their compile-set.tsv line names.
 */
final class ActionLambdaBranches {
    static Object invoke(ActionLambda self) {
        rd.a0_2 unit = rd.a0_2.a;
        switch (self.variant) {
            case 2:
                ge.i onSubmit = (ge.i) self.target;
                ArrayList list = (ArrayList) self.payload;
                d3_2 mutableState = (h1_2) self.extra;
                // Every state is read when the action runs, not when it was built, so the latest
                // input and invite code are submitted.
                onSubmit.i((String) self.firstState.getValue(), (String) self.secondState.getValue(), (String) self.thirdState.getValue(), ((SignupWizardState) ((d3_2) self.fourthState).getValue()).inviteCode, (String) mutableState.getValue(), list);
                return unit;
            default:
                ge.h_2 onChanged = (ge.h_2) self.target;
                d3_2 mutableState3 = (h1_2) self.payload;
                d3_2 mutableState4 = (h1_2) self.extra;
                String trimmed = oe.g_2.K0((String) self.firstState.getValue()).toString();
                List updated;
                // Appends the trimmed entry unless it is blank or already present (ignoring case)
                if (oe.g_2.r0(trimmed)) {
                    updated = (List) self.secondState.getValue();
                } else {
                    List list2 = (List) self.secondState.getValue();
                    boolean isMatch = false;
                    if (list2 == null || !list2.isEmpty()) {
                        Iterator it = list2.iterator();
                        while (it.hasNext()) {
                            String key = (String) it.next();
                            if (oe.n_2.W(key, trimmed, true)) {
                                isMatch = true;
                                break;
                            }
                        }
                    }
                    if (isMatch) {
                        updated = (List) self.secondState.getValue();
                    } else {
                        updated = sd.l_2.E0((List) self.secondState.getValue(), trimmed);
                    }
                }
                // The input is cleared even when the entry was blank or already present and
                // nothing was added.
                self.firstState.setValue("");
                self.secondState.setValue(updated);
                // onChanged always runs, and gets the same list object when nothing was added.
                onChanged.c((String) self.thirdState.getValue(), (String) ((d3_2) self.fourthState).getValue(), (String) mutableState3.getValue(), (String) mutableState4.getValue(), updated);
                return unit;
        }
    }
}
