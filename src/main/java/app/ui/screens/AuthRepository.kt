package app.ui.screens

import com.valtetro.app.core.model.Member

/**
 * Content lambdas over one captured [value], by [kind] ([flag] as the compiled constructor passes it). Kind 5 is the
 * add-child form's chosen-parent chip label (FamilyEditContent 27): the member's full name. (A made-up name in this
 * package; not app.family2.AuthRepository.)
 */
class AuthRepository(val value: Any?, val kind: Int, val flag: Byte) : ge.e_2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as b1.k0_2
        val changed = changedArg as Int
        if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
            when (kind) {
                5 -> y0.ha_2.b(
                    (value as Member).fullName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142,
                )
            }
        } else {
            composer.T()
        }
        return Unit
    }
}
