/*
 * Function0 that, when invoked, passes the captured event's id to the captured onEvent callback
 * and returns Unit, discarding whatever onEvent returns.
 */
package app.ui.screens;

import com.valtetro.app.core.model.FamilyEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventIdActionLambda implements Function0 {
    public final int kind;
    public final Function1 onEvent;
    public final FamilyEvent event;

    public EventIdActionLambda(Function1 onEvent, FamilyEvent event, int i) {
        this.kind = i;
        this.onEvent = onEvent;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        // Both kind values run the same steps, and the id is read from the event at each call
        // rather than at construction.
        switch (this.kind) {
            case 0: {
                String eventId = this.event.getEventId();
                this.onEvent.invoke(eventId);
                return Unit.INSTANCE;
            }
            default: {
                String eventId = this.event.getEventId();
                this.onEvent.invoke(eventId);
                return Unit.INSTANCE;
            }
        }
    }
}
