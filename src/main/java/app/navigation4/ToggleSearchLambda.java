/*
 * Two no-argument actions over a pair of MutableState values, chosen by variant. Variant 0 flips a
 * boolean and clears the text state once it turns false. Variant 2 moves a selected Member into a
 * list of recent members, keeps only the first entry for each member id, caps the result and
 * clears the selection. Variant 1 returns without changing anything.
 */
package app.navigation4;

import androidx.compose.runtime.MutableState;

import com.valtetro.app.core.model.Member;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ToggleSearchLambda implements ge.a_2 {
    public final int variant;
    public final MutableState firstState;
    public final MutableState secondState;

    public ToggleSearchLambda(MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        MutableState mutableState = this.secondState;
        MutableState mutableState2 = this.firstState;
        switch (i) {
            case 0:
                // Example: true becomes false and the text is cleared; false becomes true and the
                // text is kept, because the check reads the value again after the flip.
                mutableState2.setValue(!((Boolean) mutableState2.getValue()).booleanValue());
                if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState.setValue("");
                }
                return rd.a0_2.a;
            // Variant 1 (FamilyScreens.addSearchTerm, in no file) waits in ToggleSearchLambdaBranches.java.
            case 1:
                return rd.a0_2.a;
            default:
                Member selected = (Member) mutableState2.getValue();
                // With nothing selected, neither state changes.
                if (selected != null) {
                    List list = (List) mutableState.getValue();
                    // combined is built by E0 from the stored list and the selection; the stored
                    // list is only replaced at the end.
                    List combined = sd.l_2.E0(list, selected);
                    // Keeps the first entry per member id, then at most five entries
                    HashSet seenIds = new HashSet();
                    ArrayList distinctList = new ArrayList();
                    Iterator it = combined.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        // An id seen earlier in combined drops every later member with that id. A
                        // null id is also tracked by HashSet, so only the first member with a null
                        // id is kept.
                        if (seenIds.add(((Member) next).getMemberId())) {
                            distinctList.add(next);
                        }
                    }
                    // H0 is given the deduplicated list and 5, and its result becomes the new list
                    // value.
                    List recent = sd.l_2.H0(distinctList, 5);
                    mutableState.setValue(recent);
                    // The selection is cleared only after the list is stored, so the same member
                    // is not merged again on the next run.
                    mutableState2.setValue(null);
                }
                return rd.a0_2.a;
        }
    }
}
