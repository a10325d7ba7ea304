/*
 * Builds the today list from two lists kept on the view model. refreshTodayItems adds members
 * whose birth date has today's month and day, then events whose eventDate does. The combined list
 * is ordered by title and written once into todayState. MemberEventsCollector replaces members or
 * events and calls the refresh after each emission.
 */
package app.family;

import app.family2.MemberRepository;
import a2.ObjectHashUtilsKt;
import androidx.lifecycle.ViewModel;
import com.valtetro.app.core.model.FamilyEvent;
import com.valtetro.app.core.model.Member;
import r2.HashUtils;
import kotlin.collections.EmptyList;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * "This Day" entries: members whose birthday is today and family events that take place today.
 */
public final class TodayViewModel extends ViewModel {

    public final ue.w0 todayState = ue.n0_2.b(new ThisDayUiState());

    public final MemberRepository repository;

    public final ue.j0_2 todayFlow;

    public String familyId;

    /**
     * Both lists start as EmptyList, so a refresh before any emission publishes an empty list.
     */
    public List members;

    public List events;

    {
        EmptyList empty = EmptyList.INSTANCE;
        this.members = empty;
        this.events = empty;
    }

    public TodayViewModel() {
        super();
        this.repository = new MemberRepository();
        this.todayFlow = new ue.j0_2(this.todayState);
    }

    public static final void refreshTodayItems(TodayViewModel viewModel) {
        Calendar today = Calendar.getInstance();
        // Only month and day are matched; the year matters only for the age.
        int month = today.get(Calendar.MONTH);
        int day = today.get(Calendar.DAY_OF_MONTH);
        // Birth dates are parsed as yyyy-MM-dd with Locale.US. A null date becomes the empty
        // string, whose parse throws and is caught below.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        ArrayList items = new ArrayList<>();
        Iterator iterator = viewModel.members.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            Object parsed = null;
            if (!hasNext) {
                break;
            }
            Member member = (Member) iterator.next();
            Object result;
            try {
                String birthDate = member.getBirthDate();
                if (birthDate == null) {
                    birthDate = "";
                }
                result = format.parse(birthDate);
            } catch (Throwable e) {
                result = m6.g_2.v(e);
            }
            // A failed parse leaves no date
            if (!(result instanceof kotlin.Result.Failure)) {
                parsed = result;
            }
            Date date = (Date) parsed;
            if (date != null) {
                Calendar birthday = Calendar.getInstance();
                birthday.setTime(date);
                if (birthday.get(Calendar.MONTH) == month && birthday.get(Calendar.DAY_OF_MONTH) == day) {
                    // Age is the year difference: a birth year 30 years back gives Turns 30 today.
                    // A birth year equal to or after the current one gives 0 or less, and then
                    // Birthday today.
                    int age = today.get(Calendar.YEAR) - birthday.get(Calendar.YEAR);
                    // Birthday entries carry the member id and a null event id. The title joins
                    // the full name with 's birthday.
                    items.add(new ThisDayMoment(HashUtils.combine(member.getFullName(), "'s birthday"),
                            age > 0 ? ObjectHashUtilsKt.concatAll("Turns ", age, " today") : "Birthday today", member.getMemberId(), null));
                }
            }
        }
        for (FamilyEvent familyEvent : (List<FamilyEvent>) viewModel.events) {
            Calendar eventDay = Calendar.getInstance();
            // eventDate is read as epoch milliseconds and placed on a Calendar in the default time
            // zone before month and day are compared.
            eventDay.setTime(new Date(familyEvent.getEventDate()));
            if (eventDay.get(Calendar.MONTH) == month && eventDay.get(Calendar.DAY_OF_MONTH) == day) {
                String location;
                // Event entries carry a null member id and the event id. A null location falls
                // back to Family event today.
                items.add(new ThisDayMoment(familyEvent.getTitle(),
                        (location = familyEvent.getLocation()) == null ? "Family event today" : location, null, familyEvent.getEventId()));
            }
        }
        ue.w0 state = viewModel.todayState;
        // Birthdays and events are merged into one list through sd.l_2.G0 with TitleComparator, so
        // they interleave by title rather than by kind.
        ThisDayUiState newState = new ThisDayUiState(sd.l_2.G0(new TitleComparator(), items));
        state.k(null, newState);
    }
}
