/*
 * Fills the list builder passed as p1 for DispatchingLambda case 8, using the captured entity list
 * and view-model functions. Entries are added in order: a header, one row per entity and an end
 * item (all only when the list has entries), then four footers that are always added.
 */
package app.actions

import android.os.Bundle
import com.google.firebase.firestore.FirebaseFirestore
import kotlin.jvm.internal.Ref
import app.ui.screens.ContentLambda5
import screens.EmptyContentType
import app.ui.screens.IndexedItemLambda
import screens.ItemBuilderLambda
import screens.KeySelectorLambda
import app.ui.screens.ListItemContentRenderer
import app.ui.screens.NoOpCallback
import screens.PreviewComposables
import app.family2.CallbackRegistry
import app.family2.QueryListener

// DispatchingLambda's case 8 (the journal list items with their footers: memorial), split off when its case 6
// (the audit_log listener) joined the build (case 7, the stories list, joined it since).
@Suppress("UNCHECKED_CAST")
fun DispatchingLambda.invokeOther(p1: Any?): Any? {
        // Any caseId other than 8 returns Unit and adds nothing to the builder.
        return when (caseId) {
        8 -> {
            // The captured fields are cast in order; a field of any other type throws
            // ClassCastException here.
            val entities = capturedFirst as List<Any?>
            val postViewModel = capturedSecond as () -> Any?
            val journalViewModel = capturedThird as (Any?) -> Any?
            val storyViewModel = capturedFourth as (Any?) -> Any?
            val builder = p1 as d0.j_2
            // With an empty list, only the four footers below are added.
            if (entities.isNotEmpty()) {
                d0.c_2.b(builder, l1.g_2(-190022219, ContentLambda5(postViewModel, 8), true))
                val keySelector = KeySelectorLambda(4)
                val contentType = EmptyContentType.instance
                // The count is entities.size, so three entities give three rows, each keyed, typed
                // and drawn from that same list.
                builder.p(entities.size, ItemBuilderLambda(8, keySelector, entities), IndexedItemLambda(6, contentType, entities), l1.g_2(802480018, ListItemContentRenderer(entities, journalViewModel, storyViewModel, 5), true))
                d0.c_2.b(builder, PreviewComposables.listEndItem)
            }
            // These footers come after the check, so they are added even when the list is empty.
            d0.c_2.b(builder, PreviewComposables.firstFooterItem)
            d0.c_2.b(builder, PreviewComposables.secondFooterItem)
            d0.c_2.b(builder, PreviewComposables.thirdFooterItem)
            d0.c_2.b(builder, PreviewComposables.fourthFooterItem)
            Unit
        }
        else -> Unit
        }
}
