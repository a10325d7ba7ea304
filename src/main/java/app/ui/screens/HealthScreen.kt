/*
 * Shows a health report for the user's family. HealthScreen holds three pieces of shared state:
 * the row list, a loading flag and a last-updated time. A check starts when familyId changes and
 * again on refresh. runHealthCheck sends five Firestore queries filtered by familyId. Each result
 * becomes a HealthStat through handleResult and a shared pending counter, and the last query to
 * answer sorts and publishes the rows and clears loading. The rows are drawn with HealthItemRow
 * and StatusBadge, and the wrappers at the end expose the screen, the row, the badge and the
 * colours with explicit composer parameters or as packed Long values.
 */
package app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.context.appString
import app.errors.userMessage
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// One row on the health screen is a HealthStat (HealthStat.kt): value is shown on the right, and
// marker is passed to the badge, so an empty marker makes the badge show the status symbol.

enum class HealthStatus { OK, WARNING, ERROR }

/**
 * The header gradient runs from start to end. The amber, red and green values double as the status
 * colours for badges, card borders and the exported Long fields.
 */
private val HealthHeaderStart = Color(0xFF7A3E00)
private val HealthHeaderEnd = Color(0xFF9A5000)
private val HealthColorAmber = Color(0xFFC47A1A)
private val HealthBackground = Color(0xFFFEF9F4)
private val HealthCardColor = Color(0xFFFFFFFF)
private val HealthBorder = Color(0xFFE8D5B8)
private val HealthTextDark = Color(0xFF3D1F00)
private val HealthTextMuted = Color(0xFFA07850)
private val HealthColorGreen = Color(0xFF2E7D32)
private val HealthColorRed = Color(0xFFBA1A1A)

@Composable
fun HealthScreen(user: AppUser?, onBack: () -> Unit) {
    // remember keeps one Firestore instance across recompositions instead of looking it up on
    // every pass.
    val db = remember { FirebaseFirestore.getInstance() }
    // This is empty when user is null or has no familyId. runHealthCheck then publishes a single
    // error row and sends no queries.
    val familyId = user?.familyId.orEmpty()
    // Starts as true, so the spinner shows until the first check publishes its rows.
    val loading = remember { mutableStateOf(true) }
    val stats = remember { mutableStateOf<List<HealthStat>>(emptyList()) }
    // Zero means no check has finished yet, and the summary row hides the timestamp while it stays
    // zero.
    val lastUpdated = remember { mutableStateOf(0L) }

    // The effect is keyed on familyId, so it restarts whenever the family changes. It gets the
    // same state holders that the refresh button passes.
    LaunchedEffect(familyId, block = app.bridge.cast(app.family.SuspendTask(familyId, db, stats, loading, lastUpdated, null, 3)))

    // Remembered so the formatter is built once. It uses the default locale: day, short month and
    // year, then two spaces and 24-hour time.
    val dateFormat = remember { SimpleDateFormat("d MMM yyyy  HH:mm", Locale.getDefault()) }
    // These counts are recomputed from the current rows on every recomposition. With no rows both
    // are zero, so allGood is true.
    val warnings = stats.value.count { it.status == HealthStatus.WARNING }
    val errors = stats.value.count { it.status == HealthStatus.ERROR }
    val allGood = warnings == 0 && errors == 0

    Column(modifier = Modifier.fillMaxSize().background(HealthBackground)) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Brush.horizontalGradient(listOf(HealthHeaderStart, HealthHeaderEnd)))
                .padding(horizontal = 4.dp, vertical = 14.dp)
        ) {
            IconButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterStart)) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
            }
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    appString(R.string.health_title),
                    style = MaterialTheme.typography.headlineMedium.copy(color = Color.White)
                )
                Text(
                    appString(R.string.health_subtitle),
                    style = MaterialTheme.typography.bodySmall.copy(color = Color.White.copy(alpha = 0.72f))
                )
            }
            // Refresh reruns the check with the same state holders. Unless familyId is blank, that
            // sets loading to true and brings the spinner back.
            IconButton(
                onClick = app.bridge.cast(y0.s1_2(familyId, db, stats, loading, lastUpdated)),
                modifier = Modifier.align(Alignment.CenterEnd)
            ) {
                Icon(Icons.Filled.Refresh, contentDescription = null, tint = Color.White)
            }
        }

        // While a check runs, the spinner and checking text replace the whole list, including the
        // summary row.
        if (loading.value) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    CircularProgressIndicator(color = HealthColorAmber)
                    Spacer(Modifier.height(12.dp))
                    Text(
                        appString(R.string.health_checking),
                        style = MaterialTheme.typography.bodyMedium.copy(color = HealthTextMuted)
                    )
                }
            }
        } else {
            LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                item {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The worst status wins, and the badge shows the problem total. For
                        // example, 1 error and 2 warnings give an ERROR badge reading "3". When
                        // all is well, the text is empty and the badge falls back to its OK
                        // symbol.
                        StatusBadge(
                            status = when {
                                errors > 0 -> HealthStatus.ERROR
                                warnings > 0 -> HealthStatus.WARNING
                                else -> HealthStatus.OK
                            },
                            text = if (allGood) "" else (errors + warnings).toString()
                        )
                        Spacer(Modifier.width(12.dp))
                        // The timestamp appears only once a check has set lastUpdated, whether it
                        // succeeded, failed or found the family id missing.
                        if (lastUpdated.value > 0L) {
                            Text(
                                dateFormat.format(Date(lastUpdated.value)),
                                color = HealthTextMuted,
                                fontSize = 12.sp
                            )
                        }
                    }
                }
                // Rows are picked by index from the current list, which done() has already sorted
                // by severity and then label.
                items(stats.value.size) { index ->
                    ItemListRenderer(stats.value).invoke(this, index, b1.k0_2.of(currentComposer), 0)
                }
            }
        }
    }
}

/**
 * Sends five asynchronous queries and returns at once. The rows, loading and lastUpdated are
 * written later from the completion listeners. Task listeners added without an executor run on the
 * main thread, so they update the shared counter and list one at a time.
 */
private fun runHealthCheck(
    familyId: String,
    db: FirebaseFirestore,
    stats: MutableState<List<HealthStat>>,
    loading: MutableState<Boolean>,
    lastUpdated: MutableState<Long>
) {
    // A blank familyId stops the check early. It publishes one ERROR row, clears loading and
    // stamps the time so the summary still shows when the check ran.
    if (familyId.isBlank()) {
        stats.value = listOf(
            HealthStat(
                label = appString(R.string.health_family_context),
                value = appString(R.string.health_missing),
                marker = "!",
                status = HealthStatus.ERROR,
                note = appString(R.string.health_no_family_context)
            )
        )
        loading.value = false
        lastUpdated.value = System.currentTimeMillis()
        return
    }

    // Set before any query starts, so the screen shows the spinner until done() clears it.
    loading.value = true
    // The local functions below capture this list and the counter, and every listener of this run
    // shares them.
    val items = mutableListOf<HealthStat>()
    // One decrement per query below; results are published once all have answered.
    var pending = 5

    // Each handleResult path calls this exactly once. The fifth call takes pending from 1 to 0 and
    // publishes all five rows together.
    fun done() {
        pending -= 1
        if (pending <= 0) {
            // ERROR rows come first, then WARNING, then OK, and rows with the same status are
            // ordered by label. For example, an ERROR "Users" row comes before a WARNING "Events"
            // row, and OK "Documents" comes before OK "Members". With three statuses, every
            // unequal pair is matched by one of the branches above, so else never applies.
            stats.value = items.sortedWith(Comparator { a, b ->
                when {
                    a.status == b.status -> a.label.compareTo(b.label)
                    a.status == HealthStatus.ERROR && b.status != HealthStatus.ERROR -> -1
                    b.status == HealthStatus.ERROR && a.status != HealthStatus.ERROR -> 1
                    a.status == HealthStatus.WARNING && b.status == HealthStatus.OK -> -1
                    b.status == HealthStatus.WARNING && a.status == HealthStatus.OK -> 1
                    else -> 0
                }
            })
            loading.value = false
            lastUpdated.value = System.currentTimeMillis()
        }
    }

    // By default, the count is the snapshot size and an empty result is a warning. So 0 events
    // gives an "Events" row with value "0" and status WARNING, while 4 members gives "4" and
    // status OK.
    fun handleResult(
        task: Task<QuerySnapshot>,
        label: String,
        unit: String,
        isWarning: (Int) -> Boolean = { it == 0 },
        count: (QuerySnapshot) -> Int = { it.size() }
    ) {
        // A failed query still adds a row and still calls done(), so the counter reaches zero and
        // loading clears even when queries fail. The note uses the exception's user message, or a
        // generic text when there is no exception.
        if (!task.isSuccessful) {
            val exception = task.exception
            items.add(
                HealthStat(
                    label = label,
                    value = appString(R.string.health_error),
                    marker = "!",
                    status = HealthStatus.ERROR,
                    note = exception?.userMessage() ?: appString(R.string.health_query_failed)
                )
            )
            done()
            return
        }
        val result = task.result
        // A null result counts as zero, which the default rule then treats as a warning.
        val total = if (result != null) count(result) else 0
        // Every call here passes an empty unit as the marker, so the badge on these rows shows the
        // status symbol.
        items.add(
            HealthStat(
                label = label,
                value = total.toString(),
                marker = unit,
                status = if (isWarning(total)) HealthStatus.WARNING else HealthStatus.OK,
                note = ""
            )
        )
        done()
    }

    // Counts member documents for the family and warns when there are none.
    db.collection("members")
        .whereEqualTo("familyId", familyId)
        .get()
        .addOnCompleteListener { task ->
            handleResult(task, "Members", "")
        }

    // Counts user documents for the family and warns when there are none.
    db.collection("users")
        .whereEqualTo("familyId", familyId)
        .get()
        .addOnCompleteListener { task ->
            handleResult(task, "Users", "")
        }

    // Reads the same users as the query above. It counts those whose fullName is absent or
    // blank, and warns only when at least one is found.
    db.collection("users")
        .whereEqualTo("familyId", familyId)
        .get()
        .addOnCompleteListener { task ->
            handleResult(
                task,
                "Users missing name",
                "",
                isWarning = { it > 0 },
                count = { users ->
                    users.count { doc ->
                        val name = doc.getString("fullName").orEmpty()
                        // A missing field gives null, which orEmpty turns into a blank name, so
                        // such a user is counted. For example, three users with one unnamed give
                        // "1" and a warning.
                        name.isBlank()
                    }
                }
            )
        }

    // Counts the family's documents and warns when there are none.
    db.collection("family_documents")
        .whereEqualTo("familyId", familyId)
        .get()
        .addOnCompleteListener { task ->
            handleResult(task, "Documents", "")
        }

    // Counts the family's events and warns when there are none. This is the fifth of the queries
    // that pending expects.
    db.collection("events")
        .whereEqualTo("familyId", familyId)
        .get()
        .addOnCompleteListener { task ->
            handleResult(task, "Events", "")
        }
}

/**
 * The health check under the name the compiled effect bodies (SuspendTask case 3, y0.s1_2) call;
 * [stats] is the screen's row list state (of HealthStat).
 */
@Suppress("UNCHECKED_CAST")
fun loadFamilyHealth(
    familyId: String,
    db: FirebaseFirestore,
    stats: MutableState<*>,
    loading: MutableState<Boolean>,
    lastUpdated: MutableState<Long>
) = runHealthCheck(familyId, db, stats as MutableState<List<HealthStat>>, loading, lastUpdated)

/**
 * Draws one HealthStat as a card. Rows that are not OK get a thicker border tinted with their
 * status colour at half alpha, so they stand out from OK rows.
 */
@Composable
private fun HealthItemRow(item: HealthStat) {
    val borderColor = when (item.status) {
        HealthStatus.WARNING -> HealthColorAmber.copy(alpha = 0.5f)
        HealthStatus.ERROR -> HealthColorRed.copy(alpha = 0.5f)
        HealthStatus.OK -> HealthBorder
    }
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = HealthCardColor),
        border = BorderStroke(if (item.status != HealthStatus.OK) 1.dp else 0.5.dp, borderColor)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            StatusBadge(item.status, item.marker)
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the label column all the leftover width, which keeps the value
            // pinned to the right edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(item.label, color = HealthTextDark, fontSize = 13.sp, fontWeight = FontWeight.Bold)
                if (item.note.isNotBlank()) {
                    Text(item.note, color = HealthTextMuted, fontSize = 12.sp)
                }
            }
            Text(item.value, color = HealthTextDark, fontSize = 13.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * Draws a 34 dp circle tinted at 12% alpha of the status colour, with the text in the full colour
 * on top.
 */
@Composable
internal fun StatusBadge(status: HealthStatus, text: String = "") {
    val color = when (status) {
        HealthStatus.WARNING -> HealthColorAmber
        HealthStatus.ERROR -> HealthColorRed
        HealthStatus.OK -> HealthColorGreen
    }
    Box(
        modifier = Modifier.size(34.dp).background(color.copy(alpha = 0.12f), CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // A blank text falls back to a symbol for the status. For example, the summary row passes
        // an empty string when all is well and gets "OK", while an error row with marker "!" shows
        // "!" in red.
        val label = if (text.isBlank()) {
            when (status) {
                HealthStatus.WARNING -> "!"
                HealthStatus.ERROR -> "X"
                HealthStatus.OK -> "OK"
            }
        } else {
            text
        }
        Text(
            label,
            style = MaterialTheme.typography.labelMedium.copy(color = color, fontWeight = FontWeight.Bold)
        )
    }
}

/** HealthScreen as compiled callers call it: a restart group whose re-run is [FamilyMemberAction] kind 0. */
fun HealthScreen(user: AppUser?, onBack: ge.a_2, composer: b1.k0_2, changed: Int) {
    composer.a0(-1526428364)
    // Delegates to the composable HealthScreen above and wraps onBack in a Kotlin lambda.
    app.bridge.composable(composer) { HealthScreen(user) { onBack() } }
    // When a restart scope is returned, it gets a block that draws the screen again through
    // FamilyMemberAction with the same user, onBack and changed values.
    composer.t()?.updateScope { c, _ -> FamilyMemberAction(user, onBack, changed, 0).invoke(b1.k0_2.of(c), 0) }
}

/** The health check's row as its compiled list item (ItemListRenderer) calls it. */
object StructuredElement {
    /**
     * Delegates to the private HealthItemRow so that callers outside this file can draw a row.
     */
    @JvmStatic
    fun HealthItemRow(item: HealthStat, composer: b1.k0_2, changed: Int) = app.bridge.composable(composer) { HealthItemRow(item) }
}

/**
 * The health stat card as its compiled form (app.ui.ContentRenderer kind 7) reads it: this screen's [StatusBadge] and
 * colours (label and value dark, detail muted, the status colours the badge uses), packed.
 */
object HealthScreen {
    /**
     * Each field holds the colour's packed ULong value as a Long with the same bits, so the Color
     * can be rebuilt from it.
     */
    @JvmField val labelColor: Long = HealthTextDark.value.toLong()
    @JvmField val detailColor: Long = HealthTextMuted.value.toLong()
    @JvmField val warningColor: Long = HealthColorAmber.value.toLong()
    @JvmField val errorColor: Long = HealthColorRed.value.toLong()
    @JvmField val okColor: Long = HealthColorGreen.value.toLong()

    /** [StatusBadge] as compiled code calls it; bit 1 of [default] leaves the text blank (the status symbol). */
    @JvmStatic
    fun StatusBadge(status: HealthStatus, text: String?, composer: app.cel.functions.Composer, changed: Int, default: Int) =
        app.bridge.composable(composer) {
            // When bit 1 of default is set, the text is treated as empty. Otherwise a null text
            // also becomes empty. Either way the badge falls back to the status symbol.
            app.ui.screens.StatusBadge(status, if (default and 2 != 0) "" else text ?: "")
        }
}
