/*
 * Routes one callback argument by kind to a UI action, such as launching member work, navigating
 * to a chat, feeding a list scope, filtering documents or staging a picked file for upload. Each
 * branch casts the two captured values and the argument to the types that branch expects, so a
 * wrong kind pairing fails with ClassCastException. Every branch returns Unit. The list-scope
 * branches pass a list's size together with lambdas built over that same list, so the count and
 * the per-item lambdas stay consistent.
 */
package app.actions2

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.cel.functions.SuspendTask
import app.family.DocumentUiState
import app.family.ChatListUiState
import app.family.DocumentViewModel
import app.family.copy
import app.family.EventType
import app.family.EventsViewModel
import app.navigation4.AuthScreenLambda
import app.ui.lists.ContentTypeLambda
import app.ui.screens.FamilyListItems
import app.ui.screens.ListItemContentRenderer
import app.ui.screens.MemberListItemContent
import app.ui.screens.MemberSelectorFunction
import app.ui.screens.NullResultFunction2
import app.ui.screens.NullResultLambda
import app.ui.screens.NullResultMapper
import app.util.AppContextHolder
import app.family.MemorialListUiState
import app.ui.screens.EmptyValueLambda
import app.ui.screens.FamilyEditContent
import app.ui.screens.IdSelectorLambda
import app.ui.screens.ListContentRenderer
import app.ui.screens.ListContentTypeLambda
import app.ui.screens.ListKeyLambda
import com.valtetro.app.R
import app.family.MemberDetailUiState
import app.family.MemberProfileViewModel
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.BranchChat
import com.valtetro.app.core.model.Member
import java.text.SimpleDateFormat

@Suppress("UNCHECKED_CAST")
class UiActionFunction(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            28 -> {
                val viewModel = first as MemberProfileViewModel
                val user = second as AppUser?
                val memberId = (value as Member).memberId
                // A null user becomes an empty owner id rather than skipping the launch.
                val ownerId = user?.userId ?: ""
                val member = (viewModel.uiState.value as MemberDetailUiState).member
                // While the detail state has no member loaded, nothing is launched and the
                // selection is ignored. Kind 6 reads the member, spouse id and user id as f2, f3, f4.
                if (member != null) {
                    re.d0_2.y(
                        viewModel.viewModelScope,
                        null,
                        SuspendTask(
                            viewModel,
                            member,
                            memberId,
                            ownerId,
                            6
                        ),
                        3
                    )
                }
                return Unit
            }
            4 -> {
                val navController = first as l5.z_2
                val selectedChat = second as androidx.compose.runtime.MutableState<Any?>
                val chat = value as BranchChat
                // The selection is stored before navigating, so the chat is already set when the
                // chat route opens.
                selectedChat.value = chat
                val chatId = chat.chatId
                // Uri.encode percent-escapes reserved characters, so an id like "a/b" becomes
                // "chat/a%2Fb" and stays one route segment.
                l5.z_2.b(navController, "chat/" + Uri.encode(chatId))
                return Unit
            }
            23 -> {
                val state = first as androidx.compose.runtime.MutableState<Any?>
                val callback = second as (Any?) -> Unit
                val scope = value as d0.j_2
                // The list is read once, so the size and the lambdas built below all see the same
                // snapshot.
                val chats = (state.value as ChatListUiState).chats
                scope.p(
                    chats.size,
                    b1.w0(17, MemberSelectorFunction(29), chats),
                    ContentTypeLambda(12, NullResultFunction2.instance, chats),
                    l1.g_2(802480018, FamilyListItems(1, callback, chats), true)
                )
                return Unit
            }
            22 -> {
                val state = first as androidx.compose.runtime.MutableState<Any?>
                val formatter = second as SimpleDateFormat
                val scope = value as d0.j_2
                // Unlike kind 23, the state here holds the member list itself, not a ui-state
                // wrapper.
                val members = state.value as List<*>
                scope.p(
                    members.size,
                    b1.w0(9, MemberSelectorFunction(20), members),
                    ContentTypeLambda(6, NullResultLambda.INSTANCE, members),
                    l1.g_2(802480018, MemberListItemContent(members, formatter, 1), true)
                )
                return Unit
            }
            24 -> {
                val viewModel = first as EventsViewModel
                val selectedMonth = second as androidx.compose.runtime.MutableState<Any?>
                val scope = value as d0.j_2
                // entries lists every EventType in declaration order. This is the only list branch
                // that passes null in place of a key function.
                val eventTypes = EventType.entries
                scope.p(
                    eventTypes.size,
                    null,
                    ContentTypeLambda(14, NullResultMapper.instance, eventTypes),
                    l1.g_2(
                        802480018,
                        ListItemContentRenderer(eventTypes, viewModel, selectedMonth, 2),
                        true
                    )
                )
                return Unit
            }
            25 -> {
                val viewModel = first as DocumentViewModel
                val selectedType = second as androidx.compose.runtime.MutableState<Any?>
                val typeFilter = value as Int
                // The chosen type is kept only in this state. The view model's filter call
                // receives null, not typeFilter.
                selectedType.value = typeFilter
                viewModel.filterByType(null)
                return Unit
            }
            26 -> {
                val viewModel = first as DocumentViewModel
                val context = second as Context
                // A null uri, for example when the picker is dismissed, leaves the ui state
                // unchanged.
                val uri = value as Uri?
                if (uri != null) {
                    var fileName: String? = null
                    val cursor = context.getContentResolver().query(uri, null, null, null, null)
                    if (cursor != null) {
                        try {
                            // The lookup uses the provider's display-name column. If the column is
                            // missing (index -1) or the cursor has no rows, fileName stays null
                            // and the fallback below applies.
                            val index = cursor.getColumnIndex("_display_name")
                            if (index >= 0 && cursor.moveToFirst()) {
                                val displayName: String = cursor.getString(index)
                                fileName = displayName
                            }
                        } finally {
                            // The cursor is closed even if getString throws.
                            cursor.close()
                        }
                    }
                    // The fallback takes the uri's last path segment. Only when the uri has none
                    // does it use the localized default name.
                    if (fileName == null) {
                        val rawName = uri.lastPathSegment
                        fileName = if (rawName != null) {
                            oe.g_2.F0(rawName, '/', rawName)
                        } else {
                            AppContextHolder.application.getString(R.string.doc_fallback_name)
                        }
                    }
                    // A null type from the resolver becomes the generic binary type, so
                    // pendingMimeType is never null.
                    val mimeType = context.getContentResolver().getType(uri)
                        ?: "application/octet-stream"
                    val uiState = viewModel.uiState
                    // copy keeps every other field of the current state. It only opens the upload
                    // dialog and fills in the pending file's uri, name, type and derived title.
                    uiState.k(
                        null,
                        (uiState.value as DocumentUiState).copy(
                            showUploadDialog = true,
                            pendingFileUri = uri,
                            pendingFileName = fileName,
                            pendingMimeType = mimeType,
                            title = oe.g_2.I0(fileName, '.')
                        )
                    )
                }
                return Unit
            }
            27 -> {
                val items = first as List<*>
                val callback = second as (Any?) -> Any?
                val scope = value as d0.j_2
                d0.c_2.c(
                    scope,
                    items.size,
                    l1.g_2(673298955, AuthScreenLambda(2, callback, items), true)
                )
                return Unit
            }
            // 0-3 and 5-21 are library code (src/main/library-copies, same path).
            else -> {
                val uiState = first as androidx.compose.runtime.MutableState<Any?>
                val callback = second as Function<*>
                val scope = value as d0.j_2
                // A fixed header entry is added first. The filtered members follow it as list
                // items.
                d0.c_2.b(
                    scope,
                    l1.g_2(939971187, FamilyEditContent(uiState, 17), true)
                )
                // filteredMembers is called once, so the item count and the three lambdas all
                // share one list.
                val members = (uiState.value as MemorialListUiState).filteredMembers()
                scope.p(
                    members.size,
                    ListKeyLambda(4, IdSelectorLambda(23), members),
                    ListContentTypeLambda(0, EmptyValueLambda, members),
                    l1.g_2(802480018, ListContentRenderer(members, callback, 1), true)
                )
                return Unit
            }
        }
        return Unit
    }
}
