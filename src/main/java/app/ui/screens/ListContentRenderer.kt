package app.ui.screens

import app.bridge.cast
import com.valtetro.app.core.model.Member

/** The memorial list's key lambda (UiActionFunction's else kind): the selector's key of the member at the index. */
typealias ListKeyLambda = b1.w0

/** The memorial list's content-type lambda (UiActionFunction's else kind). */
typealias ListContentTypeLambda = app.ui.components.ContentTypeLambda

/** Compose foundation's default content type (`{ null }`), the null content-type lambda already in the build. */
@Suppress("UNCHECKED_CAST")
val EmptyValueLambda: (Any?) -> Any? = NullResultLambda.INSTANCE as (Any?) -> Any?

/**
 * The memorial list's rows as UiActionFunction's else kind hands them (the filtered departed members, the
 * opener): kind 1 draws the member at the index as MemorialSearchScreen's rows do, a MemberAvatar whose click
 * opens the memorial with the member's id and name.
 */
class ListContentRenderer(private val items: List<*>, private val callback: Function<*>, private val kind: Int) :
    (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        if (kind == 1) {
            val member = items[(index as Number).toInt()] as Member
            app.bridge.composable(composer as androidx.compose.runtime.Composer) {
                MemberAvatar(member) { cast<(Any?, Any?) -> Any?>(callback)(member.id, member.fullName) }
            }
        }
        return Unit
    }
}
