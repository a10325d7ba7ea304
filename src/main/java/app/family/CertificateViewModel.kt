/*
 * Holds the relationship certificate screen's state in one state flow and fills it from two
 * repository streams, members and relationships, for one family at a time. loadFamily has to run
 * first so those lists exist. Once the state holds a relationship result, generateCertificate
 * draws a one-page PDF into the cache directory and stores the file in the state. shareCertificate
 * waits for that drawing to finish before handing the file on. searchMembers narrows the member
 * list for pickers, and writeCertificatePdf lays out and writes the page.
 */
package app.family

import android.content.Context
import com.valtetro.app.core.model.AppUser
import kotlinx.coroutines.flow.first
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.errors.userMessage
import app.family2.MemberRepository as FamilyRepository
import com.valtetro.app.core.model.Member
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CertificateViewModel : ViewModel() {
    private val repository = FamilyRepository()
    private val _uiState = MutableStateFlow(RelationshipCertificateUiState())
    val uiState: MutableStateFlow<RelationshipCertificateUiState> = _uiState

    /** The same state as the compiled collectors (FamilyStateCollector, LoadErrorHandler) write it. */
    @JvmField
    val _state = flow.StateFlowImpl(_uiState)
    /**
     * The family id loaded last, so a repeat call with the same id leaves the running collectors
     * alone.
     */
    private var currentQuery: String? = null
    /**
     * Collector jobs for the current family; they are cancelled before a new family's jobs start,
     * so an old family's emissions can't overwrite the new one's.
     */
    private var membersJob: Job? = null
    private var relationshipsJob: Job? = null

    fun loadFamily(familyId: String) {
        // Blank ids load nothing. currentQuery is set before launching, so a second call with the
        // same id does nothing even while the first is still collecting.
        if (familyId.isBlank() || currentQuery == familyId) return
        currentQuery = familyId
        membersJob?.cancel()
        relationshipsJob?.cancel()
        membersJob = viewModelScope.launch {
            // Each emission replaces only members and copies from the latest value, so writes from
            // the relationships collector are kept.
            repository.members(familyId).collect { members ->
                _uiState.value = _uiState.value.copy(members = members)
            }
        }
        relationshipsJob = viewModelScope.launch {
            // Relationships go into the state's family field; members stay untouched.
            repository.relationships(familyId).collect { relationships ->
                _uiState.value = _uiState.value.copy(family = relationships)
            }
        }
    }

    /** The same state under the name the certificate screen reads. */
    val uiStateFlow: StateFlow<RelationshipCertificateUiState> get() = uiState

    /** Loads the signed-in user's family (nothing without a user or a family). */
    fun loadFamily(user: AppUser?) = loadFamily(user?.familyId.orEmpty())

    /**
     * Once the certificate being generated (ResetFlagAndRunAction starts it) is written, offers it
     * to other apps through the share sheet. Without a found relationship only the message is set.
     */
    fun shareCertificate(context: Context) {
        viewModelScope.launch {
            // Suspends until no generation is running. When none is in progress the current value
            // already passes, so this returns at once.
            val state = _uiState.first { !it.isGenerating }
            // With no file (never generated, or the last write failed), nothing is shared.
            val file = state.certificateFile ?: return@launch
            // The first commit's share: OpenOrShareFileAction's send variant (the PDF through the chooser).
            app.ui.screens.OpenOrShareFileAction(2, context, file.path).invoke()
        }
    }

    fun clearCertificate() {
        // Only the message is cleared; certificateFile and result stay in the state.
        _uiState.value = _uiState.value.copy(message = null)
    }

    fun generateCertificate(context: Context) {
        // The state is read once here, and both the null check and the footer's family name come
        // from this snapshot.
        val state = _uiState.value
        val result = state.result
        if (result == null) {
            _uiState.value = state.copy(message = "Find a relationship before generating a certificate.")
            return
        }
        // isGenerating is set before the coroutine starts, so a shareCertificate call made right
        // after waits for this write.
        _uiState.value = state.copy(isGenerating = true, message = null)
        viewModelScope.launch {
            // A failure while writing becomes a user message instead of escaping. On success
            // certificateFile is the written file and message is null; on failure certificateFile
            // becomes null.
            val outcome = runCatching {
                // The name in the cache directory is fixed, so each generation overwrites the
                // previous certificate.
                val file = File(context.cacheDir, "relationship_certificate.pdf")
                // A missing family name gives an empty footer line.
                writeCertificatePdf(file, result, state.familyName ?: "")
                file
            }
            _uiState.value = _uiState.value.copy(
                isGenerating = false,
                certificateFile = outcome.getOrNull(),
                message = outcome.exceptionOrNull()?.userMessage()
            )
        }
    }

    companion object {
        /** Writes [result]'s certificate to [file] (the compiled certificate export, SuspendTask case 0). */
        @JvmStatic
        fun writePdf(viewModel: CertificateViewModel, file: File, result: RelationshipResult, footer: String) =
            viewModel.writeCertificatePdf(file, result, footer)

        /**
         * Returns nothing when the trimmed query is under two characters. Otherwise it returns up
         * to 8 members, in list order, whose full name contains the trimmed query ignoring case,
         * leaving out the member whose memberId equals the selection's. For example, " an "
         * searches for "an", while "a" gives an empty list.
         */
        @JvmStatic
        fun searchMembers(selected: Member?, query: String, members: List<Member>): List<Member> {
            val trimmed = query.trim()
            if (trimmed.length < 2) return emptyList()
            return members.asSequence()
                .filter { it.memberId != selected?.memberId }
                .filter { it.fullName.contains(trimmed, ignoreCase = true) }
                .take(8)
                .toList()
        }
    }

    /**
     * Draws one 595 by 842 page and writes it to file. Text is centred on x 297.5, half the page
     * width, because the paint aligns to CENTER, and each y is a text baseline.
     */
    private fun writeCertificatePdf(file: File, result: RelationshipResult, footer: String) {
        val document = PdfDocument()
        val page = document.startPage(PdfDocument.PageInfo.Builder(595, 842, 1).create())
        val canvas = page.canvas
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = -1040
        // The paint starts in fill style, so this floods the whole page with the background
        // colour.
        canvas.drawRect(0f, 0f, 595f, 842f, paint)
        // Double border
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 4f
        paint.color = -3900902
        // The outer border is inset 36 on every side and the inner one 48, both stroked in the
        // same colour.
        canvas.drawRect(36f, 36f, 559f, 806f, paint)
        paint.strokeWidth = 1.5f
        canvas.drawRect(48f, 48f, 547f, 794f, paint)
        paint.style = Paint.Style.FILL
        paint.textAlign = Paint.Align.CENTER
        paint.color = -7640812
        val typeface = Typeface.SERIF
        paint.typeface = Typeface.create(typeface, Typeface.BOLD)
        paint.textSize = 28f
        canvas.drawText("Family Relationship Certificate", 297.5f, 130f, paint)
        paint.typeface = Typeface.create(typeface, Typeface.NORMAL)
        paint.textSize = 15f
        paint.color = -9543088
        canvas.drawText("This certifies the family relationship between", 297.5f, 185f, paint)
        paint.typeface = Typeface.create(typeface, Typeface.BOLD)
        paint.textSize = 25f
        paint.color = -13753061
        canvas.drawText(result.memberA.fullName, 297.5f, 245f, paint)
        paint.typeface = Typeface.create(typeface, Typeface.NORMAL)
        paint.textSize = 15f
        paint.color = -9543088
        canvas.drawText("and", 297.5f, 285f, paint)
        paint.typeface = Typeface.create(typeface, Typeface.BOLD)
        paint.textSize = 25f
        paint.color = -13753061
        canvas.drawText(result.memberB.fullName, 297.5f, 345f, paint)
        paint.textSize = 21f
        paint.color = -7640812
        canvas.drawText(result.label, 297.5f, 405f, paint)
        paint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
        paint.textSize = 13f
        paint.color = -10528949
        // Wrap the description into lines no wider than 470 points
        val lines = ArrayList<String>()
        var current = ""
        // Greedy wrap on single spaces: a word joins the current line while the measured width
        // stays within 470. Otherwise the line is closed and the word starts the next one, so a
        // single word wider than 470 still gets a line of its own and overflows.
        for (word in result.description.split(" ")) {
            val candidate = if (current.isBlank()) word else "$current $word"
            if (paint.measureText(candidate) <= 470f) {
                current = candidate
                continue
            }
            if (current.isNotBlank()) lines.add(current)
            current = word
        }
        if (current.isNotBlank()) lines.add(current)
        // At most 8 lines are drawn, 20 apart, from baseline 450 down to 590; any further lines
        // are dropped.
        lines.take(8).forEachIndexed { index, line ->
            canvas.drawText(line, 297.5f, index * 20f + 450f, paint)
        }
        // The date uses the device's default locale, so the month name follows it.
        val date = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date())
        paint.textSize = 12f
        paint.color = -9543088
        canvas.drawText(footer, 297.5f, 690f, paint)
        canvas.drawText("Generated on $date", 297.5f, 718f, paint)
        // The page must be finished before writeTo, which refuses a document with a page still
        // open.
        document.finishPage(page)
        try {
            FileOutputStream(file).use { stream ->
                document.writeTo(stream)
            }
        } finally {
            // close runs even when writing throws and releases the document. The exception still
            // reaches generateCertificate's runCatching.
            document.close()
        }
    }

    /** A picker's results for its selection and query among [members] (FamilyStateCollector's refresh). */
    fun filterCandidates(selected: Member?, query: String, members: List<Member>): List<Member> =
        searchMembers(selected, query, members)
}
