/*
 * Draws small pieces of the app's screens from one Function3 whose kind picks the body: load-more
 * and request buttons, member rows and cards, a chat message, a document-type menu, a certificate
 * card, an avatar, an info card and a parent picker. invoke switches on kind. Short bodies sit
 * inline, and longer ones sit in private render methods that read the same captured1/captured2
 * pair. Each body takes the composer from arg2 and, except kind 12, its flags from arg3. Layout
 * blocks open a node with composer.c0, fill it through b1.s_2 and close it with composer.p(true),
 * so opens and closes must stay paired.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.dispatch

import com.valtetro.app.R
import com.valtetro.app.data.model.DocumentType
import composables.DocumentTypeContent
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.ChatMessage
import app.family.AdminUiState
import components.CardHeaders
import composables.AdminSingletons
import com.valtetro.app.core.model.Member
import app.heritage.ProfileComposables
import composables.LoadingStateContent
import composables.MemberActionLambda
import composables.MemberCards
import app.family.MemberDetailUiState
import app.family.n4_2
import components.CommonComposables
import components.MemberPickers
import composables.ParentLabelLambda
import composables.ParentStateLambda
import e2.a
import e2.b
import e2.c
import e2.d
import e2.e
import e2.f
import e2.g
import e2.i
import e2.n
import state.AnnouncementsViewModel
import theme.AppColors
import util.AppResources
import kotlin.reflect.KFunction
import android.content.Context
import composables.AdminStateContent
import composables.CertificateSingletons
import composables.HeaderSingletons
import composables.ListStateContent
import composables.Palette
import images.ImageRequests
import state.MemberSearchResult
import state.PagedListUiState
import state.PagedListViewModel
import y0.d7
import y0.ha_2
import y0.i5_2
import y0.o
import y0.l
import y0.sb_2

/** The State kinds 13 and 14 read (androidx.compose.runtime.State), cast without a type argument. */
private typealias d3_2 = androidx.compose.runtime.State<*>

/**
 * Several composable and text lambdas merged into one class; [kind] picks the body that runs,
 * [captured1] and [captured2] hold the values the lambda captured.
 */
class ScreenLambda(
    val kind: Int,
    val captured1: Any?,
    val captured2: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    // Kind 14 shows the card of the member held in captured1's MemberDetailUiState, inside a
    // column padded 16 and spaced 10, with captured2 as the click target. A null member opens and
    // closes an empty group under key 1516985143, and a present member uses key 1516985144, so
    // each branch keeps its own group.
    private fun renderSelectedMember(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // captured1 must be a State whose value is a MemberDetailUiState. It is read only after
        // the column is set up, so the column is emitted even when the member is null.
        val detailState = captured1 as d3_2
        val onMemberClick = captured2 as (Member) -> Unit
        val composer = arg2 as b1.k0_2
        val changed = arg3 as Int
        // Most kinds use this skip check: composer.Q gets the low bit of changed and whether
        // (changed and 0x11) differs from 16. For example, changed = 0x10 gives 16, so the second
        // argument is false, while changed = 0x11 gives 17 and changed = 0 gives 0, both true.
        // When Q returns false, composer.T() runs in place of the body.
        if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
            val padded = b0.d_2.t(r1.o_2.b, 16f, 0.0f, 2)
            val columnPolicy = b0.v_2.a(b0.i.g(10f), r1.b_2.q, composer, 6)
            val keyHash = composer.T
            // Folds the 64-bit composer.T into an Int by xoring the high half into the low half.
            // For example, 0x0000000100000002 becomes 0x0000000100000003, and its low 32 bits give
            // 3.
            val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composer.l()
            val columnModifier = r1.a_2.c(composer, padded)
            val nodeFactory = r2.e_2.b
            // Opens the column node: when composer.S is true, composer.k builds one from r2.e_2.b;
            // otherwise composer.m0 runs. Every layout block in this class repeats this c0/S/k/m0
            // sequence and later closes it with composer.p(true).
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            // The policy, local map and composite key go in first, then b1.s_2.A applies r2.e_2.g,
            // and the modifier goes last. Every block in this class keeps this order.
            b1.s_2.E(composer, r2.e_2.e, columnPolicy)
            b1.s_2.E(composer, r2.e_2.d, localMap)
            b1.s_2.E(composer, r2.e_2.f, compositeKey)
            b1.s_2.A(composer, r2.e_2.g)
            b1.s_2.E(composer, r2.e_2.c, columnModifier)
            val member = (detailState.value as MemberDetailUiState).member
            if (member == null) {
                composer.Z(1516985143)
                composer.p(false)
            } else {
                composer.Z(1516985144)
                // `or` rather than `||` makes both composer.f and composer.h run on every pass.
                // The stored click is replaced when either call reports a change or when the
                // stored value is still b1.m_2.a.
                val keysChanged = composer.f(onMemberClick) or composer.h(member)
                var onClick = composer.N()
                if (keysChanged || onClick === b1.m_2.a) {
                    // The trailing 4 goes to MemberActionLambda with the same two captures; kind
                    // 12's link rows pass 3 there instead.
                    onClick = MemberActionLambda(onMemberClick, member, 4)
                    composer.j0(onClick)
                }
                MemberCards.MemberCard(member, onClick as () -> Unit, composer, Member.`$stable`)
                composer.p(false)
            }
            // Closes the column opened by composer.c0. The Z/p(false) pair of either branch sits
            // inside it.
            composer.p(true)
        } else {
            composer.T()
        }
        return Unit
    }

    // Kind 15 draws a column padded 14 and spaced 10 that holds a header row and an actions row.
    // captured1 goes to the first button, drawn by d7.k, and captured2 to the second, drawn by
    // d7.b with colors built from Palette.accent.
    private fun renderCertificateCard(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val onSecondaryAction = captured1 as () -> Unit
        val onPrimaryAction = captured2 as () -> Unit
        val composer = arg2 as b1.k0_2
        val changed = arg3 as Int
        val shouldCompose = (changed and 0x11) != 16
        val applier = composer.a
        if (composer.Q(changed and 1, shouldCompose)) {
            val modifier = r1.o_2.b
            val padded = b0.d_2.r(modifier, 14f)
            val spacing = 10f
            val columnPolicy = b0.v_2.a(b0.i.g(spacing), r1.b_2.q, composer, 6)
            val keyHash = composer.T
            val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composer.l()
            val columnModifier = r1.a_2.c(composer, padded)
            val nodeFactory = r2.e_2.b
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            val setMeasurePolicy = r2.e_2.e
            b1.s_2.E(composer, setMeasurePolicy, columnPolicy)
            val setLocalMap = r2.e_2.d
            b1.s_2.E(composer, setLocalMap, localMap)
            val setCompositeKey = r2.e_2.f
            b1.s_2.E(composer, setCompositeKey, compositeKey)
            val applyCompositeKey = r2.e_2.g
            b1.s_2.A(composer, applyCompositeKey)
            val setModifier = r2.e_2.c
            b1.s_2.E(composer, setModifier, columnModifier)
            val verticalAlignment = r1.b_2.o
            // The header row uses b0.i.a with r1.b_2.o and flag 48, the same pair the row kinds
            // 10, 11 and 12 use.
            val headerPolicy = b0.j1_2.a(b0.i.a, verticalAlignment, composer, 48)
            val headerKeyHash = composer.T
            val headerKey = (headerKeyHash xor (headerKeyHash ushr 32)).toInt()
            val headerLocalMap = composer.l()
            val headerModifier = r1.a_2.c(composer, modifier)
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            b1.s_2.E(composer, setMeasurePolicy, headerPolicy)
            b1.s_2.E(composer, setLocalMap, headerLocalMap)
            b1.s_2.E(composer, setCompositeKey, headerKey)
            b1.s_2.A(composer, applyCompositeKey)
            b1.s_2.E(composer, setModifier, headerModifier)
            // The icon and the text below both take the color value 4281166384L, so change the two
            // calls together if they should stay matched. An 8-wide spacer sits between them.
            i5_2.b(CommonComposables.successIcon(), null, null, y1.y_2.d(4281166384L), composer, 3120, 4)
            b0.d_2.e(composer, b0.o1_2.k(modifier, 8f))
            // The text is looked up through AppResources.application rather than the composer, so
            // it is fetched again on each pass through this body.
            val text = AppResources.application.getString(R.string.certificate_generated)
            ha_2.b(text, null, y1.y_2.d(4281166384L), 0L, g3.j_2.e, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573248,
                0, 262074)
            // Closes the header row. The actions row is then opened as its sibling inside the same
            // column.
            composer.p(true)
            // The actions row reuses the spacing of 10 that the column used, with r1.b_2.n in
            // place of r1.b_2.o.
            val actionsPolicy = b0.j1_2.a(b0.i.g(spacing), r1.b_2.n, composer, 6)
            val actionsKeyHash = composer.T
            val actionsKey = (actionsKeyHash xor (actionsKeyHash ushr 32)).toInt()
            val actionsLocalMap = composer.l()
            val actionsModifier = r1.a_2.c(composer, modifier)
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            b1.s_2.E(composer, setMeasurePolicy, actionsPolicy)
            b1.s_2.E(composer, setLocalMap, actionsLocalMap)
            b1.s_2.E(composer, setCompositeKey, actionsKey)
            b1.s_2.A(composer, applyCompositeKey)
            b1.s_2.E(composer, setModifier, actionsModifier)
            val rowScope = b0.RowScopes.a
            // Both buttons get 1.0f through a2.e_2.A on the same row scope; keep the two values
            // equal if the buttons should stay matched.
            val firstWeight = a2.e_2.A(rowScope, modifier, 1.0f)
            d7.k(onSecondaryAction, firstWeight, false, null, null, null, null, CertificateSingletons.secondaryButtonContent,
                composer, 805306368, 508)
            val secondWeight = a2.e_2.A(rowScope, modifier, 1.0f)
            val contentPadding = y0.a0_2.a
            d7.b(onPrimaryAction, secondWeight, false, null, y0.a0_2.a(Palette.accent, 0L, 0L, 0L, composer, 14), null, null,
                null, CertificateSingletons.primaryButtonContent, composer, 805306368, 492)
            // The first close ends the actions row and the second ends the outer column; the order
            // must not change.
            composer.p(true)
            composer.p(true)
        } else {
            composer.T()
        }
        return Unit
    }

    // Kind 16 draws an avatar for captured1's search result, with captured2 as the Context for the
    // image request. A usable photoUrl loads a 144-sized request with the name as its description;
    // otherwise the name's first letter is drawn as text.
    private fun renderAvatarRow(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val result = captured1 as MemberSearchResult
        val context = captured2 as Context
        val composer = arg2 as b1.k0_2
        val changed = arg3 as Int
        if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
            val photoUrl = result.photoUrl
            // null, empty and whitespace-only URLs all take the initial branch, because isBlank is
            // true for the last two. Each branch has its own group key, 1797454265 or 1797286586.
            if (photoUrl != null && !photoUrl.isBlank()) {
                composer.Z(1797454265)
                d6.k_2.a(ImageRequests.forUrl(context, result.photoUrl, 144), result.name, b0.o1_2.c, p2.h_2.a, composer,
                    1573248)
                composer.p(false)
            } else {
                composer.Z(1797286586)
                // For example, the name "zed" shows "Z", and an empty name has no first character
                // and shows "?". uppercase() works on the whole one-character string.
                val initial = result.name.firstOrNull()
                val label: String = if (initial != null) {
                    initial.toString().uppercase()
                } else {
                    "?"
                }
                ha_2.b(label, null, AppColors.primary, 0L, g3.j_2.f, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0,
                    262074)
                composer.p(false)
            }
        } else {
            composer.T()
        }
        return Unit
    }

    /**
     * Kind 12, the member profile's spouse link rows (captured1 the members, captured2 the click): one row a
     * member, avatar, name and the add-link icon, a click handing the member on.
     */
    private fun renderMemberLinkRows(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // This body has no composer.Q check and never reads arg3, so unlike most kinds it runs in
        // full on every call.
        val modifier = r1.o_2.b
        val emptyValue = b1.m_2.a
        val members = captured1 as List<Member>
        val onMemberClick = captured2 as (Member) -> Unit
        val composer = arg2 as b1.k0_2
        // The outer column is spaced 4 and unpadded; each member adds one clickable row to it.
        val columnPolicy = b0.v_2.a(b0.i.g(4f), r1.b_2.q, composer, 6)
        val keyHash = composer.T
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composer.l()
        val columnModifier = r1.a_2.c(composer, modifier)
        val nodeFactory = r2.e_2.b
        composer.c0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        b1.s_2.E(composer, r2.e_2.e, columnPolicy)
        b1.s_2.E(composer, r2.e_2.d, localMap)
        b1.s_2.E(composer, r2.e_2.f, compositeKey)
        b1.s_2.A(composer, r2.e_2.g)
        b1.s_2.E(composer, r2.e_2.c, columnModifier)
        // One group under -513831167 wraps the whole loop and is closed by the p(false) after it.
        // An empty list leaves both the group and the column with no children.
        composer.Z(-513831167)
        for (member in members) {
            val fillWidth = b0.o1_2.d(modifier, 1.0f)
            val spacing = 10f
            // Each row starts from the full width, passes through v1.f_2.b with i0.e_2.b(10f) and
            // gets AppColors.rowBackground, and only then gets the click and the padding of 10.
            // The same 10f also sizes the spacer after the avatar.
            val background = v.n_2.f(v1.f_2.b(fillWidth, i0.e_2.b(spacing)), AppColors.rowBackground, y1.y_2.b)
            // The check is made per row against that row's member, so every row keeps and rebuilds
            // its own click lambda.
            val keysChanged = composer.f(onMemberClick) or composer.h(member)
            var onClick = composer.N()
            if (keysChanged || onClick === emptyValue) {
                onClick = MemberActionLambda(onMemberClick, member, 3)
                composer.j0(onClick)
            }
            val clickable = b0.d_2.r(v.n_2.i(background, false, null, onClick as () -> Unit, 15), spacing)
            val verticalAlignment = r1.b_2.o
            val rowPolicy = b0.j1_2.a(b0.i.a, verticalAlignment, composer, 48)
            val rowKeyHash = composer.T
            val rowKey = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
            val rowLocalMap = composer.l()
            val rowModifier = r1.a_2.c(composer, clickable)
            val rowNodeFactory = r2.e_2.b
            composer.c0()
            if (composer.S) {
                composer.k(rowNodeFactory)
            } else {
                composer.m0()
            }
            b1.s_2.E(composer, r2.e_2.e, rowPolicy)
            b1.s_2.E(composer, r2.e_2.d, rowLocalMap)
            b1.s_2.E(composer, r2.e_2.f, rowKey)
            b1.s_2.A(composer, r2.e_2.g)
            b1.s_2.E(composer, r2.e_2.c, rowModifier)
            // The avatar size here is 34, where kind 11 uses 44; or-ing 0x30 adds the flag for the
            // second argument to Member.$stable.
            CommonComposables.MemberAvatar(member, 34, false, composer, Member.`$stable` or 0x30, 4)
            b0.d_2.e(composer, b0.o1_2.o(modifier, spacing))
            val fullName = member.fullName
            if (!(1.0f > 0.0)) {
                c0.a_2.a("invalid weight; must be greater than zero")
            }
            // The name gets b0.v0_2(1.0f, true), the same value kind 10 gives its title and kind
            // 11 its text column.
            ha_2.b(fullName, b0.v0_2(1.0f, true), AppColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 262136)
            // The icon is built once and cached in a static field.
            var addLinkIcon = v0.f_2.b
            // The vector is built only while v0.f_2.b is null. After the first build, every row
            // and every later call reuse it, so edits to the path below take effect only once the
            // field is null again.
            if (addLinkIcon == null) {
                val builder = e2.e_2("Rounded.AddLink", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val defaultFillType = e2.h0_2.a
                val black = y1.r_2.b
                val fill = y1.o0_2(black)
                val path = n4_2(2)
                path.i(9.0f, 11.0f)
                path.e(6.0f)
                path.c(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                path.n(0.0f)
                path.c(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                path.d(9.0f)
                path.c(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                path.n(0.0f)
                path.b(8.0f, 11.45f, 8.45f, 11.0f, 9.0f, 11.0f)
                // Each path.a() ends one of the four sub-paths. The coordinates between the calls
                // are fixed shape data and carry no logic.
                path.a()
                path.i(20.93f, 12.0f)
                path.f(20.93f, 12.0f)
                path.c(0.62f, 0.0f, 1.07f, -0.59f, 0.93f, -1.19f)
                path.b(21.32f, 8.62f, 19.35f, 7.0f, 17.0f, 7.0f)
                path.e(-3.05f)
                path.b(13.43f, 7.0f, 13.0f, 7.43f, 13.0f, 7.95f)
                path.n(0.0f)
                path.c(0.0f, 0.52f, 0.43f, 0.95f, 0.95f, 0.95f)
                path.d(17.0f)
                path.c(1.45f, 0.0f, 2.67f, 1.0f, 3.01f, 2.34f)
                path.b(20.12f, 11.68f, 20.48f, 12.0f, 20.93f, 12.0f)
                path.a()
                path.i(3.96f, 11.38f)
                path.b(4.24f, 9.91f, 5.62f, 8.9f, 7.12f, 8.9f)
                path.g(2.93f, 0.0f)
                path.b(10.57f, 8.9f, 11.0f, 8.47f, 11.0f, 7.95f)
                path.n(0.0f)
                path.b(11.0f, 7.43f, 10.57f, 7.0f, 10.05f, 7.0f)
                path.f(7.22f, 7.0f)
                path.c(-2.61f, 0.0f, -4.94f, 1.91f, -5.19f, 4.51f)
                path.b(1.74f, 14.49f, 4.08f, 17.0f, 7.0f, 17.0f)
                path.e(3.05f)
                path.c(0.52f, 0.0f, 0.95f, -0.43f, 0.95f, -0.95f)
                path.n(0.0f)
                path.c(0.0f, -0.52f, -0.43f, -0.95f, -0.95f, -0.95f)
                path.d(7.0f)
                path.b(5.09f, 15.1f, 3.58f, 13.36f, 3.96f, 11.38f)
                path.a()
                path.i(18.0f, 12.0f)
                path.f(18.0f, 12.0f)
                path.c(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                path.n(2.0f)
                path.e(-2.0f)
                path.c(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                path.n(0.0f)
                path.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                path.e(2.0f)
                path.n(2.0f)
                path.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                path.e(0.0f)
                path.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                path.n(-2.0f)
                path.e(2.0f)
                path.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                path.n(0.0f)
                path.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                path.e(-2.0f)
                path.n(-2.0f)
                path.b(19.0f, 12.45f, 18.55f, 12.0f, 18.0f, 12.0f)
                path.a()
                // The finished path is attached to builder with the fill made from y1.r_2.b, and
                // builder.b() then produces the icon that is stored.
                e2.e_2.a(builder, path.b, 0, fill)
                addLinkIcon = builder.b()
                v0.f_2.b = addLinkIcon
            }
            val tint = AppColors.secondary
            // The icon is sized 18 and tinted AppColors.secondary, and flag 432 matches the
            // trailing icon call of kind 11.
            i5_2.b(addLinkIcon, null, b0.o1_2.k(modifier, 18f), tint, composer, 432, 0)
            // Closes this member's row. Every row opened in the loop must be closed before the
            // next member starts.
            composer.p(true)
        }
        // p(false) ends the loop's group and p(true) then ends the column; this order mirrors the
        // opens.
        composer.p(false)
        composer.p(true)
        return Unit
    }

    /**
     * Kind 11: a member row (12 padding): the member's avatar (44), the name over [captured2]'s subtitle, and the
     * trailing arrow.
     */
    private fun renderMemberRow(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val modifier = r1.o_2.b
        val member = captured1 as Member
        val subtitle = captured2 as String
        val composer = arg2 as b1.k0_2
        val changed = arg3 as Int
        val shouldCompose = (changed and 0x11) != 16
        val applier = composer.a
        // The outer row is padded 12, and the same 12f is reused for the spacer after the avatar.
        if (composer.Q(changed and 1, shouldCompose)) {
            val spacing = 12f
            val padded = b0.d_2.r(modifier, spacing)
            val verticalAlignment = r1.b_2.o
            val rowPolicy = b0.j1_2.a(b0.i.a, verticalAlignment, composer, 48)
            val keyHash = composer.T
            val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composer.l()
            val rowModifier = r1.a_2.c(composer, padded)
            val nodeFactory = r2.e_2.b
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            val setMeasurePolicy = r2.e_2.e
            b1.s_2.E(composer, setMeasurePolicy, rowPolicy)
            val setLocalMap = r2.e_2.d
            b1.s_2.E(composer, setLocalMap, localMap)
            val setCompositeKey = r2.e_2.f
            b1.s_2.E(composer, setCompositeKey, compositeKey)
            val applyCompositeKey = r2.e_2.g
            b1.s_2.A(composer, applyCompositeKey)
            val setModifier = r2.e_2.c
            b1.s_2.E(composer, setModifier, rowModifier)
            CommonComposables.MemberAvatar(member, 44, false, composer, Member.`$stable` or 0x30, 4)
            b0.d_2.e(composer, b0.o1_2.o(modifier, spacing))
            // Same weight guard as kind 10's; keep it in step with the 1.0f below.
            if (!(1.0f > 0.0)) {
                c0.a_2.a("invalid weight; must be greater than zero")
            }
            val weight = b0.v0_2(1.0f, true)
            // The inner column uses b0.i.c and flag 0, as kind 7 does, and holds the name followed
            // by the subtitle.
            val columnPolicy = b0.v_2.a(b0.i.c, r1.b_2.q, composer, 0)
            val columnKeyHash = composer.T
            val columnKey = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
            val columnLocalMap = composer.l()
            val columnModifier = r1.a_2.c(composer, weight)
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            b1.s_2.E(composer, setMeasurePolicy, columnPolicy)
            b1.s_2.E(composer, setLocalMap, columnLocalMap)
            b1.s_2.E(composer, setCompositeKey, columnKey)
            b1.s_2.A(composer, applyCompositeKey)
            b1.s_2.E(composer, setModifier, columnModifier)
            ha_2.b(member.fullName, null, AppColors.textPrimary, 0L, g3.j_2.e, 0L, null, 0L, 2, false, 1, 0, null,
                composer, 1572864, 24960, 241594)
            // captured2 is shown unchanged as the subtitle. Its style comes from the theme
            // Typography's o field, recolored with AppColors.textSecondary.
            ha_2.b(subtitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                c3.o0_2.a((composer.j(sb_2.a) as androidx.compose.material3.Typography).o, AppColors.textSecondary, 0L, null, null, null, 0L, 0L,
                    null, 16777214), composer, 0, 0, 131070)
            // Closes the text column first; the trailing icon is then added to the outer row,
            // which the last p(true) closes.
            composer.p(true)
            // ProfileComposables.trailingIcon() is called on each pass through this body. Its size
            // of 18 and flag 432 match kind 12's icon.
            val trailingIcon = ProfileComposables.trailingIcon()
            val tint = AppColors.iconMuted
            i5_2.b(trailingIcon, null, b0.o1_2.k(modifier, 18f), tint, composer, 432, 0)
            composer.p(true)
        } else {
            composer.T()
        }
        return Unit
    }

    // Kind 17 draws a column padded 14 and spaced 8, with captured1 as the title. captured2, an
    // l1.g_2, is run under the title through invoke(composer, 0).
    private fun renderInfoCard(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val title = captured1 as String
        val content = captured2 as l1.g_2
        val composer = arg2 as b1.k0_2
        val changed = arg3 as Int
        if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
            val padded = b0.d_2.r(r1.o_2.b, 14f)
            val columnPolicy = b0.v_2.a(b0.i.g(8f), r1.b_2.q, composer, 6)
            val keyHash = composer.T
            val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composer.l()
            val columnModifier = r1.a_2.c(composer, padded)
            val nodeFactory = r2.e_2.b
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            b1.s_2.E(composer, r2.e_2.e, columnPolicy)
            b1.s_2.E(composer, r2.e_2.d, localMap)
            b1.s_2.E(composer, r2.e_2.f, compositeKey)
            b1.s_2.A(composer, r2.e_2.g)
            b1.s_2.E(composer, r2.e_2.c, columnModifier)
            ha_2.b(title, null, 0L, 0L, g3.j_2.f, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078)
            // The content runs inside this column and before composer.p(true), so whatever it
            // emits comes after the title in the same column.
            content.invoke(composer, 0)
            composer.p(true)
        } else {
            composer.T()
        }
        return Unit
    }

    /**
     * Kinds 4 (the roles tab's load-more button), 5 (the succession section's header and request button), 6 (the news
     * list's load-more button), 7 (a chat message's sender and text), 8 (a paged list's load-more), 9 (the vault upload
     * form's document type menu), 10 (a title row with an icon button), 11 (a member row), 12 (the member profile's
     * spouse link rows), 13 (the profile tab's user header), 14 (its selected member's card), 15 (the generated
     * certificate's card), 16 (a search result's avatar), 17 (an info card) and the default (18 and any unlisted kind:
     * the add-child form's additional-parent picker) draw here; 8, 10, 16 and 17 are built by nothing. 0-3 (library) are
     * in src/main/library-copies.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // No kind reads arg1. Each branch casts arg2 to b1.k0_2, and most cast arg3 to Int, so a
        // caller must pass them in that order. Every branch returns Unit.
        val modifier = r1.o_2.b
        val emptyValue = b1.m_2.a
        // The casts of captured1 and captured2 are checked only for their outer type, so a kind
        // paired with the wrong captures fails with ClassCastException at its first cast.
        return when (kind) {
            6 -> {
                val viewModel = captured1 as AnnouncementsViewModel
                val loadingState = captured2 as d3_2
                val composer = arg2 as b1.k0_2
                val changed = arg3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // The method reference is rebuilt only when composer.h(viewModel) reports a
                    // change or nothing has been stored yet. It is cast to KFunction and then to
                    // () -> Unit, so loadMoreAnnouncements must take no arguments.
                    val viewModelChanged = composer.h(viewModel)
                    var loadMoreValue = composer.N()
                    if (viewModelChanged || loadMoreValue === emptyValue) {
                        val reference = viewModel::loadMoreAnnouncements
                        composer.j0(reference)
                        loadMoreValue = reference
                    }
                    val loadMore = loadMoreValue as KFunction<*>
                    // The loading State's value must be a Boolean: true disables the button and
                    // false enables it. LoadingStateContent receives the same State for the
                    // button's content.
                    val enabled = !(loadingState.value as Boolean)
                    val fillWidth = b0.o1_2.d(modifier, 1.0f)
                    val contentPadding = y0.a0_2.a
                    val colors = y0.a0_2.a(AppColors.secondary, 0L, 0L, 0L, composer, 14)
                    d7.b(loadMore as () -> Unit, fillWidth, enabled, null, colors, null, null, null,
                        l1.l_2.d(-580076992, LoadingStateContent(loadingState, 0), composer), composer, 805306416, 488)
                } else {
                    composer.T()
                }
                Unit
            }
            7 -> {
                val senderName = captured1 as String
                val message = captured2 as ChatMessage
                val composer = arg2 as b1.k0_2
                val changed = arg3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // The column is padded 10 and uses b0.i.c with flag 0. The sender name comes
                    // first, drawn in textSecondary with Typography.l.
                    val padded = b0.d_2.r(modifier, 10f)
                    val columnPolicy = b0.v_2.a(b0.i.c, r1.b_2.q, composer, 0)
                    val keyHash = composer.T
                    val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.l()
                    val columnModifier = r1.a_2.c(composer, padded)
                    val nodeFactory = r2.e_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    b1.s_2.E(composer, r2.e_2.e, columnPolicy)
                    b1.s_2.E(composer, r2.e_2.d, localMap)
                    b1.s_2.E(composer, r2.e_2.f, compositeKey)
                    b1.s_2.A(composer, r2.e_2.g)
                    b1.s_2.E(composer, r2.e_2.c, columnModifier)
                    val nameColor = AppColors.textSecondary
                    val nameStyle = (composer.j(sb_2.a) as androidx.compose.material3.Typography).l
                    ha_2.b(senderName, null, nameColor, 0L, g3.j_2.e, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer,
                        1572864, 0, 131002)
                    // For a deleted message, chat_deleted_message replaces the text, so
                    // message.text is not shown at all. The choice is made again on each pass.
                    val text: String = if (message.isDeleted) {
                        AppResources.application.getString(R.string.chat_deleted_message)
                    } else {
                        message.text
                    }
                    ha_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                    composer.p(true)
                } else {
                    composer.T()
                }
                Unit
            }
            13 -> {
                val user = captured1 as AppUser
                val detailState = captured2 as d3_2
                val composer = arg2 as b1.k0_2
                val changed = arg3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // The member can be null, since it comes from the same detail State that kind
                    // 14 null-checks. Member.$stable is shifted left by 3 so that its flag falls
                    // in the second argument's group.
                    ProfileComposables.UserProfileHeader(user, (detailState.value as MemberDetailUiState).member, composer,
                        AppUser.`$stable` or (Member.`$stable` shl 3))
                } else {
                    composer.T()
                }
                Unit
            }
            12 -> renderMemberLinkRows(arg1, arg2, arg3)
            14 -> renderSelectedMember(arg1, arg2, arg3)
            11 -> renderMemberRow(arg1, arg2, arg3)
            17 -> renderInfoCard(arg1, arg2, arg3)
            9 -> {
                val onTypeSelected = captured1 as (DocumentType) -> Unit
                val expandedState = captured2 as androidx.compose.runtime.MutableState<*>
                val composer = arg2 as b1.k0_2
                val changed = arg3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // Adds one menu item per DocumentType entry, in declaration order; each item's
                    // text comes from DocumentTypeContent(type, 1).
                    for (type in DocumentType.entries) {
                        val text = l1.l_2.d(-126103430, DocumentTypeContent(type, 1), composer)
                        // The click is keyed on onTypeSelected and on the type's ordinal through
                        // composer.d. When rebuilt, it passes onTypeSelected, the type and
                        // expandedState to b1.f0_2 with 13.
                        val keysChanged = composer.f(onTypeSelected) or composer.d(type.ordinal)
                        var onClick = composer.N()
                        if (keysChanged || onClick === emptyValue) {
                            onClick = b1.f0_2(onTypeSelected, type, expandedState, 13)
                            composer.j0(onClick)
                        }
                        y0.p_2.a(text, onClick as () -> Unit, null, false, null, null, composer, 6)
                    }
                } else {
                    composer.T()
                }
                Unit
            }
            5 -> {
                val uiState = captured1 as AdminUiState
                val dialogState = captured2 as androidx.compose.runtime.MutableState<Boolean>
                val composer = arg2 as b1.k0_2
                val changed = arg3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // The header takes the request icon and the title and description strings; a
                    // spacer of 10 then separates it from the full-width button.
                    CardHeaders.SectionHeader(CommonComposables.requestIcon(),
                        AppResources.string(R.string.succession_request_title),
                        AppResources.string(R.string.succession_request_description), composer, 0)
                    b0.d_2.e(composer, b0.o1_2.e(modifier, 10f))
                    // The button is disabled while uiState.isRequestingSuccession is true.
                    val enabled = !uiState.isRequestingSuccession
                    val fillWidth = b0.o1_2.d(modifier, 1.0f)
                    val contentPadding = y0.a0_2.a
                    val colors = y0.a0_2.a(AppColors.primary, 0L, 0L, 0L, composer, 14)
                    var onClickValue = composer.N()
                    // Only the check against b1.m_2.a decides whether to rebuild. dialogState is
                    // not compared, so the first click stored in this slot is reused on later
                    // passes.
                    if (onClickValue === emptyValue) {
                        onClickValue = d0.m_2(dialogState, 14)
                        composer.j0(onClickValue)
                    }
                    val onClick = onClickValue as () -> Unit
                    d7.b(onClick, fillWidth, enabled, null, colors, null, null, null, AdminSingletons.requestButtonContent,
                        composer, 805306422, 488)
                } else {
                    composer.T()
                }
                Unit
            }
            4 -> {
                val uiState = captured1 as AdminUiState
                val onClick = captured2 as () -> Unit
                val composer = arg2 as b1.k0_2
                val changed = arg3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // The button is disabled while uiState.isLoading is true. Its content comes
                    // from AdminStateContent(uiState, 4), and captured2 is used directly as the
                    // click, with no caching.
                    val enabled = !uiState.isLoading
                    val fillWidth = b0.o1_2.d(modifier, 1.0f)
                    val contentPadding = y0.a0_2.a
                    d7.b(onClick, fillWidth, enabled, null, y0.a0_2.a(AppColors.secondary, 0L, 0L, 0L, composer, 14), null,
                        null, null, l1.l_2.d(353142431, AdminStateContent(uiState, 4), composer), composer, 805306416, 488)
                } else {
                    composer.T()
                }
                Unit
            }
            8 -> {
                val viewModel = captured1 as PagedListViewModel
                val listState = captured2 as androidx.compose.runtime.MutableState<Any?>
                val composer = arg2 as b1.k0_2
                val changed = arg3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val viewModelChanged = composer.h(viewModel)
                    var loadMoreValue = composer.N()
                    if (viewModelChanged || loadMoreValue === emptyValue) {
                        // Uses the same caching as kind 6, keyed on the PagedListViewModel;
                        // loadMore must take no arguments for the () -> Unit cast below.
                        val reference = viewModel::loadMore
                        composer.j0(reference)
                        loadMoreValue = reference
                    }
                    val loadMore = loadMoreValue as KFunction<*>
                    // listState.value must be a PagedListUiState, and isLoadingMore being true
                    // disables the button. ListStateContent receives the same State for the
                    // content.
                    val enabled = !(listState.value as PagedListUiState).isLoadingMore
                    val fillWidth = b0.o1_2.d(modifier, 1.0f)
                    val contentPadding = y0.a0_2.a
                    val colors = y0.a0_2.a(y1.y_2.d(4280564587L), 0L, 0L, 0L, composer, 14)
                    d7.b(loadMore as () -> Unit, fillWidth, enabled, null, colors, null, null, null,
                        l1.l_2.d(555260922, ListStateContent(listState, 7), composer), composer, 805306416, 488)
                } else {
                    composer.T()
                }
                Unit
            }
            10 -> {
                val title = captured1 as String
                val onClick = captured2 as () -> Unit
                val composer = arg2 as b1.k0_2
                val changed = arg3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val padded = b0.d_2.r(modifier, 12f)
                    val verticalAlignment = r1.b_2.o
                    val rowPolicy = b0.j1_2.a(b0.i.a, verticalAlignment, composer, 48)
                    val keyHash = composer.T
                    val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.l()
                    val rowModifier = r1.a_2.c(composer, padded)
                    val nodeFactory = r2.e_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    b1.s_2.E(composer, r2.e_2.e, rowPolicy)
                    b1.s_2.E(composer, r2.e_2.d, localMap)
                    b1.s_2.E(composer, r2.e_2.f, compositeKey)
                    b1.s_2.A(composer, r2.e_2.g)
                    b1.s_2.E(composer, r2.e_2.c, rowModifier)
                    if (!(1.0f > 0.0)) {
                        c0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The title gets b0.v0_2(1.0f, true) and Typography.l. A 32-sized d7.h button
                    // with HeaderSingletons.iconButtonContent follows it and calls captured2
                    // directly.
                    ha_2.b(title, b0.v0_2(1.0f, true), AppColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.j(sb_2.a) as androidx.compose.material3.Typography).l, composer, 0, 0, 131064)
                    val buttonSize = b0.o1_2.k(modifier, 32f)
                    d7.h(onClick, buttonSize, false, null, null, HeaderSingletons.iconButtonContent, composer, 1572912, 60)
                    composer.p(true)
                } else {
                    composer.T()
                }
                Unit
            }
            15 -> renderCertificateCard(arg1, arg2, arg3)
            16 -> renderAvatarRow(arg1, arg2, arg3)
            // 0-3 (library) are in src/main/library-copies.
            0, 1, 2, 3 -> Unit
            else -> {
                // Kind 18 and every kind not matched above, negative ones included, reach this
                // branch, so an unmatched kind fails here when captured1 is not a List.
                val parents = captured1 as List<Member>
                val parentState = captured2 as androidx.compose.runtime.MutableState<Any?>
                val composer = arg2 as b1.k0_2
                val changed = arg3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // parentState.value is cast to Member?, so a null value is passed on as the
                    // selected member, and any other type throws.
                    val selected = parentState.value as Member?
                    var labelValue = composer.N()
                    // The label and select lambdas are each built once and reused while their
                    // stored values differ from b1.m_2.a; neither one compares parents or
                    // parentState.
                    if (labelValue === emptyValue) {
                        labelValue = ParentLabelLambda(19)
                        composer.j0(labelValue)
                    }
                    val itemLabel = labelValue as Function1<Any?, Any?>
                    var selectValue = composer.N()
                    if (selectValue === emptyValue) {
                        selectValue = ParentStateLambda(parentState, 15)
                        composer.j0(selectValue)
                    }
                    // The label and the empty text are fixed strings rather than resources.
                    // Member.$stable is shifted by 6, into the third argument's group, to match
                    // the position of selected.
                    MemberPickers.MemberDropdown("Additional parent", parents, selected, itemLabel,
                        selectValue as Function1<Any?, Any?>, null, false, "No selection", composer,
                        (Member.`$stable` shl 6) or 0xc06c06)
                } else {
                    composer.T()
                }
                Unit
            }
        }
    }
}
