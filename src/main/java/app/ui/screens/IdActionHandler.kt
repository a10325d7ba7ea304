/*
 * Reacts to a chosen id string the same way for every kind. When cancelable is set, it first casts
 * cancelable to s2.l1_2 and calls a on it. It then clears store's search and only then passes the
 * id to onSelected.
 */
package app.ui.screens

import app.family.MemberSearchViewModel
import s2.a

class IdActionHandler(
    val cancelable: s2.h2_2?,
    val store: MemberSearchViewModel,
    val onSelected: ge.c_2,
    val kind: Int
) : ge.c_2 {

    override fun invoke(p1: Any?): Any? {
        val id = p1 as String
        when (kind) {
            else -> {
                if (cancelable != null) {
                    (cancelable as s2.l1_2).a()
                }

                // Cleanup state
                store.clearSearch()

                // Invoke callback
                onSelected.invoke(id)
            }
        }
        return Unit
    }
}
