/*
 * Renders one of several detail fragments for a single FamilyEvent, chosen by `kind`. Kinds 0 and
 * 1 draw a bordered card (cardContainer colour, cardBorder at width 1) whose content is a new
 * FamilyEventDetails for the same event: kind 0 wraps kind 3 (date, time, location and organizer
 * rows), and kind 1 wraps kind 2 (the about text). Kinds 2, 3 and every other value open a column
 * through startColumn and end with `composer.p(true)`. The other kinds show the title, a locale
 * date-time and an optional location. The three invoke arguments are always a scope, the composer
 * and an Int of change flags, in that order.
 */
package app.ui.screens

import app.safety.SafetyStyles
import com.valtetro.app.R
import com.valtetro.app.core.model.FamilyEvent
import java.text.DateFormat
import java.util.Date
import app.heritage.FamilyScreens
import app.heritage.MemberIcons as MemberComponentsKt
import app.heritage.ScreenComposables
import app.context.AppContextHolder
import y0.h
import y0.j
import y0.l
import y0.s

/**
 * `kind` is fixed at construction and picks the branch of invoke on every call. The card kinds
 * build their inner content by passing the same `event` on with a new kind.
 */
class FamilyEventDetails(
    @JvmField val event: FamilyEvent,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * p3 must be an Int. Q gets its low bit and whether `changed and 0x11` differs from 16. For
     * example, changed = 0x10 gives 16, so false is passed and bit 0 is 0, while changed = 0x11
     * gives 17, so true is passed. When Q returns false, only T is called and nothing is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The cast result is discarded, but a wrong type still throws. Kinds 0 and 1 need a
        // androidx.compose.foundation.lazy.LazyItemScope, all others a b0.y_2.
        when (kind) {
            0, 1 -> p1 as androidx.compose.foundation.lazy.LazyItemScope
            else -> p1 as b0.y_2
        }
        val composer = p2 as b1.k0_2
        val changed = p3 as Int
        if (!composer.Q(changed and 1, (changed and 0x11) != 16)) {
            composer.T()
            return Unit
        }
        when (kind) {
            0 -> {
                // Kind 0 puts the kind-3 fact rows inside the card.
                y0.d7.d(
                    null, null, y0.d7.u(SafetyStyles.cardContainer, composer, 0), null,
                    v.n_2.a(1, SafetyStyles.cardBorder),
                    l1.l_2.d(244540407, FamilyEventDetails(event, 3), composer), composer, 196608, 11,
                )
            }
            1 -> {
                // Kind 1 puts the kind-2 about text inside the card.
                y0.d7.d(
                    null, null, y0.d7.u(SafetyStyles.cardContainer, composer, 0), null,
                    v.n_2.a(1, SafetyStyles.cardBorder),
                    l1.l_2.d(-362539237, FamilyEventDetails(event, 2), composer), composer, 196608, 11,
                )
            }
            2 -> {
                val modifier = b0.d_2.r(r1.o_2.b, 16)
                // The spacing is built from `b0.i.g(8)` here, whereas kind 3 passes 14.
                val measurePolicy = b0.v_2.a(b0.i.g(8), r1.b_2.q, composer, 6)
                startColumn(composer, modifier, measurePolicy)
                // The heading comes from `application.getString`, while the kind-3 labels use
                // `AppContextHolder.getString`.
                val aboutLabel = AppContextHolder.application.getString(R.string.event_about)
                val typography = y0.sb_2.a
                // The title and body styles are read from the same Typography instance, using its
                // `h` and `j` fields respectively.
                val titleStyle = (composer.j(typography) as androidx.compose.material3.Typography).h
                y0.ha_2.b(
                    aboutLabel, null, SafetyStyles.titleText, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 0, 0, 131066,
                )
                val description = event.description
                val bodyStyle = (composer.j(typography) as androidx.compose.material3.Typography).j
                y0.ha_2.b(
                    description, null, SafetyStyles.bodyText, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                    composer, 0, 0, 131066,
                )
                // Every branch that calls startColumn ends with `composer.p(true)`. Removing this
                // call would leave that column unbalanced.
                composer.p(true)
            }
            3 -> {
                val modifier = b0.d_2.r(r1.o_2.b, 16)
                val measurePolicy = b0.v_2.a(b0.i.g(14), r1.b_2.q, composer, 6)
                startColumn(composer, modifier, measurePolicy)
                val dateIcon = FamilyScreens.dateIcon()
                val dateLabel = AppContextHolder.getString(R.string.event_date)
                // Date and time both format `event.eventDate`, read as epoch milliseconds by
                // `Date(long)`, with EventDetailRow's two separate formatters.
                val date = EventDetailRow.dateFormat.format(Date(event.eventDate))
                EventDetailRow.DetailRow(dateIcon, dateLabel, date, composer, 0)
                val timeIcon = MemberComponentsKt.timeIcon()
                val timeLabel = AppContextHolder.getString(R.string.event_time)
                val time = EventDetailRow.timeFormat.format(Date(event.eventDate))
                EventDetailRow.DetailRow(timeIcon, timeLabel, time, composer, 0)
                var location = event.location
                // Blank text is mapped to null here. A location of "   " therefore produces no row
                // in this branch, whereas the default branch only checks for null and would still
                // show it.
                if (location == null || location.isBlank()) {
                    location = null
                }
                if (location == null) {
                    // Each outcome passes its own constant to Z, and both are matched by the
                    // single `p(false)` after the if.
                    composer.Z(1820072124)
                } else {
                    composer.Z(1820072125)
                    EventDetailRow.DetailRow(
                        FamilyScreens.locationIcon(), AppContextHolder.getString(R.string.event_location), location,
                        composer, 0,
                    )
                }
                composer.p(false)
                val organizerIcon = ScreenComposables.organizerIcon()
                val organizerLabel = AppContextHolder.getString(R.string.event_organizer)
                // A null organizer falls back to the event_family_admin string, so the organizer
                // row is always drawn.
                val organizer = event.organizer
                EventDetailRow.DetailRow(
                    organizerIcon, organizerLabel,
                    organizer ?: AppContextHolder.getString(R.string.event_family_admin), composer, 0,
                )
                composer.p(true)
            }
            else -> {
                // The default branch shows the title, a date-time line and, when non-null, the
                // location.
                val modifier = b0.d_2.r(r1.o_2.b, 14)
                val measurePolicy = b0.v_2.a(b0.i.c, r1.b_2.q, composer, 0)
                startColumn(composer, modifier, measurePolicy)
                y0.ha_2.b(
                    event.title, null, 0L, 0L, g3.j_2.e, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    1572864, 0, 262078,
                )
                // A new `getDateTimeInstance` formatter is created on each call, using the default
                // locale and default styles.
                val dateTime = DateFormat.getDateTimeInstance().format(Date(event.eventDate))
                y0.ha_2.b(
                    dateTime, null, (composer.j(y0.i1_2.a) as androidx.compose.material3.ColorScheme).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262138,
                )
                val location = event.location
                if (location == null) {
                    composer.Z(1381870549)
                } else {
                    composer.Z(1381870550)
                    y0.ha_2.b(
                        location, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.j(y0.sb_2.a) as androidx.compose.material3.Typography).l, composer, 0, 0, 131070,
                    )
                }
                // The first `p(false)` pairs with the Z call in the location check, and the
                // `p(true)` pairs with startColumn.
                composer.p(false)
                composer.p(true)
            }
        }
        return Unit
    }

    // Starts the column's layout node and sets its measure policy, locals, key hash and modifier
    private fun startColumn(composer: b1.k0_2, modifier: r1.r_2, measurePolicy: b0.x_2) {
        // This folds the top 32 bits of T into the low 32 and truncates to an Int. For example,
        // 0x1_0000_0002 xor 0x1 gives 0x1_0000_0003, which becomes 3.
        val keyHash = composer.T
        val compoundKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composer.l()
        // The modifier is resolved against the composer before `c0()` is called.
        val materialized = r1.a_2.c(composer, modifier)
        val factory = r2.e_2.b
        composer.c0()
        // When S is true, k is called with the node factory; otherwise m0 is called.
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.m0()
        }
        // The measure policy, locals and key hash are each set through `b1.s_2.E` on separate
        // r2.e_2 keys, then A runs on `r2.e_2.g`, and the materialized modifier is applied last.
        b1.s_2.E(composer, r2.e_2.e, measurePolicy)
        b1.s_2.E(composer, r2.e_2.d, localMap)
        b1.s_2.E(composer, r2.e_2.f, compoundKeyHash)
        b1.s_2.A(composer, r2.e_2.g)
        b1.s_2.E(composer, r2.e_2.c, materialized)
    }
}
