package app.family;

import app.family2.MemberRepository;
import androidx.lifecycle.ViewModel;
import com.valtetro.app.core.model.Announcement;
import com.valtetro.app.core.model.FamilyEvent;
import java.util.List;

/**
 * Family events: the upcoming/past event lists, the selected event and the create-event form state.
 */
public final class EventsViewModel extends ViewModel {

    public final ue.w0 eventsState = ue.n0_2.b(new EventsUiState());

    public final MemberRepository repository;

    public final ue.j0_2 eventsFlow;

    public final ue.w0 selectedEventState;

    public final ue.j0_2 selectedEventFlow;

    public final ue.w0 dialogState;

    public final ue.j0_2 dialogFlow;

    /** The announcements shown with an event; empty until a collector sets them. */
    public final ue.w0 announcementsState = ue.n0_2.b(kotlin.collections.CollectionsKt.emptyList());

    public String filterQuery;

    public String sortOrder;

    /**
     * Each state gets its wrapper flow right after creation. The selected event starts as null
     * until a collector sets one.
     */
    public EventsViewModel() {
        super();
        this.repository = new MemberRepository();

        this.eventsFlow = new ue.j0_2(this.eventsState);
        this.selectedEventState = ue.n0_2.b(null);
        this.selectedEventFlow = new ue.j0_2(this.selectedEventState);
        this.dialogState = ue.n0_2.b(new CreateEventUiState());
        this.dialogFlow = new ue.j0_2(this.dialogState);
    }

    /** The new-event form (dialogState) under the name the event save (l0_2 kind 5) reads. */
    @SuppressWarnings("unchecked")
    public final ue.w0<CreateEventUiState> getFormState() {
        return this.dialogState;
    }

    /** The new-event form (dialogState) under the name its field setters (ReceiverDispatcher 25-28) read. */
    @SuppressWarnings("unchecked")
    public final ue.w0<CreateEventUiState> getState() {
        return this.dialogState;
    }

    /** The new-event form (dialogState) under the name its type option (ClickActionRunner 8) sets. */
    @SuppressWarnings("unchecked")
    public final ue.w0<CreateEventUiState> get_createEventState() {
        return this.dialogState;
    }

    /** The selected event's state under the name the event loaders use. */
    @SuppressWarnings("unchecked")
    public final ue.w0<FamilyEvent> get_selectedEvent() {
        return this.selectedEventState;
    }

    @SuppressWarnings("unchecked")
    public final ue.w0<List<Announcement>> get_announcements() {
        return this.announcementsState;
    }
}
