/*
 * Shows the announcements for one priority inside an AnimatedContent transition. It filters the
 * announcement state by the priority passed in and stores the filtered list through the composer.
 * An empty result shows the empty-state composable. Otherwise an AnnouncementListItems block,
 * rebuilt or reused, goes to nc.a0_2.c along with the captured user, callbacks and state holders.
 */
package app.ui.screens

import com.valtetro.app.core.model.Announcement
import com.valtetro.app.core.model.AppUser
import app.family.MemorialViewModel
import java.util.ArrayList

class AnnouncementListContent(
    val user: AppUser,
    val onAnnouncementClick: (Announcement) -> Unit,
    val selectedId: androidx.compose.runtime.State<*>,
    val listener: MemorialViewModel,
    val expandedIds: androidx.compose.runtime.State<*>,
    val announcements: androidx.compose.runtime.State<List<Announcement>>,
    val dismissState: androidx.compose.runtime.MutableState<*>
) : (androidx.compose.animation.AnimatedContentScope, AnnouncementPriority, b1.k0_2, Int) -> Unit {
    override fun invoke(p1: androidx.compose.animation.AnimatedContentScope, p2: AnnouncementPriority, p3: b1.k0_2, p4: Int) {
        val composer = p3
        val announcementsChanged = composer.f(announcements.value)
        // filterFlags is p4's 0x70 bits flipped at 0x30. For example, p4 = 0 gives 48, which is
        // above 32, so composer.d(p2.ordinal) is consulted. p4 = 0x20 gives 16, and the (p4 and
        // 0x30) == 32 test alone counts. p4 = 0x30 gives 0, and both tests are false.
        val filterFlags = (p4 and 0x70) xor 0x30
        val invalid = announcementsChanged or ((filterFlags > 32 && composer.d(p2.ordinal)) || (p4 and 0x30) == 32)
        var filtered = composer.N()
        val empty = b1.m_2.a
        // The list is refiltered when invalid is true or N() returns the b1.m_2.a sentinel.
        // Otherwise the list stored earlier is reused.
        if (invalid || filtered == empty) {
            if (p2 == AnnouncementPriority.ALL) {
                filtered = announcements.value
            } else {
                val destination = ArrayList<Announcement>()
                for (announcement in announcements.value) {
                    // Matching ignores case, so a lower-case priority string still matches the
                    // enum name. ALL skips the scan and uses the whole list.
                    if (announcement.priority.equals(p2.name, ignoreCase = true)) {
                        destination.add(announcement)
                    }
                }
                filtered = destination
            }
            composer.j0(filtered)
        }
        val list = filtered as List<*>
        if (list.isEmpty()) {
            composer.Z(1008009181)
            AnnouncementScreenParts.AnnouncementEmptyState(0, composer)
            composer.p(false)
        } else {
            composer.Z(1008133646)
            val fillMaxSize = b0.o1_2.c
            val padding = 16f
            // Three sides get 16 and the fourth gets 88, with 12 between items.
            val contentPadding = b0.f1_2(padding, padding, padding, 88f)
            val arrangement = b0.i.g(12f)
            val user = this.user
            val onAnnouncementClick = this.onAnnouncementClick
            val selectedId = this.selectedId
            val listener = this.listener
            val expandedIds = this.expandedIds
            // Every changed() call must run, so the checks are combined without short-circuiting
            val invalidContent = composer.h(list) or composer.h(user) or composer.f(onAnnouncementClick) or
                ((filterFlags > 32 && composer.d(p2.ordinal)) || (p4 and 0x30) == 32) or
                composer.f(selectedId) or composer.h(listener) or composer.f(expandedIds)
            var content = composer.N()
            // The item block is rebuilt when any check above returns true or nothing is stored
            // yet.
            if (invalidContent || content == empty) {
                val items = AnnouncementListItems(list, p2, user, onAnnouncementClick, dismissState, selectedId, listener, expandedIds)
                composer.j0(items)
                content = items
            }
            @Suppress("UNCHECKED_CAST")
            nc.a0_2.c(fillMaxSize, null, contentPadding, arrangement, null, null, false, null, content as (Any?) -> Unit, composer, 24966, 490)
            composer.p(false)
        }
    }
}
