/*
 * Builds the body of one row on the family screen as a callable that takes a composer and a
 * changed value. The three public constructors fix kind at 0, 1 or 2 and store the row's two model
 * objects in subject and detail, typed Any, and invoke casts them back by kind. Kind 0 is drawn
 * here as a column with a succession text and an optional action button. Kinds 1 and 2 hand the
 * same stored values to FamilyScreen.chatMessageItem and EventsUiKt.eventCard.
 */
package app.ui.screens

import app.core.AppContextHolder
import app.family.ChatSenderProfile
import app.functions.DateFormats
import app.functions.FamilyScreen
import app.ui.screens.EventsUiCalls as EventsUiKt
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.ChatMessage
import com.valtetro.app.core.model.FamilyEvent
import com.valtetro.app.core.model.SuccessionRequest
import y0.k

/**
 * Shared composable lambda; [kind] selects the succession notice, the chat message
 * or the family event body.
 */
class FamilyScreenLambda : Function2<b1.k0_2, Int, Unit> {
    /**
     * Set only through the public constructors, because the primary one is private, so it always
     * agrees with the runtime types of subject and detail; invoke would throw ClassCastException
     * if the two ever disagreed.
     */
    val kind: Int

    val showActions: Boolean

    val expanded: Boolean

    val onClick: () -> Unit

    /**
     * AppUser, ChatMessage or FamilyEvent for kinds 0, 1 and 2; detail holds the matching
     * SuccessionRequest, ChatSenderProfile or second () -> Unit lambda.
     */
    val subject: Any

    val detail: Any

    private constructor(
        kind: Int,
        showActions: Boolean,
        expanded: Boolean,
        onClick: () -> Unit,
        subject: Any,
        detail: Any
    ) {
        this.kind = kind
        this.showActions = showActions
        this.expanded = expanded
        this.onClick = onClick
        this.subject = subject
        this.detail = detail
    }

    constructor(
        user: AppUser,
        request: SuccessionRequest,
        showActions: Boolean,
        onClick: () -> Unit,
        expanded: Boolean
    ) : this(0, showActions, expanded, onClick, user, request)

    constructor(
        message: ChatMessage,
        showActions: Boolean,
        sender: ChatSenderProfile,
        expanded: Boolean,
        onClick: () -> Unit,
        changed: Int
    ) : this(1, showActions, expanded, onClick, message, sender)

    /**
     * Here detail is a function, so invoke casts it back to () -> Unit and passes it to eventCard
     * after onClick.
     */
    constructor(
        event: FamilyEvent,
        showActions: Boolean,
        expanded: Boolean,
        onClick: () -> Unit,
        detail: () -> Unit,
        changed: Int
    ) : this(2, showActions, expanded, onClick, event, detail)


    override fun invoke(composer: b1.k0_2, changed: Int) {
        when (this.kind) {
            0 -> {
                val user = this.subject as AppUser
                val request = this.detail as SuccessionRequest
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    val modifier = r1.o_2.b
                    val columnModifier = b0.d_2.s(b0.o1_2.d(modifier, 1.0f), 16.0f, 12.0f)
                    val measurePolicy = b0.v_2.a(b0.i.c, r1.b_2.q, composer, 0)
                    val keyHash = composer.T
                    // Folds the high 32 bits of the key into the low 32 before truncating, e.g.
                    // 0x1_0000_0002 gives 0x1 xor 0x1_0000_0002 = 0x1_0000_0003, whose Int is 3.
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.l()
                    val materialized = r1.a_2.c(composer, columnModifier)
                    val nodeFactory = r2.e_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    b1.s_2.E(composer, r2.e_2.e, measurePolicy)
                    b1.s_2.E(composer, r2.e_2.d, localMap)
                    b1.s_2.E(composer, r2.e_2.f, compositeKeyHash)
                    b1.s_2.A(composer, r2.e_2.g)
                    b1.s_2.E(composer, r2.e_2.c, materialized)
                    // The current super admin sees a different notice than the other admins
                    val text = if (user.userId == request.currentSuperAdminId) {
                        AppContextHolder.application.getString(R.string.succession_pending_super)
                    } else {
                        // Only the admin text needs the date; executeAfter goes through
                        // DateFormats.formatDate and becomes the resource's format argument.
                        val executeAfter = DateFormats.formatDate(request.executeAfter)
                        AppContextHolder.application.getString(R.string.succession_pending_admin, executeAfter)
                    }
                    y0.ha_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        c3.o0_2.a((composer.j(y0.sb_2.a) as androidx.compose.material3.Typography).k, 0L, 0L, g3.j_2.e, null, null, 0L, 0L, null,
                            16777211), composer, 0, 0, 131070)
                    // Both branches open with composer.Z under a different key and close with
                    // composer.p(false), so these calls stay paired whichever way showActions
                    // goes.
                    if (this.showActions) {
                        composer.Z(-1828590896)
                        b0.d_2.e(composer, b0.o1_2.e(modifier, 8.0f))
                        // The button is disabled while expanded is true and enabled otherwise.
                        val enabled = !this.expanded
                        y0.d7.t(this.onClick, null, enabled, null, null, null,
                            FamilyScreenSingletons.actionButtonContent, composer, 805306368, 506)
                        composer.p(false)
                    } else {
                        composer.Z(-1828357373)
                        composer.p(false)
                    }
                    // Matches the composer.c0() opened for the column above, after the optional
                    // button, so the button sits inside the column.
                    composer.p(true)
                } else {
                    composer.T()
                }
            }
            // The arguments go in the chat item's own order, with the sender after showActions,
            // which differs from the constructor's order.
            1 -> FamilyScreen.chatMessageItem(this.subject as ChatMessage,
                this.showActions,
                this.detail as ChatSenderProfile,
                this.expanded,
                this.onClick,
                composer,
                b1.s_2.G(1))
            else -> EventsUiKt.eventCard(this.subject as FamilyEvent,
                this.showActions,
                this.expanded,
                this.onClick,
                this.detail as () -> Unit,
                composer,
                b1.s_2.G(1))
        }
    }
}
