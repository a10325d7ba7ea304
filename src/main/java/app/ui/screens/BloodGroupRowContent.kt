/*
 * Feeds every BloodGroup entry, in entries order, into a lazy row as one item per index. Kind 0
 * pairs KeySelector(21) and BloodGroupContentType with BloodGroupItemContent variant 0. Any other
 * kind uses ItemKeySelector(3), BloodGroupOptionContentType and variant 2.
 */
package app.ui.screens

import com.valtetro.app.data.model.BloodGroup

/**
 * Fills a lazy row with one item per blood group.
 */
class BloodGroupRowContent(
    val kind: Int,
    val content: ge.c_2,
    val title: String
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The key and content-type lambdas look up list[index], so they rely on the same
                // entries order that supplies the item count.
                val `$this$LazyRow` = p1 as d0.j_2
                val list = BloodGroup.entries
                val key = KeySelector(21)
                val contentType = BloodGroupContentType
                `$this$LazyRow`.p(
                    list.size,
                    { index: Int -> key.invoke(list[index]) },
                    { index: Int -> contentType.invoke(list[index]) },
                    l1.g_2(802480018, BloodGroupItemContent(list, title, content, 0), true)
                )
                return Unit
            }
            else -> {
                // Every kind except 0 lands here. The same title and content callback go to the
                // item renderer.
                val `$this$LazyRow` = p1 as d0.j_2
                val list = BloodGroup.entries
                val key = ItemKeySelector(3)
                val contentType = BloodGroupOptionContentType
                val invoke = BloodGroupItemContent(list, title, content, 2)
                `$this$LazyRow`.p(
                    list.size,
                    { index: Int -> key.invoke(list[index]) },
                    { index: Int -> contentType.invoke(list[index]) },
                    l1.g_2(802480018, invoke, true)
                )
                return Unit
            }
        }
    }
}
