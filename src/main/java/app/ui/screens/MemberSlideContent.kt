/*
 * Composes one of two text elements for a member slide, and kind picks which one. Kind is fixed by
 * the order of the constructor arguments. Both branches depend on index and the members list, and
 * both call composer.T() instead of drawing when composer.Q returns false.
 */
package app.ui.screens

import com.valtetro.app.R
import com.valtetro.app.core.model.Member
import platform.AppContext
import y0.m

/** Kind 0 shows the member's name, kind 1 the slide progress. */
internal class MemberSlideContent private constructor(
    val kind: Int,
    val index: Int,
    val members: List<Member>,
) : (Any?, Any?) -> Any? {

    /**
     * Passing the index first selects kind 1; the next constructor takes the members first and
     * selects kind 0. Swapping the argument order therefore changes which text is shown.
     */
    constructor(index: Int, members: List<Member>) : this(1, index, members)

    constructor(members: List<Member>, index: Int) : this(0, index, members)

    override fun invoke(composer1: Any?, changed1: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composer1 as b1.k0_2
                val changed = changed1 as Int
                // With changed equal to 2, the second argument to composer.Q is false, because 2
                // and 3 is 2; a value of 0, 1 or 3 gives true. index must lie within members, or
                // the name lookup throws.
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    y0.ha_2.b(
                        members[index].fullName,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        composer,
                        0,
                        24960,
                        241662,
                    )
                } else {
                    composer.T()
                }
            }

            else -> {
                val composer = composer1 as b1.k0_2
                val changed = changed1 as Int
                // Unlike kind 0, this text comes from string resources through the application
                // context rather than from the member itself.
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // The position is shown one-based against the list size: index 2 in a list of
                    // 5 members passes 3 and 5 to the format string.
                    val progress = AppContext.application.getString(
                        R.string.memorial_slide_progress,
                        index + 1,
                        members.size,
                    )
                    val style = c3.o0_2.a(
                        (composer.j(y0.sb_2.a) as androidx.compose.material3.Typography).m,
                        y1.r_2.c,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        16777214,
                    )
                    y0.ha_2.b(
                        progress,
                        b0.d_2.s(r1.o_2.b, 14, 6),
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        style,
                        composer,
                        48,
                        0,
                        131068,
                    )
                } else {
                    composer.T()
                }
            }
        }
        return Unit
    }
}
