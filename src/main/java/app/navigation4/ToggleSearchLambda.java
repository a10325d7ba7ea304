package app.navigation4;

import app.heritage.FamilyScreens;

import app.cel.functions.h1_2;

import com.valtetro.app.core.model.Member;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Variant 0 toggles a flag and 1 delegates to addSearchTerm. Other values record the selected
 * member in a recent list.
 */
public final class ToggleSearchLambda implements ge.a_2 {
    public final int variant;
    public final h1_2 firstState;
    public final h1_2 secondState;

    public ToggleSearchLambda(h1_2 mutableState, h1_2 mutableState2, int i) {
        this.variant = i;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        h1_2 mutableState = this.secondState;
        h1_2 mutableState2 = this.firstState;
        switch (i) {
            case 0:
                mutableState2.setValue(!((Boolean) mutableState2.getValue()).booleanValue());
                // Turning the flag off clears the text in the second state; turning it on leaves
                // the text as is.
                if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState.setValue("");
                }
                return rd.a0_2.a;
            case 1:
                FamilyScreens.addSearchTerm(mutableState2, mutableState);
                return rd.a0_2.a;
            default:
                Member selected = (Member) mutableState2.getValue();
                if (selected != null) {
                    List list = (List) mutableState.getValue();
                    // The new member goes last, so a member already listed keeps its old place:
                    // [A, B] plus A stays [A, B].
                    List combined = sd.l_2.E0(list, selected);
                    // Keeps the first entry per member id, then at most five entries
                    HashSet seenIds = new HashSet();
                    ArrayList distinctList = new ArrayList();
                    Iterator it = combined.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        // HashSet accepts a single null, so among members without an id only the
                        // first is kept.
                        if (seenIds.add(((Member) next).getMemberId())) {
                            distinctList.add(next);
                        }
                    }
                    List recent = sd.l_2.H0(distinctList, 5);
                    mutableState.setValue(recent);
                    // The selection is cleared only after a member was recorded; with none
                    // selected, nothing changes.
                    mutableState2.setValue(null);
                }
                return rd.a0_2.a;
        }
    }
}
