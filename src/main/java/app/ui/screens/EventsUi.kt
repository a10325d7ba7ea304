/*
 * Draws the family events list and the page for one event with Jetpack Compose. EventsScreen
 * collects the view model's uiState, keeps the selected tab index and the event awaiting deletion
 * in remembered state, and passes these into EventScreenContent. EventScreenContent calls back
 * into the private composables here through EventsUiCalls and the public overloads that take a
 * composer and a changed value. EventDetailScreen loads one event by id and shows a spinner until
 * selectedEvent is non-null. classifyEvent and calendarDaysUntil supply the type label and the day
 * count that list rows and the detail page share, and dateFormat is a formatter shared across the
 * file.
 */
package app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.FamilyEvent
import app.family.EventType
import app.family.EventsViewModel
import app.family.deleteEvent
import app.family.loadEvent
import app.family.loadEvents
import app.family.selectedEvent
import app.family.uiState
import app.ui.theme.gradientBackground
import theme.AccentPrimary
import theme.AccentSecondary
import theme.DividerColor
import theme.HeaderGradientStart
import theme.HeaderSubtitle
import theme.HeaderTitle
import theme.ScreenBackground
import theme.SurfaceColor
import theme.TextPrimary
import theme.TextSecondary
import app.context.application
import app.context.appString as stringRes
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import androidx.compose.runtime.getValue

/**
 * contentPadding becomes outer padding on the Scaffold, while the Scaffold's own innerPadding is
 * passed to the body. The default viewModel() gives the instance scoped to the nearest
 * ViewModelStoreOwner.
 */
@Composable
fun EventsScreen(
    currentUser: AppUser?,
    onEventClick: (String) -> Unit,
    onCreateEvent: () -> Unit,
    contentPadding: PaddingValues,
    viewModel: EventsViewModel = viewModel()
) {
    // The holder itself, not just its value, is passed to EventScreenContent at the Scaffold body,
    // so that body reads the state each time it runs.
    val uiStateHolder = viewModel.uiState.collectAsStateWithLifecycle()
    val uiState by uiStateHolder
    // Index 0 is the tab labelled with upcomingCount and index 1 the one labelled with pastCount.
    // eventTabs indexes tabPositions with this value, so it must stay 0 or 1.
    val selectedTab = remember { mutableIntStateOf(0) }
    // A non-null value opens the confirm dialog below. The same holder goes to EventScreenContent,
    // so both sides see one value.
    val eventToDelete = remember { mutableStateOf<FamilyEvent?>(null) }
    val familyId = currentUser?.familyId

    // The effect is keyed on familyId rather than currentUser, so a new AppUser object with the
    // same familyId does not reload. A change of family does reload. When currentUser is null,
    // loadEvents is not called.
    LaunchedEffect(familyId) {
        currentUser?.let { viewModel.loadEvents(it) }
    }

    Scaffold(modifier = Modifier.padding(contentPadding)) { innerPadding ->
        // The tab's body (EventScreenContent kind 1): header, the admin's create button, the tabs, the error,
        // then loading or the tab's page (AnimatedItemsContent), whose rows hand the event's id on.
        val onSelect: (Int) -> Unit = app.bridge.cast({ id: Any? -> onEventClick(id as String) })
        // The returned lambda is invoked right away inside the Scaffold's content slot, with the
        // Scaffold's innerPadding, a Composer wrapping currentComposer, and a changed value of 0.
        EventScreenContent(currentUser, onCreateEvent, uiStateHolder, selectedTab, onSelect, eventToDelete)
            .invoke(innerPadding, app.cel.functions.Composer(currentComposer), 0)
    }

    // Reading the value once gives the confirm lambda a fixed non-null event, so deleteEvent
    // receives the event the dialog was shown for even though the state is cleared right after.
    val pendingDelete = eventToDelete.value
    if (pendingDelete != null) {
        // Outside tap, Cancel and Delete each set eventToDelete to null, which drops the dialog on
        // the next recomposition. Only Delete calls deleteEvent.
        AlertDialog(
            onDismissRequest = { eventToDelete.value = null },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.deleteEvent(pendingDelete)
                    eventToDelete.value = null
                }) {
                    Text("Delete")
                }
            },
            dismissButton = {
                TextButton(onClick = { eventToDelete.value = null }) {
                    Text("Cancel")
                }
            },
            title = { Text("Delete event?") },
            text = { Text("This event will be removed for the whole family.") },
            containerColor = SurfaceColor
        )
    }
}

@Composable
private fun createEventButton(isLoading: Boolean, onClick: () -> Unit) {
    // The button fills the width and shows only an icon. While isLoading is true a small spinner
    // replaces the add icon, but onClick stays wired in both states.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(containerColor = AccentPrimary, contentColor = Color.White)
    ) {
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            Icon(imageVector = Icons.Default.Add, contentDescription = null)
        }
    }
}

/** createEventButton as compiled code calls it; ToggleActionHandler kind 1 restarts it. */
fun createEventButton(isLoading: Boolean, onClick: () -> Unit, composer: b1.k0_2, changed: Int) {
    composer.a0(-1135282114)
    // The private createEventButton is drawn through app.bridge.composable. The lambda given to
    // updateScope below rebuilds it from the same isLoading, onClick and changed.
    app.bridge.composable(composer) { createEventButton(isLoading, onClick) }
    composer.t()?.updateScope { c, _ -> ToggleActionHandler(isLoading, onClick, changed, 1).invoke(b1.k0_2.of(c), 0) }
}

/** emptyEventsMessage as compiled code calls it; StatusLabelLambda kind 0 restarts it. */
fun emptyEventsMessage(isPast: Boolean, composer: app.cel.functions.Composer, changed: Int) {
    composer.startRestartGroup(-1306531171)
    // The private overload is drawn here. When endRestartGroup returns null, no block is set and
    // nothing is registered to redraw it.
    app.bridge.composable(composer) { emptyEventsMessage(isPast) }
    composer.endRestartGroup()?.block = { c, _ -> StatusLabelLambda(isPast, 0, 0.toByte()).invoke(c, 0) }
}

@Composable
private fun emptyEventsMessage(isPast: Boolean) {
    // The column fills all available space and centers its three children, so the message sits in
    // the middle of an empty tab.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(28.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("📅", fontSize = 46.sp)
        Spacer(modifier = Modifier.height(12.dp))
        // isPast chooses between the past and upcoming string pairs, both for the headline here
        // and for the description below.
        Text(
            text = if (isPast) application.getString(R.string.event_empty_past)
            else application.getString(R.string.event_empty_upcoming),
            color = TextPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = if (isPast) application.getString(R.string.event_empty_past_description)
            else application.getString(R.string.event_empty_upcoming_description),
            color = TextSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * The pattern and the default Locale are fixed once, when the file's class is initialised, so a
 * later change of device locale does not reach this formatter.
 */
private val dateFormat = SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault())
private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

@Composable
private fun loadingIndicator() {
    // The Box fills the space it is given, so the spinner is centered in whatever area remains
    // below the header.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = AccentPrimary)
    }
}

/**
 * The stored eventType counts only when it exactly matches an EventType constant name, with case
 * significant. A blank, null or unknown name such as "wedding" in lowercase falls through to the
 * title keywords.
 */
fun FamilyEvent.classifyEvent(): EventType {
    // Prefer explicit eventType field if present and valid
    val fallback = eventType?.takeIf { it.isNotBlank() }
        ?.let { name -> EventType.entries.firstOrNull { it.name == name } }
    // Fall back to title keywords
    val title = title.lowercase()
    // The branches are tested in order, so "Birthday lunch after the wedding" gives BIRTHDAY
    // because that keyword is checked before "wedding". A title with no keyword gives OTHER.
    return when {
        fallback != null -> fallback
        "birthday" in title -> EventType.BIRTHDAY
        "wedding" in title -> EventType.WEDDING
        "reunion" in title -> EventType.REUNION
        "graduation" in title -> EventType.GRADUATION
        "memorial" in title || "burial" in title -> EventType.MEMORIAL
        "meeting" in title -> EventType.MEETING
        else -> EventType.OTHER
    }
}

@Composable
fun EventDetailScreen(
    eventId: String,
    onBack: () -> Unit,
    viewModel: EventsViewModel = viewModel()
) {
    // The effect is keyed on eventId, so opening a different id calls loadEvent again, while
    // recompositions with the same id do not.
    LaunchedEffect(eventId) {
        viewModel.loadEvent(eventId)
    }
    val selectedEvent by viewModel.selectedEvent.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ScreenBackground)
    ) {
        eventDetailsHeader(onBack)

        val event = selectedEvent
        // A null selectedEvent shows the spinner for as long as it stays null. There is no
        // separate branch for an error or a missing event.
        if (event == null) {
            loadingIndicator()
        } else {
            eventTypeCard(event)
        }
    }
}

@Composable
private fun eventDetailsHeader(onBack: () -> Unit) {
    // The padding is chained after gradientBackground, so the 8 and 14 dp insets fall inside the
    // area it paints.
    Row(
        modifier = gradientBackground(arrayOf(HeaderGradientStart, Color(0xFF9A5000)), Modifier.fillMaxWidth())
            .padding(horizontal = 8.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onBack) {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = HeaderTitle)
        }
        Column {
            Text(
                text = stringRes(R.string.event_details),
                style = MaterialTheme.typography.headlineMedium.copy(color = HeaderTitle)
            )
            Text(
                text = stringRes(R.string.event_family_occasion),
                style = MaterialTheme.typography.bodySmall.copy(color = HeaderSubtitle)
            )
        }
    }
}

@Composable
private fun labeledDetail(icon: ImageVector, label: String, value: String) {
    // Top alignment keeps the icon level with the label line when the value wraps onto several
    // lines.
    Row(verticalAlignment = Alignment.Top) {
        Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = AccentPrimary)
        Spacer(modifier = Modifier.width(12.dp))
        Column {
            Text(text = label, color = TextSecondary, style = MaterialTheme.typography.labelSmall)
            Text(text = value, color = TextPrimary, style = MaterialTheme.typography.bodyLarge)
        }
    }
}

@Composable
private fun eventTypeCard(event: FamilyEvent) {
    val eventType = event.classifyEvent()
    // The event is compared with the clock only when this composable runs. An event that starts
    // while the page is open keeps its countdown until the next recomposition.
    val isPast = event.eventDate < System.currentTimeMillis()

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item {
            Text(text = event.title, style = MaterialTheme.typography.headlineSmall, color = TextPrimary)
        }
        item {
            Text(text = eventType.name, style = MaterialTheme.typography.labelMedium, color = AccentPrimary)
        }
        // The detail cards (FamilyEventDetails kinds 0 and 1): date, time, place and organizer, then the description.
        item(content = app.bridge.cast(l1.g_2(-1325036101, FamilyEventDetails(event, 0), true)))
        // Together with the item above, the detail cards follow the title and type, so the
        // LazyColumn shows title, type, the two cards, and then the optional countdown.
        item(content = app.bridge.cast(l1.g_2(-1325036102, FamilyEventDetails(event, 1), true)))
        // An event earlier today already counts as past and gets no countdown. One later today
        // gets day count 0, which shows the today label.
        if (!isPast) {
            item {
                // The countdown (StatusTextContent kind 2).
                StatusTextContent(calendarDaysUntil(event.eventDate), 2)
                    .invoke(currentComposer, 0)
            }
        }
    }
}

@Composable
private fun eventListItem(
    event: FamilyEvent,
    highlighted: Boolean,
    isPast: Boolean,
    onClick: () -> Unit,
    onDelete: () -> Unit
) {
    // The type and the day count are worked out on every recomposition. daysLeft is shown only
    // when isPast is false.
    val eventType = event.classifyEvent()
    val daysLeft = calendarDaysUntil(event.eventDate)

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(topStart = 0.dp, topEnd = 14.dp, bottomEnd = 14.dp, bottomStart = 0.dp),
        colors = CardDefaults.cardColors(containerColor = if (highlighted) Color(0xFFF7F4F0) else SurfaceColor),
        border = BorderStroke(0.5.dp, DividerColor)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = event.title, style = MaterialTheme.typography.titleMedium, color = TextPrimary)
                // eventDate is a Long of epoch milliseconds, which DateFormat.format accepts as a
                // Number and shows in the formatter's default time zone.
                Text(
                    text = dateFormat.format(event.eventDate),
                    style = MaterialTheme.typography.bodySmall,
                    color = TextSecondary
                )
                Text(
                    text = eventType.name,
                    style = MaterialTheme.typography.labelSmall,
                    color = if (highlighted) AccentPrimary else TextSecondary
                )
            }
            if (!isPast) {
                dayCountdownLabel(daysLeft)
            }
            IconButton(onClick = onDelete) {
                Icon(imageVector = Icons.Default.Delete, contentDescription = null, tint = TextSecondary)
            }
        }
    }
}

/**
 * One event's card in the events list (EventOrMemberListContent kind 0): the first commit's
 * FamilyEventCard row, its admin action asking to delete the event.
 */
@Composable
private fun eventCard(event: FamilyEvent, isPast: Boolean, isAdmin: Boolean, onClick: () -> Unit, onDelete: () -> Unit) {
    // Unlike eventListItem, this card has no highlighted state. The row content and the admin
    // delete action come from FamilyEventCard.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(topStart = 0.dp, topEnd = 14.dp, bottomEnd = 14.dp, bottomStart = 0.dp),
        colors = CardDefaults.cardColors(containerColor = SurfaceColor),
        border = BorderStroke(0.5.dp, DividerColor)
    ) {
        // FamilyEventCard receives the type from classifyEvent along with isAdmin and onDelete,
        // and is invoked with the Card's ColumnScope as its receiver.
        FamilyEventCard(event, isPast, event.classifyEvent(), isAdmin, onDelete, 0).invoke(this)
    }
}

/** eventCard as compiled code calls it; its restart lambda is the first commit's FamilyScreenLambda kind 2. */
fun eventCard(event: FamilyEvent, isPast: Boolean, isAdmin: Boolean, onClick: () -> Unit, onDelete: () -> Unit, composer: b1.k0_2, changed: Int) {
    composer.a0(-1786437005)
    // The private eventCard is drawn here. The updateScope lambda rebuilds it through
    // FamilyScreenLambda from the same five arguments and changed.
    app.bridge.composable(composer) { eventCard(event, isPast, isAdmin, onClick, onDelete) }
    composer.t()?.updateScope { c, _ -> FamilyScreenLambda(event, isPast, isAdmin, onClick, onDelete, changed).invoke(b1.k0_2.of(c), 0) }
}

/** The empty tab's message under the name AnimatedItemsContent calls. */
fun SectionDivider(isPast: Boolean, composer: b1.k0_2, changed: Int) =
    emptyEventsMessage(isPast, app.cel.functions.Composer.of(composer), changed)

/**
 * Each instant is shifted by its own zone offset before floorDiv turns it into a local day number,
 * so a DST change between now and the event is handled correctly. floorDiv also keeps days before
 * 1970 right.
 */
private fun calendarDaysUntil(eventDate: Long): Int {
    val zone = TimeZone.getDefault()
    val now = System.currentTimeMillis()
    val dayMillis = TimeUnit.DAYS.toMillis(1)
    // In UTC+2, an event at 23:30 UTC on day N is 01:30 local on day N+1, while now at 10:00 UTC
    // is still day N. The result is 1, "tomorrow", even though the event is only 13.5 hours away.
    // Earlier dates give negative results.
    val eventDay = (eventDate + zone.getOffset(eventDate)).floorDiv(dayMillis)
    val today = (now + zone.getOffset(now)).floorDiv(dayMillis)
    return (eventDay - today).toInt()
}

@Composable
internal fun dayCountdownLabel(days: Int) {
    // days counts calendar dates in the device's time zone, so 0 means later today and 1 means
    // tomorrow. Any other value, including 2, is passed into the plural-day string.
    val label = when (days) {
        0 -> application.getString(R.string.event_today)
        1 -> application.getString(R.string.event_tomorrow)
        else -> application.getString(R.string.event_in_days, days)
    }

    Surface(
        modifier = Modifier.padding(top = 14.dp, end = 14.dp),
        shape = RoundedCornerShape(12.dp),
        color = when {
            days == 0 -> Color(0xFFBA1A1A)
            days == 1 -> AccentPrimary
            days <= 7 -> AccentSecondary
            else -> Color(0xFFE8F4EC)
        }
    ) {
        Text(
            text = label,
            style = MaterialTheme.typography.labelSmall,
            color = if (days <= 7) Color.White else TextPrimary,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp)
        )
    }
}

@Composable
private fun errorBanner(message: String) {
    // The banner fills the width inside 16 dp side margins, and its border reuses the text color
    // at 35 percent alpha.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        shape = RoundedCornerShape(12.dp),
        color = Color(0xFFFFF0F0),
        border = BorderStroke(1.dp, Color(0xFFB00020).copy(alpha = 0.35f))
    ) {
        Text(
            text = message,
            color = Color(0xFFB00020),
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.padding(12.dp)
        )
    }
}

@Composable
private fun sectionHeader(title: String, subtitle: String) {
    Box(
        modifier = gradientBackground(arrayOf(HeaderGradientStart, Color(0xFF9A5000)), Modifier.fillMaxWidth())
            .padding(horizontal = 20.dp, vertical = 18.dp)
    ) {
        Column {
            Text(
                text = title,
                style = MaterialTheme.typography.displaySmall.copy(color = HeaderTitle)
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = subtitle,
                style = MaterialTheme.typography.bodySmall.copy(color = HeaderSubtitle)
            )
        }
    }
}

@Composable
private fun eventTabs(
    selectedTab: Int,
    upcomingCount: Int,
    pastCount: Int,
    onTabSelected: (Int) -> Unit
) {
    // The indicator reads tabPositions[selectedTab], so a selectedTab outside 0..1 throws
    // IndexOutOfBoundsException while the indicator is composed.
    TabRow(
        selectedTabIndex = selectedTab,
        containerColor = SurfaceColor,
        contentColor = AccentPrimary,
        indicator = { tabPositions ->
            TabRowDefaults.SecondaryIndicator(
                modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTab]),
                color = AccentPrimary
            )
        }
    ) {
        // A click only reports its index through onTabSelected. The caller owns the selected index
        // and must pass the new value back in for the tab to change.
        Tab(
            selected = selectedTab == 0,
            onClick = { onTabSelected(0) },
            // The tab labels are StatusTextContent kinds 0 and 1.
            text = app.bridge.cast(l1.g_2(-1591873408, StatusTextContent(upcomingCount, 0), true))
        )
        Tab(
            selected = selectedTab == 1,
            onClick = { onTabSelected(1) },
            text = app.bridge.cast(l1.g_2(-1591873409, StatusTextContent(pastCount, 1), true))
        )
    }
    // The divider is emitted after the TabRow, not inside it, so it lands wherever the caller's
    // layout puts the next child.
    HorizontalDivider(thickness = 0.5.dp, color = DividerColor)
}

/** EventsUi's parts as the compiled events tab (EventScreenContent kind 1) calls them, as EventsUiKt. */
object EventsUiCalls {
    /** One event's card (the compiled eventCard), as its restart, FamilyScreenLambda kind 2, calls it. */
    @JvmStatic
    fun eventCard(event: FamilyEvent, isPast: Boolean, isAdmin: Boolean, onClick: () -> Unit, onDelete: () -> Unit, composer: b1.k0_2, changed: Int) =
        app.ui.screens.eventCard(event, isPast, isAdmin, onClick, onDelete, composer, changed)

    /** The gradient header with the tab's title and subtitle. */
    @JvmStatic
    fun EventHeader(title: String, subtitle: String, composer: app.cel.functions.Composer, changed: Int) =
        app.bridge.composable(composer) { sectionHeader(title, subtitle) }

    /** The admin's bar: the create-event button (chosen here; whether events exist changes nothing it draws). */
    @JvmStatic
    fun AdminBar(hasEvents: Boolean, onCreate: () -> Unit, composer: app.cel.functions.Composer, changed: Int) =
        createEventButton(false, onCreate, b1.k0_2.of(composer.real), 0)

    /**
     * onTabSelected arrives as an untyped Function1 and is cast before eventTabs calls it with 0
     * or 1. The changed value is not used.
     */
    @JvmStatic
    fun EventTabs(selectedTab: Int, upcomingCount: Int, pastCount: Int, onTabSelected: Function1<*, *>, composer: app.cel.functions.Composer, changed: Int) =
        app.bridge.composable(composer) { eventTabs(selectedTab, upcomingCount, pastCount, app.bridge.cast(onTabSelected)) }

    @JvmStatic
    fun ErrorBanner(message: String, composer: app.cel.functions.Composer, changed: Int) =
        app.bridge.composable(composer) { errorBanner(message) }

    /**
     * Unlike the other members, this one takes changed before composer. Neither value affects what
     * is drawn.
     */
    @JvmStatic
    fun LoadingIndicator(changed: Int, composer: app.cel.functions.Composer) =
        app.bridge.composable(composer) { loadingIndicator() }
}

/** labeledDetail (an event's icon, label and value) as compiled code calls it; StringActionLambda kind 1 restarts it. */
fun eventDetailRow(icon: ImageVector, label: String, value: String, composer: b1.k0_2, changed: Int) {
    composer.a0(-1847216503)
    // labeledDetail is drawn here. The updateScope lambda rebuilds it through StringActionLambda
    // from the same icon, label, value and changed.
    app.bridge.composable(composer) { labeledDetail(icon, label, value) }
    composer.t()?.updateScope { c, _ -> StringActionLambda(icon, label, value, changed, 1).invoke(b1.k0_2.of(c), 0) }
}
