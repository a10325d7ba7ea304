/*
 * Draws a member picker as a column with two layouts, chosen by variant. Variant 0 shows a label,
 * a text field prefilled with the chosen member's name or the search text, and a tappable row per
 * member with a lettered avatar box. Any other variant shows a typography-styled label and, when a
 * member is chosen, a row with that member's name and an action built from onValueChange. After
 * that come a search field bound to searchText and member rows with MemberAvatar, a weighted name
 * and a trailing icon. Every node goes through the same composer sequence, and each row's click
 * action is stored and rebuilt only when its checks fire.
 */
package app.ui.screens

import com.valtetro.app.core.model.Member
import app.ui.AppIcons
import components.MemberAvatars
import app.safety.SafetyColors
import y0.m

class MemberCardContent2(
    val label: String,
    val member: Member?,
    val searchText: String,
    val onValueChange: (String) -> Unit,
    val members: List<Member>,
    val onMemberClick: (Member) -> Unit,
    val variant: Int
) : (b0.y_2, b1.k0_2, Int) -> Unit {
    override fun invoke(p1: b0.y_2, p2: b1.k0_2, p3: Int) {
        val composer = p2
        if (variant == 0) {
            // Q gets bit 0 of p3 and whether bits 0x11 differ from 16. For example, p3 = 16 passes
            // false, while p3 = 17 or 0 passes true. When Q returns false the whole body is
            // skipped and composer.T() runs instead.
            if (composer.Q(p3 and 1, (p3 and 0x11) != 16)) {
                val modifier = r1.o_2.b
                val columnModifier = b0.d_2.r(modifier, 14f)
                val spacing = 10f
                val columnPolicy = b0.v_2.a(b0.i.g(spacing), r1.b_2.q, composer, 6)
                val compoundKey = composer.T
                // This folds the key into an Int by xoring its high and low halves. A Long key of
                // 0x100000002 gives 1 xor 2 = 3. Each nested row and box repeats this with its own
                // key.
                val keyHash = (compoundKey xor (compoundKey ushr 32)).toInt()
                val localMap = composer.l()
                val materialized = r1.a_2.c(composer, columnModifier)
                val factory = r2.e_2.b
                // Emits the column node and applies its policy, locals, key hash and modifier
                composer.c0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.m0()
                }
                b1.s_2.E(composer, r2.e_2.e, columnPolicy)
                b1.s_2.E(composer, r2.e_2.d, localMap)
                b1.s_2.E(composer, r2.e_2.f, keyHash)
                b1.s_2.A(composer, r2.e_2.g)
                b1.s_2.E(composer, r2.e_2.c, materialized)
                // The label is emitted before the text field, so it comes first in the column.
                y0.ha_2.b(label, null, SafetyColors.textPrimary, 0L, g3.j_2.e, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074)
                // With a member set, the field shows that member's fullName. With member null it
                // shows searchText. Edits go to onValueChange in both cases.
                val fullName = member?.fullName ?: searchText
                val fieldModifier = b0.o1_2.d(modifier, 1.0f)
                y0.t6_2.b(
                    fullName, onValueChange, fieldModifier, false, false, null, MemberCardSingletons.nameFieldLabel, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464
                )
                // Z here and p(false) after the loop bracket all member rows. The loop emits one
                // row per entry in list order, and none for an empty list.
                composer.Z(-1925746933)
                for (item in members) {
                    val roundedModifier = v1.f_2.b(b0.o1_2.d(modifier, 1.0f), i0.e_2.b(spacing))
                    val rectangle = y1.y_2.b
                    val rowBackground = v.n_2.f(roundedModifier, SafetyColors.cardBackground, rectangle)
                    // The non-short-circuit or runs both checks. The MemberClickAction is rebuilt
                    // when either returns true or N() returns the b1.m_2.a sentinel. Otherwise the
                    // stored one is reused.
                    val invalid = composer.f(onMemberClick) or composer.h(item)
                    var onClick = composer.N()
                    if (invalid || onClick == b1.m_2.a) {
                        onClick = MemberClickAction(onMemberClick, item, 5)
                        composer.j0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val rowModifier = b0.d_2.r(v.n_2.i(rowBackground, false, null, onClick as () -> Unit, 15), spacing)
                    val rowPolicy = b0.j1_2.a(b0.i.a, r1.b_2.o, composer, 48)
                    val rowKey = composer.T
                    val rowKeyHash = (rowKey xor (rowKey ushr 32)).toInt()
                    val rowLocalMap = composer.l()
                    val rowMaterialized = r1.a_2.c(composer, rowModifier)
                    val nodeFactory = r2.e_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setPolicy = r2.e_2.e
                    b1.s_2.E(composer, setPolicy, rowPolicy)
                    val setLocals = r2.e_2.d
                    b1.s_2.E(composer, setLocals, rowLocalMap)
                    val setKeyHash = r2.e_2.f
                    b1.s_2.E(composer, setKeyHash, rowKeyHash)
                    val applyKeyHash = r2.e_2.g
                    b1.s_2.A(composer, applyKeyHash)
                    val setModifier = r2.e_2.c
                    b1.s_2.E(composer, setModifier, rowMaterialized)
                    // The avatar box is sized 34 through b0.o1_2.k. It uses shape i0.e_2.a and
                    // MemberCardDefaults.avatarBackground, with the rectangle shape for the fill.
                    val avatarModifier = v.n_2.f(v1.f_2.b(b0.o1_2.k(modifier, 34f), i0.e_2.a), MemberCardDefaults.avatarBackground, rectangle)
                    val boxPolicy = b0.q_2.d(r1.b_2.e, false)
                    val boxKey = composer.T
                    val boxKeyHash = (boxKey xor (boxKey ushr 32)).toInt()
                    val boxLocalMap = composer.l()
                    val boxMaterialized = r1.a_2.c(composer, avatarModifier)
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    b1.s_2.E(composer, setPolicy, boxPolicy)
                    b1.s_2.E(composer, setLocals, boxLocalMap)
                    b1.s_2.E(composer, setKeyHash, boxKeyHash)
                    b1.s_2.A(composer, applyKeyHash)
                    b1.s_2.E(composer, setModifier, boxMaterialized)
                    // First letter of the member's name, or "?" when the name is empty
                    val initial = item.fullName.firstOrNull()
                    val initialText = if (initial != null) {
                        // Only the first character is uppercased, so "bob" shows "B", and a name
                        // starting with a digit shows that digit unchanged.
                        initial.toString().uppercase()
                    } else {
                        "?"
                    }
                    y0.ha_2.b(initialText, null, SafetyColors.avatarText, 0L, g3.j_2.f, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074)
                    // This p(true) follows the avatar text and the one after the name follows the
                    // row, pairing with this iteration's two c0() calls.
                    composer.p(true)
                    b0.d_2.e(composer, b0.o1_2.k(modifier, spacing))
                    y0.ha_2.b(item.fullName, null, SafetyColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                    composer.p(true)
                }
                // p(false) pairs with the Z before the loop, and the next p(true) pairs with the
                // column's c0().
                composer.p(false)
                composer.p(true)
            } else {
                composer.T()
            }
        } else {
            // r1.b_2.o, named centerVertically, is read once and shared by the chosen member's row
            // and every member row below.
            val centerVertically = r1.b_2.o
            if (composer.Q(p3 and 1, (p3 and 0x11) != 16)) {
                val modifier = r1.o_2.b
                val columnModifier = b0.d_2.r(modifier, 12f)
                val spacing = 8f
                val columnPolicy = b0.v_2.a(b0.i.g(spacing), r1.b_2.q, composer, 6)
                val compoundKey = composer.T
                val keyHash = (compoundKey xor (compoundKey ushr 32)).toInt()
                val localMap = composer.l()
                val materialized = r1.a_2.c(composer, columnModifier)
                val factory = r2.e_2.b
                // Emits the column node and applies its policy, locals, key hash and modifier
                composer.c0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.m0()
                }
                val setPolicy = r2.e_2.e
                b1.s_2.E(composer, setPolicy, columnPolicy)
                val setLocals = r2.e_2.d
                b1.s_2.E(composer, setLocals, localMap)
                val setKeyHash = r2.e_2.f
                b1.s_2.E(composer, setKeyHash, keyHash)
                val applyKeyHash = r2.e_2.g
                b1.s_2.A(composer, applyKeyHash)
                val setModifier = r2.e_2.c
                b1.s_2.E(composer, setModifier, materialized)
                // Unlike variant 0, the label takes its style from the Typography read through
                // composer.j(y0.sb_2.a) and is colored SafetyColors.primary.
                val typography = (composer.j(y0.sb_2.a) as androidx.compose.material3.Typography).m
                y0.ha_2.b(label, null, SafetyColors.primary, 0L, g3.j_2.f, 0L, null, 0L, 0, false, 0, 0, typography, composer, 1572864, 0, 131002)
                val selected = member
                val onValueChange = this.onValueChange
                val empty = b1.m_2.a
                // The branches open Z with different keys and each ends with p(false), so both
                // paths leave the composer balanced before the search field.
                if (selected != null) {
                    composer.Z(-687009465)
                    val corner = 10f
                    // The chosen row is full width, filled with SafetyColors.selectedBackground in
                    // shape i0.e_2.b(10), and padded by the same 10.
                    val selectedModifier = b0.d_2.r(v.n_2.f(b0.o1_2.d(modifier, 1.0f), SafetyColors.selectedBackground, i0.e_2.b(corner)), corner)
                    val rowPolicy = b0.j1_2.a(b0.i.a, centerVertically, composer, 48)
                    val rowKey = composer.T
                    val rowKeyHash = (rowKey xor (rowKey ushr 32)).toInt()
                    val rowLocalMap = composer.l()
                    val rowMaterialized = r1.a_2.c(composer, selectedModifier)
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    b1.s_2.E(composer, setPolicy, rowPolicy)
                    b1.s_2.E(composer, setLocals, rowLocalMap)
                    b1.s_2.E(composer, setKeyHash, rowKeyHash)
                    b1.s_2.A(composer, applyKeyHash)
                    b1.s_2.E(composer, setModifier, rowMaterialized)
                    val selectedName = selected.fullName
                    if (!(1.0f > 0.0)) {
                        c0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The chosen name is given weight 1.0 with fill true through b0.v0_2, ahead of
                    // the action from y0.d7.t.
                    y0.ha_2.b(
                        selectedName, b0.v0_2(1.0f, true), SafetyColors.textPrimary, 0L, g3.j_2.e, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1572864, 0, 262072
                    )
                    val changed = composer.f(onValueChange)
                    var onAction = composer.N()
                    // The action handed to y0.d7.t is built from onValueChange with 11 and stored.
                    // It is rebuilt only when the onValueChange check returns true or nothing is
                    // stored yet.
                    if (changed || onAction == empty) {
                        onAction = y0.x2_2(11, onValueChange)
                        composer.j0(onAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    y0.d7.t(onAction as () -> Unit, null, false, null, null, null, MemberPickerSingletons.selectedMemberActionIcon, composer, 805306368, 510)
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.Z(-686451124)
                    composer.p(false)
                }
                val fieldModifier = b0.o1_2.d(modifier, 1.0f)
                // Unlike variant 0, this field always shows searchText, even when a member is
                // chosen, with MemberPickerSingletons supplying its label and icon.
                y0.t6_2.b(
                    searchText, onValueChange, fieldModifier, false, false, null, MemberPickerSingletons.searchFieldLabel, null,
                    MemberPickerSingletons.searchFieldIcon, null, null, false, null, null, null,
                    true, 0, 0, null, null, composer, 102236544, 12582912, 8257208
                )
                composer.Z(-1407603494)
                for (item in members) {
                    val itemSpacing = 10f
                    val roundedModifier = v1.f_2.b(b0.o1_2.d(modifier, 1.0f), i0.e_2.b(itemSpacing))
                    val invalid = composer.f(onMemberClick) or composer.h(item)
                    var onClick = composer.N()
                    if (invalid || onClick == empty) {
                        onClick = MemberClickAction(onMemberClick, item, 7)
                        composer.j0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val rowModifier = b0.d_2.s(v.n_2.i(roundedModifier, false, null, onClick as () -> Unit, 15), spacing, 7)
                    val rowPolicy = b0.j1_2.a(b0.i.a, centerVertically, composer, 48)
                    val rowKey = composer.T
                    val rowKeyHash = (rowKey xor (rowKey ushr 32)).toInt()
                    val rowLocalMap = composer.l()
                    val rowMaterialized = r1.a_2.c(composer, rowModifier)
                    val nodeFactory = r2.e_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    b1.s_2.E(composer, r2.e_2.e, rowPolicy)
                    b1.s_2.E(composer, r2.e_2.d, rowLocalMap)
                    b1.s_2.E(composer, r2.e_2.f, rowKeyHash)
                    b1.s_2.A(composer, r2.e_2.g)
                    b1.s_2.E(composer, r2.e_2.c, rowMaterialized)
                    // MemberAvatar receives the full name and SafetyColors.primary, not a
                    // precomputed initial as in variant 0.
                    MemberAvatars.MemberAvatar(item.fullName, SafetyColors.primary, composer, 0)
                    // The gap between avatar and name uses itemSpacing 10, while the row itself
                    // uses the column spacing 8.
                    b0.d_2.e(composer, b0.o1_2.o(modifier, itemSpacing))
                    val itemName = item.fullName
                    if (!(1.0f > 0.0)) {
                        c0.a_2.a("invalid weight; must be greater than zero")
                    }
                    y0.ha_2.b(
                        itemName, b0.v0_2(1.0f, true), SafetyColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262136
                    )
                    val icon = AppIcons.trailingIcon()
                    // The trailing icon from AppIcons is sized 18, tinted SafetyColors.iconTint,
                    // and has a null content description.
                    y0.i5_2.b(icon, null, b0.o1_2.k(modifier, 18f), SafetyColors.iconTint, composer, 432, 0)
                    composer.p(true)
                }
                // p(false) closes the loop's Z group, and p(true) pairs with the column's c0().
                composer.p(false)
                composer.p(true)
            } else {
                composer.T()
            }
        }
    }
}
