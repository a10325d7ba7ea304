/*
 * Draws one memorial tribute as the content of a card scope: a column holding a header row, the
 * tribute title and a row of reaction chips. The header row nests a box with the member's initial,
 * a column with the member name and a formatted date, and, when isEditable is set, a menu button
 * whose click object wraps menuState. Every layout node goes through the same sequence of calls on
 * composer. Each composer.c0() is closed by a composer.p(true) in reverse order of opening, so
 * nodes must stay properly nested when this is edited.
 */
package app.ui.screens

import app.layout.LayoutHelpers
import com.valtetro.app.data.model.MemorialTribute
import java.text.DateFormat
import java.util.Date
import y0.k
import y0.n
import y0.o

class MemorialTributeCard : Function3<b0.y_2, b1.k0_2, Int, Unit> {
    val title: String

    /**
     * Only its memberName is read here; a copy of it, not the object itself, is handed to
     * reactionRow.
     */
    val tribute: MemorialTribute

    /**
     * Passed to reactionRow as selectedKey, so a chip shows as selected when its user list
     * contains this id.
     */
    val currentUserId: String

    val onReact: (MemorialTribute, com.valtetro.app.data.model.ReactionEmoji) -> Unit

    val isEditable: Boolean

    /**
     * Drives both the avatar initial and the header name; it is separate from tribute.memberName,
     * which only feeds the copy sent to reactionRow.
     */
    val memberName: String

    /**
     * Milliseconds since the epoch, turned into the date string shown under the name.
     */
    val dateMillis: Long

    /**
     * Handed to the StateResetLambda built for the menu button; this class never reads or writes
     * it directly.
     */
    val menuState: androidx.compose.runtime.MutableState<Boolean>

    /**
     * Used only when tribute.memberName is blank.
     */
    val fallbackName: String

    constructor(
        title: String,
        tribute: MemorialTribute,
        currentUserId: String,
        onReact: (MemorialTribute, com.valtetro.app.data.model.ReactionEmoji) -> Unit,
        isEditable: Boolean,
        memberName: String,
        dateMillis: Long,
        menuState: androidx.compose.runtime.MutableState<Boolean>,
        fallbackName: String
    ) {
        this.title = title
        this.tribute = tribute
        this.currentUserId = currentUserId
        this.onReact = onReact
        this.isEditable = isEditable
        this.memberName = memberName
        this.dateMillis = dateMillis
        this.menuState = menuState
        this.fallbackName = fallbackName
    }


    override fun invoke(cardScope: b0.y_2, composer: b1.k0_2, changed: Int) {
        if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
            val modifier = r1.o_2.b
            val columnModifier = b0.d_2.r(modifier, 14.0f)
            val startAlignment = r1.b_2.q
            val columnPolicy = b0.v_2.a(b0.i.g(8.0f), startAlignment, composer, 6)
            val columnKeyHash = composer.T
            // Folds the upper 32 bits of the key into the lower ones before the Int cast; the row,
            // box and text column below do the same.
            val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
            val columnLocals = composer.l()
            val columnMaterialized = r1.a_2.c(composer, columnModifier)
            val nodeFactory = r2.e_2.b
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            val setMeasurePolicy = r2.e_2.e
            // Each node sets its measure policy, locals and key hash, runs the deferred step and
            // then sets its modifier. The outer column makes these calls one by one, while the
            // inner nodes pass the key hash step through LayoutHelpers.setKeyHash.
            b1.s_2.E(composer, setMeasurePolicy, columnPolicy)
            val setLocals = r2.e_2.d
            b1.s_2.E(composer, setLocals, columnLocals)
            val setKeyHash = r2.e_2.f
            b1.s_2.E(composer, setKeyHash, columnHash)
            val applyDeferred = r2.e_2.g
            b1.s_2.A(composer, applyDeferred)
            val setModifier = r2.e_2.c
            b1.s_2.E(composer, setModifier, columnMaterialized)

            // Header row: avatar, author and date, optional menu button
            val centerVertically = r1.b_2.o
            val rowPolicy = b0.j1_2.a(b0.i.a, centerVertically, composer, 48)
            val rowKeyHash = composer.T
            val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
            val rowLocals = composer.l()
            val rowMaterialized = r1.a_2.c(composer, modifier)
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            b1.s_2.E(composer, setMeasurePolicy, rowPolicy)
            b1.s_2.E(composer, setLocals, rowLocals)
            LayoutHelpers.setKeyHash(rowHash, composer, setKeyHash, composer, applyDeferred)
            b1.s_2.E(composer, setModifier, rowMaterialized)

            val avatarModifier = v.n_2.f(v1.f_2.b(b0.o1_2.k(modifier, 32.0f), i0.e_2.a), y1.y_2.d(4294964454L),
                y1.y_2.b)
            val boxPolicy = b0.q_2.d(r1.b_2.e, false)
            val boxKeyHash = composer.T
            val boxHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
            val boxLocals = composer.l()
            val boxMaterialized = r1.a_2.c(composer, avatarModifier)
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            b1.s_2.E(composer, setMeasurePolicy, boxPolicy)
            b1.s_2.E(composer, setLocals, boxLocals)
            LayoutHelpers.setKeyHash(boxHash, composer, setKeyHash, composer, applyDeferred)
            b1.s_2.E(composer, setModifier, boxMaterialized)
            val name = this.memberName
            // Takes the first character and upper-cases it, e.g. "xyz" gives "X"; an empty name
            // gives "?" because firstOrNull returns null.
            val initial = name.firstOrNull()?.toString()?.uppercase() ?: "?"
            val typography = y0.sb_2.a
            y0.ha_2.b(initial, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                c3.o0_2.a((composer.j(typography) as androidx.compose.material3.Typography).n, MemorialColors.initialColor, 0L, g3.j_2.f, null, null,
                    0L, 0L, null, 16777210), composer,
                0, 0, 131070)
            // Closes the avatar box.
            composer.p(true)

            b0.d_2.e(composer, b0.o1_2.o(modifier, 10.0f))
            if (!(1.0f > 0.0)) {
                c0.a_2.a("invalid weight; must be greater than zero")
            }
            val weightModifier = b0.v0_2(1.0f, true)
            val textPolicy = b0.v_2.a(b0.i.c, startAlignment, composer, 0)
            val textKeyHash = composer.T
            val textHash = (textKeyHash xor (textKeyHash ushr 32)).toInt()
            val textLocals = composer.l()
            val textMaterialized = r1.a_2.c(composer, weightModifier)
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            b1.s_2.E(composer, setMeasurePolicy, textPolicy)
            b1.s_2.E(composer, setLocals, textLocals)
            LayoutHelpers.setKeyHash(textHash, composer, setKeyHash, composer, applyDeferred)
            b1.s_2.E(composer, setModifier, textMaterialized)
            val bodyStyle = (composer.j(typography) as androidx.compose.material3.Typography).k
            val textColor = MemorialColors.textColor
            y0.ha_2.b(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                c3.o0_2.a(bodyStyle, textColor, 0L, g3.j_2.d, null, null, 0L, 0L, null, 16777210), composer, 0, 0, 131070)
            // Uses the default locale and default style of java.text.DateFormat, and makes a fresh
            // formatter on every run.
            val date = DateFormat.getDateInstance().format(Date(this.dateMillis))
            y0.ha_2.b(date, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                c3.o0_2.a((composer.j(typography) as androidx.compose.material3.Typography).o, MemorialColors.mutedColor, 0L, null, null, null, 0L, 0L,
                    null, 16777214), composer, 0, 0,
                131070)
            // Closes the name and date column.
            composer.p(true)
            if (this.isEditable) {
                composer.Z(-1965719149)
                // The menu click object is made once: a new StateResetLambda is built and stored
                // with composer.j0 only when composer.N() returns b1.m_2.a, and later runs reuse
                // the stored object.
                var onMenuClick = composer.N()
                if (onMenuClick == b1.m_2.a) {
                    onMenuClick = StateResetLambda(this.menuState, 26)
                    composer.j0(onMenuClick)
                }
                val buttonModifier = b0.o1_2.k(modifier, 30.0f)
                y0.d7.h(onMenuClick as () -> Unit, buttonModifier, false, null, null,
                    ComposeLambdaHolder.lambdaColumn, composer, 1572918, 60)
                composer.p(false)
            } else {
                composer.Z(-1965384721)
                composer.p(false)
            }
            // Closes the header row, so the title and reactions below sit directly in the outer
            // column.
            composer.p(true)

            // The title reuses the typography field k and the textColor that the member name uses.
            val titleStyle = c3.o0_2.a((composer.j(typography) as androidx.compose.material3.Typography).k, textColor, 0L, null, null, null, 0L, 0L,
                null, 16777214)
            y0.ha_2.b(this.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131070)
            // A tribute without a member name falls back to the given name
            val tributeMemberName = this.tribute.memberName
            val newTribute = this.tribute.copy(
                memberName = if (tributeMemberName.isBlank()) this.fallbackName else tributeMemberName)
            // reactionRow gets the copy, not this.tribute.
            TributeReactions.reactionRow(newTribute, this.currentUserId, this.onReact, composer,
                MemorialTribute.`$stable`)
            // Closes the outer column opened at the start.
            composer.p(true)
        } else {
            composer.T()
        }
    }
}
