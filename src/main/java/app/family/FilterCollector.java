/*
 * Each emission ends in a call to owner.search. The list kinds pass the current queryFlow value
 * with false, and the query kind passes the emitted string with true.
 */
package app.family;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Feeds the three member lists (kinds 0 to 2) and the search query (any other kind) into
 * {@link MemberSearchViewModel} and reruns its search.
 */
public final class FilterCollector implements FlowCollector {

    public final int kind;

    public final MemberSearchViewModel owner;

    public FilterCollector(MemberSearchViewModel memberSearchViewModel, int kind) {
        this.kind = kind;
        this.owner = memberSearchViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        MemberSearchViewModel owner = this.owner;
        switch (kind) {
            case 0: {
                List members = (List) value;
                // The field is set before search is called, so the new list is already on the
                // owner when search runs.
                owner.members = members;
                owner.search((String) owner.queryFlow.getValue(), false);
                return Unit.INSTANCE;
            }
            case 1: {
                List secondaryMembers = (List) value;
                owner.secondaryMembers = secondaryMembers;
                owner.search((String) owner.queryFlow.getValue(), false);
                return Unit.INSTANCE;
            }
            case 2: {
                List tertiaryMembers = (List) value;
                owner.tertiaryMembers = tertiaryMembers;
                owner.search((String) owner.queryFlow.getValue(), false);
                return Unit.INSTANCE;
            }
            default: {
                // A query emission leaves the three stored member lists untouched and passes the
                // new text, not queryFlow's value.
                String query = (String) value;
                owner.search(query, true);
                return Unit.INSTANCE;
            }
        }
    }
}
