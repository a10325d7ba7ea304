/*
 * Builds a sectioned lazy list: a SearchResultsContent header from the title resource and text
 * comes first. Then, for primaryItems, secondaryItems and archivedItems in that order, it adds a
 * HomeDigestContent heading numbered 1, 2 or 3 and the items through listScope.p. An empty list
 * contributes neither a heading nor items. Each section routes clicks to its own callback through
 * BloodGroupItemContent, which also receives headerText.
 */
package app.ui.screens

import app.ui.screens.IndexedKeyLambda as SectionContentRenderer

/** Lazy list content: a header followed by up to three item sections, each shown only when non-empty. */
class SectionListContent(
    val headerTitleRes: Int,
    val onPrimaryClick: ge.c_2,
    val onSecondaryClick: ge.c_2,
    val onArchivedClick: ge.c_2,
    val headerText: String,
    val primaryItems: List<*>,
    val secondaryItems: List<*>,
    val archivedItems: List<*>,
) : ge.c_2 {
    override fun invoke(p1: Any?): Any? {
        val listScope = p1 as d0.j_2
        d0.c_2.b(listScope, lambdas.ComposableLambda(1317074484, SearchResultsContent(headerTitleRes, headerText), true))
        if (!primaryItems.isEmpty()) {
            d0.c_2.b(listScope, l1.g_2(-753560625, HomeDigestContent(primaryItems, 1), true))
            // p receives the item count, an IndexedKeyLambda imported here as
            // SectionContentRenderer, an IndexedItemLambda and the item content, and all three are
            // built around primaryItems, the list whose size is passed.
            listScope.p(
                primaryItems.size,
                SectionContentRenderer(10, ContentLambda5(1), primaryItems),
                IndexedItemLambda(8, NullContentFour.instance, primaryItems),
                l1.g_2(802480018, BloodGroupItemContent(primaryItems, headerText, onPrimaryClick, 5), true),
            )
        }
        if (!secondaryItems.isEmpty()) {
            d0.c_2.b(listScope, l1.g_2(1733165446, HomeDigestContent(secondaryItems, 2), true))
            listScope.p(
                secondaryItems.size,
                SectionContentRenderer(11, ContentLambda5(2), secondaryItems),
                IndexedItemLambda(9, NullCallback.instance, secondaryItems),
                l1.g_2(802480018, BloodGroupItemContent(secondaryItems, headerText, onSecondaryClick, 4), true),
            )
        }
        if (!archivedItems.isEmpty()) {
            d0.c_2.b(listScope, l1.g_2(37142087, HomeDigestContent(archivedItems, 3), true))
            listScope.p(
                archivedItems.size,
                SectionContentRenderer(9, ContentLambda5(3), archivedItems),
                IndexedItemLambda(7, NoOpCallback1.instance, archivedItems),
                l1.g_2(802480018, BloodGroupItemContent(archivedItems, headerText, onArchivedClick, 3), true),
            )
        }
        return rd.a0_2.a
    }
}
