/*
 * Reacts to MemberSearchViewModel2's inputs by launching work through re.d0_2.y on
 * androidx.lifecycle.s0_2.g(owner), or by resetting state. The code branch starts an
 * InviteCodeCheck. The query branch launches b1.h2_2 with the stored invite code, or rewrites
 * SignupWizardState with an empty result list.
 */
package app.family;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

/**
 * Collector of {@link MemberSearchViewModel2}'s inputs: kind 0 checks a code of at least six characters, any
 * other kind searches once the code is valid and the query has at least two characters, else clears the results.
 */
public final class SearchQueryCollector implements FlowCollector {

    public final int kind;

    public final MemberSearchViewModel2 owner;

    public SearchQueryCollector(MemberSearchViewModel2 memberSearchViewModel2, int kind) {
        this.kind = kind;
        this.owner = memberSearchViewModel2;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                String q = (String) value;
                // A code such as AB12C (five characters) starts nothing, while AB12CD starts a
                // check.
                if (q.length() >= 6) {
                    MemberSearchViewModel2 owner = this.owner;
                    re.d0_2.y(androidx.lifecycle.s0_2.g(owner), null, new InviteCodeCheck(owner, q), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                String query = (String) value;
                MemberSearchViewModel2 owner = this.owner;
                ue.w0 searchState = owner.searchState;
                String inviteCode = ((SignupWizardState) searchState.getValue()).inviteCode;
                // The invite code must already be marked valid in the current state. The query is
                // measured after oe.g_2.K0, but the unchanged query is what b1.h2_2 receives.
                if (((SignupWizardState) searchState.getValue()).inviteCodeValid && oe.g_2.K0(query).toString().length() >= 2) {
                    re.d0_2.y(androidx.lifecycle.s0_2.g(owner), null, new b1.h2_2(owner, inviteCode, query, null, 16), 3);
                } else {
                    Object current;
                    // Otherwise the copy puts EmptyList in the results slot, and the loop reads
                    // the state again each time searchState.i returns false.
                    while (!searchState.i(current = searchState.getValue(),
                            SignupWizardState.copy((SignupWizardState) current, null, false, false, null, null, null, EmptyList.INSTANCE, false, null, 319))) {}
                }
                return Unit.INSTANCE;
            }
        }
    }
}
