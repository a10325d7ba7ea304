/*
 * Draws one member card into the composer as a horizontal row. The row holds a vertical accent
 * bar, the avatar, a weighted column with the name, the status details and an optional hint, and a
 * narrow column with the depth label and the toggle button. Each nested layout is emitted by the
 * same fixed sequence: measure policy, folded key hash, locals, modifier, then node creation or
 * reuse. The layouts are closed in reverse order. The four constructor fields are only read, and
 * the toggle callback is handed to the button without ever being called here.
 */
package app.ui.screens

import app.core.AppContextHolder
import app.heritage.TreeScreenComposablesKt
import app.ui.theme.AppColors
import com.valtetro.app.R
import com.valtetro.app.core.model.Member
import y0.h
import y0.l
import y0.o

/** Content of a member card: accent bar, avatar, name and status lines, depth label and toggle button. */
class MemberCardContent(
  @JvmField val expanded: Boolean,
  @JvmField val member: Member,
  @JvmField val depth: Int,
  @JvmField val onToggle: () -> Unit
) : Function3<Any?, Any?, Any?, Any?> {
  /**
   * p1 is never read. p2 must be the composer and p3 the changed-flags Int, or the casts throw
   * ClassCastException.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    val composer = p2 as b1.k0_2
    val changed = p3 as Int
    // The body runs only when Q returns true. For changed = 16, changed and 0x11 is 16, so the
    // second argument is false. For changed = 17 it is 17, so that argument is true. When Q
    // returns false, the else branch calls composer.T() instead.
    if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
      val modifier = r1.o_2.b
      val rowPadding = b0.d_2.r(modifier, 14f)
      val centerVertically = r1.b_2.o
      val rowPolicy = b0.j1_2.a(b0.i.g(12f), centerVertically, composer, 54)
      val rowKey = composer.T
      // Folds the 64-bit key into an Int by xoring its high half into its low half. A key of
      // 0x1_0000_0002 gives 0x1_0000_0003, whose low 32 bits are 3.
      val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
      val rowLocals = composer.l()
      val rowModifier = r1.a_2.c(composer, rowPadding)
      val nodeFactory = r2.e_2.b
      // From here to the setModifier call, the order of steps is fixed and is repeated for every
      // nested layout below. composer.S chooses between creating a node with nodeFactory and
      // calling composer.m0().
      composer.c0()
      if (composer.S) {
        composer.k(nodeFactory)
      } else {
        composer.m0()
      }
      // These four setters and the applier are fetched once here and reused by every nested column
      // and row.
      val setMeasurePolicy = r2.e_2.e
      b1.s_2.E(composer, setMeasurePolicy, rowPolicy)
      val setLocals = r2.e_2.d
      b1.s_2.E(composer, setLocals, rowLocals)
      val setKeyHash = r2.e_2.f
      b1.s_2.E(composer, setKeyHash, rowHash)
      val applyKeyHash = r2.e_2.g
      b1.s_2.A(composer, applyKeyHash)
      val setModifier = r2.e_2.c
      b1.s_2.E(composer, setModifier, rowModifier)

      // Accent bar, highlighted when expanded.
      val spacing = 4f
      // The spacing value 4 feeds this modifier, the shape passed on the next call and the
      // arrangement of both columns, so changing it moves all of them together. The value 72 is
      // used only here.
      val barModifier = b0.o1_2.e(b0.o1_2.o(modifier, spacing), 72f)
      val isExpanded = expanded
      // Besides the hint below, this is the only place that reads expanded: the bar is primary
      // when it is true and surfaceVariant when it is false.
      b0.q_2.a(v.n_2.f(barModifier, if (isExpanded) AppColors.primary else AppColors.surfaceVariant, i0.e_2.b(spacing)), composer, 0)
      TreeScreenComposablesKt.memberAvatar(member, composer, Member.`$stable`)

      if (!(1.0f > 0.0)) {
        c0.a_2.a("invalid weight; must be greater than zero")
      }
      // Only the text column gets this value, built from 1.0 and true. It becomes that column's
      // modifier through columnModifier.
      val weight = b0.v0_2(1.0f, true)
      val columnPolicy = b0.v_2.a(b0.i.g(spacing), r1.b_2.q, composer, 6)
      val columnKey = composer.T
      val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
      val columnLocals = composer.l()
      val columnModifier = r1.a_2.c(composer, weight)
      composer.c0()
      if (composer.S) {
        composer.k(nodeFactory)
      } else {
        composer.m0()
      }
      b1.s_2.E(composer, setMeasurePolicy, columnPolicy)
      b1.s_2.E(composer, setLocals, columnLocals)
      // This one call stands in for the separate key-hash setter and applier calls used for the
      // outer row, and it passes the same two values.
      wb.a_2.l(columnHash, composer, setKeyHash, composer, applyKeyHash)
      b1.s_2.E(composer, setModifier, columnModifier)

      val nameRowPolicy = b0.j1_2.a(b0.i.a, centerVertically, composer, 48)
      val nameRowKey = composer.T
      val nameRowHash = (nameRowKey xor (nameRowKey ushr 32)).toInt()
      val nameRowLocals = composer.l()
      val nameRowModifier = r1.a_2.c(composer, modifier)
      composer.c0()
      if (composer.S) {
        composer.k(nodeFactory)
      } else {
        composer.m0()
      }
      b1.s_2.E(composer, setMeasurePolicy, nameRowPolicy)
      b1.s_2.E(composer, setLocals, nameRowLocals)
      wb.a_2.l(nameRowHash, composer, setKeyHash, composer, applyKeyHash)
      b1.s_2.E(composer, setModifier, nameRowModifier)
      TreeScreenComposablesKt.statusIndicator(member.status, composer, 0)
      b0.d_2.e(composer, b0.o1_2.o(modifier, 6f))
      val fullName = member.fullName
      val typography = y0.sb_2.a
      val nameStyle = (composer.j(typography) as androidx.compose.material3.Typography).h
      y0.ha_2.b(fullName, null, AppColors.textPrimary, 0L, g3.j_2.f, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 1572864, 24960, 110522)
      // Closes the name row. The four p(true) calls match the four c0 calls in reverse order: the
      // name row here, then the text column, then the actions column, and the outer row last.
      composer.p(true)

      val status = member.status
      // Any status other than exactly LIVING or LATE, letter case included, falls to the unknown
      // string.
      val statusText: String = when (status) {
        "LIVING" -> AppContextHolder.application.getString(R.string.member_status_living)
        "LATE" -> AppContextHolder.application.getString(R.string.member_status_late)
        else -> AppContextHolder.application.getString(R.string.tree_status_unknown)
      }
      val gender = member.gender
      // A null or blank gender is dropped, so no stray separator appears. Gender Female with
      // status LATE gives Female - followed by the late string, while a gender made only of spaces
      // gives the late string alone.
      val details = listOfNotNull(if (gender == null || gender.isBlank()) null else gender, statusText).joinToString(" - ")
      val detailsStyle = (composer.j(typography) as androidx.compose.material3.Typography).l
      y0.ha_2.b(details, null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, detailsStyle, composer, 0, 0, 131066)
      // Each branch passes its own constant to composer.Z and ends with composer.p(false), so both
      // paths make the same call pair and differ only in that constant. The hint text is emitted
      // only when expanded is true.
      if (isExpanded) {
        composer.Z(1718988936)
        val hint = AppContextHolder.application.getString(R.string.tree_tap_view_children)
        val hintStyle = (composer.j(typography) as androidx.compose.material3.Typography).o
        y0.ha_2.b(hint, null, AppColors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066)
        composer.p(false)
      } else {
        composer.Z(1719126917)
        composer.p(false)
      }
      composer.p(true)

      val centerHorizontally = r1.b_2.s
      val actionsPolicy = b0.v_2.a(b0.i.g(spacing), centerHorizontally, composer, 54)
      val actionsKey = composer.T
      val actionsHash = (actionsKey xor (actionsKey ushr 32)).toInt()
      val actionsLocals = composer.l()
      val actionsModifier = r1.a_2.c(composer, modifier)
      composer.c0()
      if (composer.S) {
        composer.k(nodeFactory)
      } else {
        composer.m0()
      }
      b1.s_2.E(composer, setMeasurePolicy, actionsPolicy)
      b1.s_2.E(composer, setLocals, actionsLocals)
      wb.a_2.l(actionsHash, composer, setKeyHash, composer, applyKeyHash)
      b1.s_2.E(composer, setModifier, actionsModifier)
      // depth is passed on as it is, and the card does no range check on it.
      TreeScreenComposablesKt.depthLabel(depth, 0, composer)
      val buttonModifier = b0.o1_2.k(modifier, 36f)
      val toggleContent = MemberCardSingletons.toggleButtonContent
      // onToggle is passed on unchanged, so a tap reaches the caller's callback. The button
      // content comes from a shared singleton rather than being built for each card.
      y0.d7.h(onToggle, buttonModifier, false, null, null, toggleContent, composer, 1572912, 60)
      composer.p(true)
      composer.p(true)
    } else {
      // Reached when the flag test fails, so nothing of the card is emitted in this pass.
      composer.T()
    }
    return Unit
  }
}
