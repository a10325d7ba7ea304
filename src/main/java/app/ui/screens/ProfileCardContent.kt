/*
 * Emits a profile card for one AppUser as a single column: a header row with an initial, the name,
 * the e-mail and an alert-day badge, then an alert interval row, an optional travel note, a
 * location block chosen by showLocation, and a row of action buttons. Each c0() call is followed
 * by k(constructor) or m0() depending on composer.S, then the r2.e_2 setter values in a fixed
 * order, and is paired with a later composer.p(true). Button callbacks are OpenLinksAction,
 * ShareUserAction and MemberIdAction objects read back through composer.N() and replaced via
 * composer.j0 only when an input is flagged changed or the value read is b1.m_2.a.
 */
package app.ui.screens

import actions.ShareUserAction
import android.content.Context
import e2.a
import e2.b
import e2.c
import e2.f
import e2.g
import e2.i
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import resources.StringResources
import theme.AlertStatusContent
import theme.AppColors
import y0.h
import y0.j
import y0.k
import y0.l
import y0.o

/**
 * Holds every input the card reads; nowMillis and alertDays are used as given, so the caller sets
 * the reference time for the day count and the number shown in the badge and interval text.
 */
internal class ProfileCardContent(
    val user: AppUser,
    val showLocation: Boolean,
    val alertDays: Int,
    val locationAddress: String?,
    val nowMillis: Long,
    val context: Context,
    val onSharePressed: (Any?, Any?) -> Unit,
    val onMemberIdClick: (String) -> Unit
) : (b0.y_2, b1.k0_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: b0.y_2, composer: b1.k0_2, changed: Int) {
        // The card is emitted only when composer.Q returns true for the low bit of changed and for
        // whether the 0x11 bits of changed differ from 16 (changed = 16 gives 0 and false; changed
        // = 0 gives 0 and true); otherwise the else branch calls composer.T() and adds nothing.
        if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
            val modifier = r1.o_2.b
            val paddedModifier = b0.d_2.r(modifier, 16f)
            val spacing = 10f
            val columnArrangement = b0.i.g(spacing)
            val startAlignment = r1.b_2.q
            val columnPolicy = b0.v_2.a(columnArrangement, startAlignment, composer, 6)
            val columnKey = composer.T
            // XORs the high 32 bits of composer.T onto the low 32 and keeps the low 32 as an Int;
            // every node below repeats this formula, each reading composer.T again at its own
            // point.
            val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
            val columnLocals = composer.l()
            val columnModifier = r1.a_2.c(composer, paddedModifier)
            val constructor = r2.e_2.b
            // The last p(true) of the method pairs with this c0(); which of k(constructor) or m0()
            // runs depends on composer.S at this point.
            composer.c0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.m0()
            }
            val setMeasurePolicy = r2.e_2.e
            // The r2.e_2 setter values are applied in the order measure policy, locals, key hash,
            // the A call with applyKeyHash, then modifier; nested nodes keep this order, with
            // wb.a_2.l taking the hash and both key setters in one call.
            b1.s_2.E(composer, setMeasurePolicy, columnPolicy)
            val setLocals = r2.e_2.d
            b1.s_2.E(composer, setLocals, columnLocals)
            val setKeyHash = r2.e_2.f
            b1.s_2.E(composer, setKeyHash, columnHash)
            val applyKeyHash = r2.e_2.g
            b1.s_2.A(composer, applyKeyHash)
            val setModifier = r2.e_2.c
            b1.s_2.E(composer, setModifier, columnModifier)

            // Header row: avatar, name and e-mail, alert day count
            val centerVertically = r1.b_2.o
            val rowStart = b0.i.a
            val headerPolicy = b0.j1_2.a(rowStart, centerVertically, composer, 48)
            val headerKey = composer.T
            val headerHash = (headerKey xor (headerKey ushr 32)).toInt()
            val headerLocals = composer.l()
            val headerModifier = r1.a_2.c(composer, modifier)
            composer.c0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.m0()
            }
            b1.s_2.E(composer, setMeasurePolicy, headerPolicy)
            b1.s_2.E(composer, setLocals, headerLocals)
            wb.a_2.l(headerHash, composer, setKeyHash, composer, applyKeyHash)
            b1.s_2.E(composer, setModifier, headerModifier)
            // avatarSize (42f) sizes the avatar box and is reused as the second argument for each
            // action button's modifier, so editing it changes both.
            val avatarSize = 42f
            val avatarModifier = v.n_2.f(
                v1.f_2.b(b0.o1_2.k(modifier, avatarSize), i0.e_2.a),
                y1.y_2.d(4294964211L),
                y1.y_2.b
            )
            val avatarPolicy = b0.q_2.d(r1.b_2.e, false)
            val avatarKey = composer.T
            val avatarHash = (avatarKey xor (avatarKey ushr 32)).toInt()
            val avatarLocals = composer.l()
            val avatarNodeModifier = r1.a_2.c(composer, avatarModifier)
            composer.c0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.m0()
            }
            b1.s_2.E(composer, setMeasurePolicy, avatarPolicy)
            b1.s_2.E(composer, setLocals, avatarLocals)
            wb.a_2.l(avatarHash, composer, setKeyHash, composer, applyKeyHash)
            b1.s_2.E(composer, setModifier, avatarNodeModifier)
            // Takes the first character of fullName and uppercases it, so "ana" gives "A"; an
            // empty fullName gives "?".
            val initialText = user.fullName.firstOrNull()?.toString()?.uppercase() ?: "?"
            val typography = y0.sb_2.a
            y0.ha_2.b(
                initialText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                c3.o0_2.a(
                    (composer.j(typography) as androidx.compose.material3.Typography).h, y1.y_2.d(4290386458L), 0L, g3.j_2.f, null, null,
                    0L, 0L, null, 16777210
                ), composer, 0, 0, 131070
            )
            // This p(true) pairs with the avatar box's c0(); the p(true) after the e-mail and the
            // one after the badge pair with the name column and then the header row, so they must
            // stay in reverse order of opening.
            composer.p(true)
            // b0.d_2.e receives modifier passed through b0.o1_2.o with 12f between avatar and
            // names; the same pattern with smallSpacing follows each 18f icon.
            b0.d_2.e(composer, b0.o1_2.o(modifier, 12f))
            val rowScope = b0.RowScopes.a
            // The same a2.e_2.A(rowScope, modifier, 1.0f) call is used for the location column and
            // for each action button, so changing 1.0f here alone makes the name column differ
            // from them.
            val nameColumnModifier = a2.e_2.A(rowScope, modifier, 1.0f)
            val columnTop = b0.i.c
            val nameColumnPolicy = b0.v_2.a(columnTop, startAlignment, composer, 0)
            val nameColumnKey = composer.T
            val nameColumnHash = (nameColumnKey xor (nameColumnKey ushr 32)).toInt()
            val nameColumnLocals = composer.l()
            val nameColumnNodeModifier = r1.a_2.c(composer, nameColumnModifier)
            composer.c0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.m0()
            }
            b1.s_2.E(composer, setMeasurePolicy, nameColumnPolicy)
            b1.s_2.E(composer, setLocals, nameColumnLocals)
            wb.a_2.l(nameColumnHash, composer, setKeyHash, composer, applyKeyHash)
            b1.s_2.E(composer, setModifier, nameColumnNodeModifier)
            val fullName = user.fullName
            val nameStyle = (composer.j(typography) as androidx.compose.material3.Typography).j
            val primaryText = AppColors.textPrimary
            y0.ha_2.b(
                fullName, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                c3.o0_2.a(nameStyle, primaryText, 0L, g3.j_2.e, null, null, 0L, 0L, null, 16777210),
                composer, 0, 24960, 110590
            )
            val email = user.email
            val emailStyle = (composer.j(typography) as androidx.compose.material3.Typography).l
            val secondaryText = AppColors.textSecondary
            y0.ha_2.b(
                email, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                c3.o0_2.a(emailStyle, secondaryText, 0L, null, null, null, 0L, 0L, null, 16777214),
                composer, 0, 24960, 110590
            )
            composer.p(true)
            // The badge content is CountBadgeContent built from alertDays and 7, handed over
            // through l1.l_2.d with its own fixed key; the other content slots in this file each
            // use a different key.
            y0.d9_2.a(
                null, i0.e_2.a(), y1.y_2.d(4290386458L), 0L, 0.0f, 0.0f, null,
                l1.l_2.d(1600926137, CountBadgeContent(alertDays, 7), composer), composer, 12583296, 121
            )
            composer.p(true)

            // Alert interval row
            val isCustomInterval = user.customAlertDays.coerceIn(1, 7) < 7
            val smallSpacing = 8f
            val statusPolicy = b0.j1_2.a(b0.i.g(smallSpacing), centerVertically, composer, 54)
            val statusKey = composer.T
            val statusHash = (statusKey xor (statusKey ushr 32)).toInt()
            val statusLocals = composer.l()
            val statusModifier = r1.a_2.c(composer, modifier)
            composer.c0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.m0()
            }
            b1.s_2.E(composer, setMeasurePolicy, statusPolicy)
            b1.s_2.E(composer, setLocals, statusLocals)
            wb.a_2.l(statusHash, composer, setKeyHash, composer, applyKeyHash)
            b1.s_2.E(composer, setModifier, statusModifier)
            // The first colour is used when isCustomInterval is true and the second otherwise;
            // AlertStatusContent receives the same flag and the user.
            y0.d9_2.a(
                null, i0.e_2.a(), if (isCustomInterval) y1.y_2.d(4290386458L) else y1.y_2.d(4286201344L), 0L,
                0.0f, 0.0f, null,
                l1.l_2.d(1011221552, AlertStatusContent(5, user, isCustomInterval), composer), composer, 12582912, 121
            )
            // alertDays is both the plural quantity and the only format argument, so the chosen
            // plural form and the printed number agree.
            y0.ha_2.b(
                StringResources.plural(arrayOf<Any>(alertDays), R.plurals.safety_days_inactive, alertDays), null,
                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                c3.o0_2.a(
                    (composer.j(typography) as androidx.compose.material3.Typography).o, secondaryText, 0L, null, null, null, 0L, 0L, null,
                    16777214
                ), composer, 0, 0, 131070
            )
            composer.p(true)

            // isNotBlank skips the note when travelNote is empty or only whitespace; the else
            // branch still passes its own key to Z and calls p(false), so both outcomes leave a
            // matching Z/p pair.
            if (user.travelNote.isNotBlank()) {
                composer.Z(1177319432)
                // The note box gets the full-width modifier from b0.o1_2.d with 1.0f, corners
                // built from spacing (10f), and TravelNoteContent(user, 3) as its content.
                y0.d7.d(
                    b0.o1_2.d(modifier, 1.0f), i0.e_2.b(spacing), y0.d7.u(y1.y_2.d(4294966256L), composer, 6), null,
                    v.n_2.a(0.5f, y1.y_2.d(4293437802L)),
                    l1.l_2.d(814917191, TravelNoteContent(user, 3), composer),
                    composer, 221190, 8
                )
                composer.p(false)
            } else {
                composer.Z(1178580264)
                composer.p(false)
            }
            val outline = AppColors.outline
            // AppColors.outline is kept in outline so that the member-id button border below uses
            // the same colour.
            y0.d7.g(null, 0.0f, outline, composer, 0, 3)

            // Location section
            if (showLocation) {
                composer.Z(1178710402)
                val locationRowPolicy = b0.j1_2.a(rowStart, centerVertically, composer, 48)
                val locationRowKey = composer.T
                val locationRowHash = (locationRowKey xor (locationRowKey ushr 32)).toInt()
                val locationRowLocals = composer.l()
                val locationRowModifier = r1.a_2.c(composer, modifier)
                composer.c0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.m0()
                }
                b1.s_2.E(composer, setMeasurePolicy, locationRowPolicy)
                b1.s_2.E(composer, setLocals, locationRowLocals)
                wb.a_2.l(locationRowHash, composer, setKeyHash, composer, applyKeyHash)
                b1.s_2.E(composer, setModifier, locationRowModifier)
                // v0.f_2.N() supplies the location icon here, while the off icon in the other
                // branch is built from the path data below.
                val locationIcon = v0.f_2.N()
                val iconTint = y1.y_2.d(4290386458L)
                y0.i5_2.b(locationIcon, null, b0.o1_2.k(modifier, 18f), iconTint, composer, 3504, 0)
                b0.d_2.e(composer, b0.o1_2.o(modifier, smallSpacing))
                val locationColumnModifier = a2.e_2.A(rowScope, modifier, 1.0f)
                val locationColumnPolicy = b0.v_2.a(columnTop, startAlignment, composer, 0)
                val locationColumnKey = composer.T
                val locationColumnHash = (locationColumnKey xor (locationColumnKey ushr 32)).toInt()
                val locationColumnLocals = composer.l()
                val locationColumnNodeModifier = r1.a_2.c(composer, locationColumnModifier)
                composer.c0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.m0()
                }
                b1.s_2.E(composer, setMeasurePolicy, locationColumnPolicy)
                b1.s_2.E(composer, setLocals, locationColumnLocals)
                wb.a_2.l(locationColumnHash, composer, setKeyHash, composer, applyKeyHash)
                b1.s_2.E(composer, setModifier, locationColumnNodeModifier)
                y0.ha_2.b(
                    StringResources.string(R.string.safety_last_known_location), null, 0L, 0L, null, 0L, null, 0L,
                    0, false, 0, 0,
                    c3.o0_2.a(
                        (composer.j(typography) as androidx.compose.material3.Typography).o, secondaryText, 0L, null, null, null, 0L, 0L, null,
                        16777214
                    ), composer, 0, 0, 131070
                )
                val addressStyle = c3.o0_2.a(
                    (composer.j(typography) as androidx.compose.material3.Typography).k, primaryText, 0L, g3.j_2.d, null, null, 0L, 0L, null,
                    16777210
                )
                // A null locationAddress is shown as an empty string; the line is still emitted.
                y0.ha_2.b(
                    locationAddress.orEmpty(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, addressStyle, composer, 0, 0,
                    131070
                )
                val lastKnownLocationAt = user.lastKnownLocationAt
                // Whole days between nowMillis and lastKnownLocationAt, divided by 86,400,000 ms
                // and truncated toward zero: a 200,000,000 ms gap gives 2, a gap under one day
                // gives 0, and a timestamp after nowMillis gives zero or a negative count.
                val daysAgo = ((nowMillis - lastKnownLocationAt) / 86400000L).toInt()
                y0.ha_2.b(
                    StringResources.plural(arrayOf<Any>(daysAgo), R.plurals.safety_recorded_days_ago, daysAgo), null,
                    0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    c3.o0_2.a(
                        (composer.j(typography) as androidx.compose.material3.Typography).o, AppColors.textMuted, 0L, null, null, null, 0L, 0L,
                        null, 16777214
                    ), composer, 0, 0, 131070
                )
                // The two p(true) calls pair with the location column and then the location row;
                // the p(false) pairs with the Z that opened this branch.
                composer.p(true)
                composer.p(true)
                composer.p(false)
            } else {
                composer.Z(1180094552)
                val noLocationPolicy = b0.j1_2.a(rowStart, centerVertically, composer, 48)
                val noLocationKey = composer.T
                val noLocationHash = (noLocationKey xor (noLocationKey ushr 32)).toInt()
                val noLocationLocals = composer.l()
                val noLocationModifier = r1.a_2.c(composer, modifier)
                composer.c0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.m0()
                }
                b1.s_2.E(composer, setMeasurePolicy, noLocationPolicy)
                b1.s_2.E(composer, setLocals, noLocationLocals)
                wb.a_2.l(noLocationHash, composer, setKeyHash, composer, applyKeyHash)
                b1.s_2.E(composer, setModifier, noLocationModifier)
                // The location-off icon is built once and then cached
                var locationOffIcon = v0.e_2.h
                if (locationOffIcon == null) {
                    // The builder takes the name "Rounded.LocationOff" and 24-unit dimensions; the
                    // path has two subpaths, each ending in a path.a() call, and is added with
                    // fill through e2.e_2.a before builder.b() yields the icon.
                    val builder = e2.e_2("Rounded.LocationOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = y1.o0_2(y1.r_2.b)
                    val path = r2.u_2.l(2.71f, 3.56f)
                    path.c(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                    path.g(2.47f, 2.47f)
                    path.b(5.07f, 7.95f, 5.0f, 8.47f, 5.0f, 9.0f)
                    path.c(0.0f, 4.17f, 4.42f, 9.92f, 6.23f, 12.11f)
                    path.c(0.4f, 0.48f, 1.13f, 0.48f, 1.53f, 0.0f)
                    path.c(0.65f, -0.78f, 1.62f, -2.01f, 2.61f, -3.46f)
                    path.g(2.65f, 2.65f)
                    path.c(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                    path.c(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                    path.f(4.12f, 3.56f)
                    path.c(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                    path.a()
                    path.i(12.0f, 2.0f)
                    path.c(-1.84f, 0.0f, -3.5f, 0.71f, -4.75f, 1.86f)
                    path.g(3.19f, 3.19f)
                    path.c(0.43f, -0.34f, 0.97f, -0.55f, 1.56f, -0.55f)
                    path.c(1.38f, 0.0f, 2.5f, 1.12f, 2.5f, 2.5f)
                    path.c(0.0f, 0.59f, -0.21f, 1.13f, -0.56f, 1.56f)
                    path.g(3.55f, 3.55f)
                    path.b(18.37f, 12.36f, 19.0f, 10.57f, 19.0f, 9.0f)
                    path.c(0.0f, -3.87f, -3.13f, -7.0f, -7.0f, -7.0f)
                    path.a()
                    e2.e_2.a(builder, path.b, 0, fill)
                    locationOffIcon = builder.b()
                    v0.e_2.h = locationOffIcon
                }
                val mutedText = AppColors.textMuted
                // The off icon and its message share AppColors.textMuted, the colour the other
                // branch uses for the recorded-days line.
                y0.i5_2.b(locationOffIcon, null, b0.o1_2.k(modifier, 18f), mutedText, composer, 432, 0)
                b0.d_2.e(composer, b0.o1_2.o(modifier, smallSpacing))
                y0.ha_2.b(
                    StringResources.string(R.string.safety_no_location), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                    0, 0,
                    c3.o0_2.a(
                        (composer.j(typography) as androidx.compose.material3.Typography).l, mutedText, 0L, null, null, null, 0L, 0L, null,
                        16777214
                    ), composer, 0, 0, 131070
                )
                // One p(true) for the row and one p(false) for this branch's Z, because this
                // branch nests no column.
                composer.p(true)
                composer.p(false)
            }

            // Action buttons row
            val buttonSpacing = b0.i.g(smallSpacing)
            val buttonsModifier = b0.o1_2.d(modifier, 1.0f)
            // The buttons row spans the full width through b0.o1_2.d(modifier, 1.0f), uses
            // r1.b_2.n instead of centerVertically, and spaces its children by smallSpacing.
            val buttonsPolicy = b0.j1_2.a(buttonSpacing, r1.b_2.n, composer, 6)
            val buttonsKey = composer.T
            val buttonsHash = (buttonsKey xor (buttonsKey ushr 32)).toInt()
            val buttonsLocals = composer.l()
            val buttonsNodeModifier = r1.a_2.c(composer, buttonsModifier)
            composer.c0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.m0()
            }
            b1.s_2.E(composer, setMeasurePolicy, buttonsPolicy)
            b1.s_2.E(composer, setLocals, buttonsLocals)
            wb.a_2.l(buttonsHash, composer, setKeyHash, composer, applyKeyHash)
            b1.s_2.E(composer, setModifier, buttonsNodeModifier)
            // Each value read from composer.N() is compared with b1.m_2.a by identity; a match
            // forces a new action object even when no input is flagged changed.
            val empty = b1.m_2.a
            // Without showLocation there is no location button, and the share and member-id
            // buttons take the row on their own.
            if (showLocation) {
                composer.Z(1728905340)
                // OpenLinksAction (kind 0) is rebuilt only when user or context is flagged changed, or
                // the stored value is empty.
                val invalidLocation = composer.h(user) or composer.h(context)
                var openLocation = composer.N()
                if (invalidLocation || openLocation === empty) {
                    openLocation = OpenLinksAction(user, context)
                    composer.j0(openLocation)
                }
                val locationButtonModifier = b0.o1_2.e(a2.e_2.A(rowScope, modifier, 1.0f), avatarSize)
                val locationButtonShape = i0.e_2.b(28f)
                val locationButtonColors = y0.a0_2.e(y1.y_2.d(4279592384L), composer)
                val locationButtonBorder = v.n_2.a(1f, y1.y_2.d(4279592384L))
                y0.d7.k(
                    openLocation as () -> Unit, locationButtonModifier, false, locationButtonShape,
                    locationButtonColors, locationButtonBorder, null, ProfileCardSingletons.locationButtonLabel,
                    composer, 806879232, 420
                )
                composer.p(false)
            } else {
                composer.Z(1730027788)
                composer.p(false)
            }
            // ShareUserAction is rebuilt when onSharePressed or user is flagged changed; the share
            // button is emitted whatever showLocation and memberId are.
            val invalidShare = composer.f(onSharePressed) or composer.h(user)
            var shareAction = composer.N()
            if (invalidShare || shareAction === empty) {
                shareAction = ShareUserAction(onSharePressed, user)
                composer.j0(shareAction)
            }
            val shareButtonModifier = b0.o1_2.e(a2.e_2.A(rowScope, modifier, 1.0f), avatarSize)
            val buttonCorner = 28f
            val shareButtonShape = i0.e_2.b(buttonCorner)
            val shareButtonColors = y0.a0_2.a(y1.y_2.d(4283045160L), 0L, 0L, 0L, composer, 14)
            y0.d7.b(
                shareAction as () -> Unit, shareButtonModifier, false, shareButtonShape, shareButtonColors, null,
                null, null, ProfileCardSingletons.shareButtonLabel, composer, 805306368, 484
            )
            // A null or blank memberId, such as "  ", becomes null so that one check decides the
            // button; a non-blank id is passed on unchanged, surrounding spaces included.
            var memberId = user.memberId
            if (memberId == null || memberId.isBlank()) {
                memberId = null
            }
            if (memberId == null) {
                composer.Z(1730705447)
                composer.p(false)
            } else {
                composer.Z(1730705448)
                // composer.f is applied to memberId as well as onMemberIdClick, so a changed id
                // also rebuilds MemberIdAction(2, onMemberIdClick, memberId).
                val invalidMember = composer.f(onMemberIdClick) or composer.f(memberId)
                var memberAction = composer.N()
                if (invalidMember || memberAction === empty) {
                    memberAction = MemberIdAction(2, onMemberIdClick, memberId)
                    composer.j0(memberAction)
                }
                // Unlike the location button, this one passes null colours and a 1f border in the
                // outline colour.
                y0.d7.k(
                    memberAction as () -> Unit, b0.o1_2.e(a2.e_2.A(rowScope, modifier, 1.0f), avatarSize), false,
                    i0.e_2.b(buttonCorner), null, v.n_2.a(1f, outline), null,
                    ProfileCardSingletons.memberIdButtonLabel, composer, 805306368, 436
                )
                composer.p(false)
            }
            // These pair with the buttons row and then the outer column opened at the top of the
            // method.
            composer.p(true)
            composer.p(true)
        } else {
            composer.T()
        }
    }
}
