package app.ui.screens

import com.valtetro.app.core.model.Member

// ProfileCardLambda's ids other than 0, split off when id 0 (a card's status text, red or green by a Boolean
// state) joined the build: MemberComponents.MemberSummary and MemberState are in no file and nothing
// builds these ids.
fun ProfileCardLambda.renderOther(first: Any?, second: Any?, third: Any?): Any {
        when (id) {
            else -> {
                first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val member = (state.value as MemberState).member
                    val stability = Member.`$stable`
                    MemberComponents.MemberSummary(member, text, composer, stability)
                } else {
                    composer.T()
                }
                return rd.a0_2.a
            }
        }
}
