package app.mapping

import app.family.AnnouncementResult
import app.family.EventResult
import app.family.MemberSearchViewModel
import com.valtetro.app.core.model.Announcement
import com.valtetro.app.core.model.FamilyEvent
import com.valtetro.app.core.model.Member
import ge.ValueCallback
import java.text.DateFormat
import java.util.Date

// One callback class shared by many small functions; [kind] selects which one runs.
class EntityMapper(val kind: Int) : ValueCallback {

    // The kind 17 constructor and the library kinds (0-11, 15-28 and the former default) are in
    // src/main/library-copies.

    // The argument is not kept; this form always runs function 13.
    constructor(viewModel: MemberSearchViewModel) : this(13)

    /**
     * Any kind outside 0 to 28 falls through to the else branch, which expects a
     * TextSelectionState.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        12 -> (arg as Member).fullName
        13 -> {
            val args = arg as FamilyEvent
            val id      = args.eventId
            val label   = args.title
            // Style 2 is DateFormat.MEDIUM in the default locale.
            val formatted = DateFormat.getDateInstance(2).format(Date(args.eventDate))
            // A null or blank location leaves just the date; otherwise the result is "date |
            // location".
            val full = if (args.location.isNullOrBlank()) formatted else "$formatted | ${args.location}"
            EventResult(args.eventDate, id, label, full)
        }
        14 -> {
            val args = arg as Announcement
            val annId   = args.announcementId
            val title   = args.title
            // Trimming first keeps surrounding whitespace out of the length check.
            val message = args.message.trim()
            // A 120-character message becomes its first 90 characters plus "...", so 93 in total;
            // a message of exactly 90 stays as is.
            val truncated = if (message.length > 90) message.take(90) + "..." else message
            AnnouncementResult(annId, title, truncated, args.priority)
        }
        else -> Unit
    }
}
