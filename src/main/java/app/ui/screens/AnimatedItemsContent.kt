/*
 * Renders one page of the events switcher from the current itemsState value: page 0 takes
 * upcomingEvents and any other page takes pastEvents. An empty list goes to SectionDivider with
 * the past-tab flag. Otherwise AnimatedItemsColumn shows the list through an EventItemsContent,
 * which is read back from composer.N() and replaced via composer.j0 when items, isPastTab, user or
 * onItemSelected is flagged changed, or when the value read is b1.m_2.a.
 */
package app.ui.screens

import com.valtetro.app.core.model.AppUser
import components.AnimatedItemsColumn
import eventlist.EventItemsContent
import app.family.EventsUiState

/**
 * Content of the events page switcher: page 0 lists the upcoming events,
 * page 1 the past ones.
 */
internal class AnimatedItemsContent(
    val user: AppUser?,
    val onItemSelected: (Any?) -> Unit,
    val itemsState: androidx.compose.runtime.State<EventsUiState>,
    val listState: androidx.compose.runtime.MutableState<*>,
) : (androidx.compose.animation.AnimatedContentScope, Int, b1.k0_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: androidx.compose.animation.AnimatedContentScope, page: Int, composer: b1.k0_2, changed: Int) {
        // isPastTab is true only for page 1, so a page other than 0 or 1 would show the past list
        // with the flag false.
        val items = if (page == 0) itemsState.value.upcomingEvents else itemsState.value.pastEvents
        val isPastTab = page == 1
        if (items.isEmpty()) {
            composer.Z(942317011)
            SectionDivider(isPastTab, composer, 0)
            composer.p(false)
        } else {
            composer.Z(942428239)
            val fillModifier = b0.o1_2.c
            val padding = 16f
            val contentPadding = b0.f1_2(padding, padding, padding, 88f)
            val spacing = b0.i.g(12f)
            val invalid = composer.h(items) or composer.g(isPastTab) or composer.h(user) or composer.f(onItemSelected)
            var content = composer.N()
            if (invalid || content === b1.m_2.a) {
                val created = EventItemsContent(items, isPastTab, user, onItemSelected, listState)
                composer.j0(created)
                content = created
            }
            AnimatedItemsColumn(
                fillModifier, null, contentPadding, spacing, null, null, false, null,
                content as (Any?) -> Unit, composer, 24966, 490
            )
            composer.p(false)
        }
    }
}
