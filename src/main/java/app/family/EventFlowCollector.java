/*
 * Takes emissions from EventsViewModel's flows. The list branch reads the clock once and splits
 * the events around that instant. It orders each part and builds a new EventsUiState with false
 * and null in its last two slots, repeating the whole step while state.i returns false.
 */
package app.family;

import com.valtetro.app.core.model.FamilyEvent;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

/**
 * Collector of {@link EventsViewModel}'s flows: kind 0 stores the selected event, any other kind splits the
 * event list into sorted upcoming and past events.
 */
public final class EventFlowCollector implements FlowCollector {

    public final int kind;

    public final EventsViewModel owner;

    public EventFlowCollector(EventsViewModel eventsViewModel, int kind) {
        this.kind = kind;
        this.owner = eventsViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0: {
                FamilyEvent event = (FamilyEvent) value;
                owner.selectedEventState.j(event);
                return Unit.INSTANCE;
            }
            default: {
                Iterable events = (List) value;
                // now is read once before the loop, so a repeated pass uses the same cut-off. An
                // event dated exactly now counts as upcoming.
                long now = System.currentTimeMillis();
                ue.w0 state = owner.eventsState;
                Object current;
                List upcoming;
                List past;
                do {
                    current = state.getValue();
                    ArrayList upcomingEvents = new ArrayList<>();
                    for (Object event : events) {
                        if (((FamilyEvent) event).getEventDate() >= now) {
                            upcomingEvents.add(event);
                        }
                    }
                    // With now at 1000 and events at 500, 1000 and 1500, upcoming holds 1000 and
                    // 1500 through EventDateAscComparator. Past holds 500 and goes through
                    // LatestEventFirstComparator.
                    upcoming = sd.l_2.G0(new EventDateAscComparator(), upcomingEvents);
                    ArrayList pastEvents = new ArrayList<>();
                    for (Object event : events) {
                        if (((FamilyEvent) event).getEventDate() < now) {
                            pastEvents.add(event);
                        }
                    }
                    past = sd.l_2.G0(new LatestEventFirstComparator(), pastEvents);
                } while (!state.i(current, new EventsUiState(upcoming, past, false, null)));
                return Unit.INSTANCE;
            }
        }
    }
}
