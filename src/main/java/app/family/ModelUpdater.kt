/*
 * Implements one ValueCallback whose invoke behaviour is chosen by kind, with query as the only
 * input besides target. Kinds 0 to 5 are text-match predicates over a Member, FamilyEvent,
 * Announcement or String and return a Boolean. Kind 6 configures a NavOptionsBuilder's back-stack
 * popping. Kinds 7 to 17 write Compose accessibility semantics, using query as the spoken text,
 * and return Unit. Every branch except 5 and 6 casts query to String, so a null query throws
 * there. Any kind outside 0 to 17 throws.
 */
package app.family

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavOptionsBuilder
import ge.ValueCallback
import com.valtetro.app.core.model.Announcement
import com.valtetro.app.core.model.FamilyEvent
import com.valtetro.app.core.model.Member
import java.util.Locale

// Shared callback whose behaviour is selected by [kind].
class ModelUpdater(
    private val query: String?,
    private val kind: Int
) : ValueCallback {
    constructor(viewModel: FamilySearchViewModel, query: String?, kind: Int) : this(query, kind)

    override fun invoke(target: Any?): Any {
        when (kind) {
            0 -> {
                val it = target as Member
                // Only the member's fields are lowercased, with Locale.ROOT, so query must already
                // be lowercase: "ann" matches "Anna", while "Ann" does not.
                val fullNameMatch = it.fullName.lowercase(Locale.ROOT).contains(query as String)
                // A null nickname gives a null result, which the elvis below treats as no match.
                val nicknameMatch = it.nickname?.lowercase(Locale.ROOT)?.contains(query)
                return fullNameMatch || (nicknameMatch ?: false)
            }

            // This is a case-insensitive match against fullName only, so nicknames and other
            // fields are ignored.
            1 -> return (target as Member).fullName.contains(
                query as String,
                true
            )

            2 -> {
                val it = target as Member
                // This is a match if any of five member fields contains query, checked through
                // containsIgnoreCase. Evaluation stops at the first field that matches.
                return FamilySearchViewModel.containsIgnoreCase(
                    it.fullName,
                    query as String
                ) || FamilySearchViewModel.containsIgnoreCase(it.nickname, query)
                    || FamilySearchViewModel.containsIgnoreCase(it.currentLocation, query)
                    || FamilySearchViewModel.containsIgnoreCase(it.occupation, query)
                    || FamilySearchViewModel.containsIgnoreCase(it.placeOfBirth, query)
            }

            3 -> {
                val it = target as FamilyEvent
                return FamilySearchViewModel.containsIgnoreCase(it.title, query as String)
                    || FamilySearchViewModel.containsIgnoreCase(it.description, query)
                    || FamilySearchViewModel.containsIgnoreCase(it.location, query)
            }

            4 -> {
                val it = target as Announcement
                return FamilySearchViewModel.containsIgnoreCase(it.title, query as String)
                    || FamilySearchViewModel.containsIgnoreCase(it.message, query)
            }

            // This is an exact whole-string comparison, not a substring test: "Smith" equals
            // "smith", but "Smithson" does not. A null query never matches.
            5 -> return (target as String).equals(
                query,
                ignoreCase = true
            )

            6 -> {
                val it = target as NavOptionsBuilder
                // The order of cases matters. A null query is not in the set, so it falls through
                // to "splash". Examples: "signup" maps to "welcome", and "home" stays "home".
                val destination = when {
                    query in setOf("login", "signup", "create_family") -> "welcome"
                    query == null -> "splash"
                    else -> query
                }
                // Setting inclusive pops the destination itself as well as everything above it.
                // launchSingleTop stops a second copy of the target from stacking on top.
                it.popUpTo(destination) { inclusive = true }
                it.launchSingleTop = true
                return Unit
            }

            7 -> {
                val it = target as SemanticsPropertyReceiver
                // A polite live region lets screen readers announce changes to this description
                // without interrupting current speech.
                it.liveRegion = LiveRegionMode.Polite
                it.contentDescription = query as String
                return Unit
            }

            8 -> {
                val it = target as SemanticsPropertyReceiver
                it.text = AnnotatedString(query as String)
                it.role = Role.Button
                return Unit
            }

            9 -> {
                val it = target as SemanticsPropertyReceiver
                it.text = AnnotatedString(query as String)
                it.role = Role.Button
                return Unit
            }

            10 -> {
                val it = target as SemanticsPropertyReceiver
                // stateDescription describes the node's current state and leaves its label
                // untouched.
                it.stateDescription = query as String
                return Unit
            }

            11 -> {
                val it = target as SemanticsPropertyReceiver
                it.liveRegion = LiveRegionMode.Polite
                it.contentDescription = query as String
                return Unit
            }

            12 -> {
                val it = target as SemanticsPropertyReceiver
                it.stateDescription = query as String
                return Unit
            }

            13 -> {
                val it = target as SemanticsPropertyReceiver
                it.contentDescription = query as String
                // The image role makes accessibility services announce query as the description of
                // a picture.
                it.role = Role.Image
                return Unit
            }

            14 -> {
                val it = target as SemanticsPropertyReceiver
                // Marking the node as a heading lets screen-reader users jump between sections.
                // The description gives the spoken title.
                it.heading()
                it.contentDescription = query as String
                return Unit
            }

            15 -> {
                val it = target as SemanticsPropertyReceiver
                it.contentDescription = query as String
                return Unit
            }

            16 -> {
                val it = target as SemanticsPropertyReceiver
                // The radio-button role makes the node announce as one choice in a group, labelled
                // by query.
                it.role = Role.RadioButton
                it.contentDescription = query as String
                return Unit
            }

            17 -> {
                val it = target as SemanticsPropertyReceiver
                it.contentDescription = query as String
                return Unit
            }

            // Kinds 18-28 and the former default (profile copies) wait in ModelUpdaterBranches.kt.
            else -> error("ModelUpdater kind $kind is not in the build")
        }
    }
}
