package v0

import app.heritage.MemberIcons

/** stringResource(id), composer last, as compiled slot bodies call it. */
object b_2 {
    @JvmStatic fun G(id: Int, composer: b1.k0_2): String = MemberIcons.stringRes(id, composer)
}
