package app.ui.screens

/** A button's action over a member id; kind 2 (the member safety card) hands [memberId] to [onClick]. */
class MemberIdAction(val kind: Int, val onClick: (String) -> Unit, val memberId: String) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> onClick(memberId)
        }
    }
}
