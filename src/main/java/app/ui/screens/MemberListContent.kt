/*
 * Fills a lazy list in three stages: a header item built from count, flag, dateCount, dateFormat
 * and listState, then one item per entry of membersState, then the shared footer from
 * ListSingletons.
 */
package app.ui.screens

import java.text.SimpleDateFormat

internal class MemberListContent(
    val count: Int,
    val flag: Boolean,
    val dateCount: Int,
    val dateFormat: SimpleDateFormat,
    val listState: androidx.compose.runtime.MutableState,
    val membersState: androidx.compose.runtime.MutableState,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val lazyListScope = arg as d0.j_2
        val header = ListHeader(count, flag, dateCount, dateFormat, listState)
        d0.c_2.b(lazyListScope, l1.g_2(350023300, header, true))
        // The list is read once per call, so the size, keys, content types and item content all
        // work from the same snapshot.
        val entries = membersState.getValue() as List<*>
        val key = MemberSelectorFunction(0)
        val contentType = ItemContentType
        val size = entries.size
        val keyAt = b1.w0(5, key, entries)
        val contentTypeAt = uc.d0_2(1, contentType, entries)
        val itemContent = ListEntryContent(entries)
        lazyListScope.p(size, keyAt, contentTypeAt, l1.g_2(802480018, itemContent, true))
        d0.c_2.b(lazyListScope, ListSingletons.footer)
        return Unit
    }
}
