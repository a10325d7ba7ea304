package app.family;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Collects a family's member list (kind 0) or event list (any other kind) into the {@link TodayViewModel}
 * backing fields and refreshes the "This Day" entries.
 */
public final class MemberEventsCollector implements FlowCollector {

    public final int kind;

    public final TodayViewModel owner;

    public MemberEventsCollector(TodayViewModel viewModel, int kind) {
        this.kind = kind;
        this.owner = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                List list = (List) value;
                TodayViewModel viewModel = this.owner;
                viewModel.members = list;
                TodayViewModel.refreshTodayItems(viewModel);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 is treated as the event list.
            default: {
                List list2 = (List) value;
                TodayViewModel viewModel2 = this.owner;
                viewModel2.events = list2;
                TodayViewModel.refreshTodayItems(viewModel2);
                return Unit.INSTANCE;
            }
        }
    }
}
