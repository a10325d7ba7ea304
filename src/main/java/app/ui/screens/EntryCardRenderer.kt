/*
 * Draws the list item at index: mode 0 casts the entry to FamilyDocument and calls
 * AppUiUtils.DocumentListItem with open and delete callbacks, while mode 1 casts it to
 * MemorialTribute and calls TributeItem with emoji and delete callbacks. Each callback comes from
 * composer.N. It is rebuilt and passed to j0 only when one of its input checks reports true or N
 * returned b1.m_2.a; otherwise the returned instance is reused.
 */
package app.ui.screens

import android.content.Context
import app.family.DocumentViewModel
import app.family.MemorialDetailUiState
import app.family.PhotoViewModel
import app.heritage.AppUiUtils
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.data.model.FamilyDocument
import com.valtetro.app.data.model.MemorialTribute
import androidx.lifecycle.y0_2

/** Lazy list item content for document entries (mode 0) or memorial tributes (mode 1). */
class EntryCardRenderer private constructor(
    val mode: Int,
    val entries: List<*>,
    val user: AppUser?,
    val isPreview: Boolean,
    val extra: Any,
    val viewModel: y0_2,
    val memberState: androidx.compose.runtime.State<*>,
) : ge.g_2 {

    /**
     * Fixes mode 0 with a Context as extra and a DocumentViewModel. The primary constructor is
     * private, so the two secondary constructors are the only way to pair mode, extra and
     * viewModel, and h relies on this when it casts them.
     */
    constructor(
        entries: List<*>, isPreview: Boolean, user: AppUser?, context: Context,
        viewModel: DocumentViewModel, memberState: androidx.compose.runtime.State<*>,
    ) : this(0, entries, user, isPreview, context, viewModel, memberState)

    constructor(
        entries: List<*>, user: AppUser?, isPreview: Boolean, fileName: String,
        viewModel: PhotoViewModel, memberState: androidx.compose.runtime.State<*>,
    ) : this(1, entries, user, isPreview, fileName, viewModel, memberState)

    override fun h(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as b1.k0_2
        val intValue = (p4 as Number).toInt()
        when (mode) {
            0 -> {
                val viewModel = viewModel as DocumentViewModel
                val context = extra as Context
                var res = intValue
                // Sets the bits the caller left at zero: 4 or 2 from f(itemScope), then 32 or 16
                // from d(index). With intValue = 128 and both checks false, res becomes 146, so
                // res and 0x93 equals 146 and Q's second argument is false.
                if (intValue and 6 == 0) res = if (composer.f(itemScope)) 4 or res else 2 or res
                if (intValue and 48 == 0) res = res or (if (composer.d(index)) 32 else 16)
                if (composer.Q(res and 1, (res and 0x93) != 146)) {
                    val doc = entries[index] as FamilyDocument
                    composer.Z(342142679)
                    // True in preview or when the document's owner id equals the current user id;
                    // it becomes DocumentListItem's second argument.
                    val isRtl = isPreview || doc.ownerUserId == (user?.userId ?: "")
                    val currentUserId = user?.userId ?: ""
                    // The itemScope term is true when res and 6 is 4, or when (res and 14) xor 6
                    // exceeds 4 and f(itemScope) is true. For res and 14 = 2, the xor gives 4 and
                    // res and 6 is 2, so the term is false.
                    var keyDirty = composer.f(doc) or composer.g(isPreview) or composer.h(user) or
                            (if ((((res and 14) xor 6) > 4 && composer.f(itemScope)) || res and 6 == 4) true else false) or
                            composer.h(context)
                    var openAction = composer.N()
                    val a = b1.m_2.a
                    if (keyDirty || openAction === a) {
                        // In mode 0, memberState must be a MutableState, or this cast throws
                        // ClassCastException.
                        openAction = OpenDocumentAction(doc, isPreview, user, itemScope, memberState as androidx.compose.runtime.MutableState<FamilyDocument?>, context)
                        composer.j0(openAction)
                    }
                    keyDirty = composer.h(viewModel) or composer.f(doc) or composer.h(context)
                    var deleteAction = composer.N()
                    if (keyDirty || deleteAction === a) {
                        deleteAction = FamilyActionLambda(viewModel, doc, context, 1)
                        composer.j0(deleteAction)
                    }
                    AppUiUtils.DocumentListItem(doc, isRtl, isPreview, currentUserId, openAction as ge.a_2, deleteAction as ge.a_2, composer, 0)
                    composer.p(false)
                } else {
                    composer.T()
                }
            }
            else -> {
                val viewModel = viewModel as PhotoViewModel
                val fileName = extra as String
                var res = intValue
                if (intValue and 6 == 0) res = if (composer.f(itemScope)) 4 or res else 2 or res
                if (intValue and 48 == 0) res = res or (if (composer.d(index)) 32 else 16)
                if (composer.Q(res and 1, (res and 0x93) != 146)) {
                    val tribute = entries[index] as MemorialTribute
                    composer.Z(-1684089206)
                    val currentUserId = user?.userId ?: ""
                    val isOwner = isPreview || tribute.authorId == user?.userId
                    // memberState.value must be a MemorialDetailUiState. The name falls back to
                    // fileName when member or fullName is null, or when oe.g_2.r0 returns true for
                    // it.
                    val memorialName = ((memberState.value as MemorialDetailUiState).member?.fullName)
                        ?.let { if (oe.g_2.r0(it)) fileName else it } ?: fileName
                    val a = b1.m_2.a
                    var onEmojiDirty = composer.h(viewModel) or composer.h(user) or composer.f(memberState) or composer.f(fileName)
                    var onEmoji = composer.N()
                    if (onEmojiDirty || onEmoji === a) {
                        onEmoji = TributeEmojiHandler(viewModel, user, fileName, memberState as androidx.compose.runtime.State<MemorialDetailUiState>)
                        composer.j0(onEmoji)
                    }
                    val onEmojiLambda = onEmoji as (String, String) -> Unit
                    onEmojiDirty = composer.h(viewModel) or composer.h(tribute)
                    var onDelete = composer.N()
                    if (onEmojiDirty || onDelete === a) {
                        onDelete = ClickActionRunner(12, viewModel, tribute)
                        composer.j0(onDelete)
                    }
                    TributeItem(tribute, currentUserId, isOwner, memorialName, onEmojiLambda, onDelete as () -> Unit, composer, MemorialTribute.`$stable`)
                    composer.p(false)
                } else {
                    composer.T()
                }
            }
        }
        return rd.a0_2.a
    }
}
