/*
 * Routes a one-argument call to a behaviour chosen by caseId, casting receiver and the argument to
 * whatever that case needs. Case 0 turns a key event into committed text or a key command on the
 * receiver node and returns whether it was handled. Case 7 takes a boolean: true calls K0, while
 * false launches a coroutine per tracked press and for K, then clears them and calls L0. The
 * remaining cases forward the argument to one receiver method, launch a task or build a path
 * string, and unlisted ids return Unit.
 */
package app.ui.dispatch

import android.view.KeyCharacterMap
import androidx.lifecycle.viewModelScope
import app.core.AppContextHolder
import app.family.ApproveMemberSuspend
import app.family.AuthViewModel
import app.family.DocumentViewModel
import app.family.EventsViewModel
import app.family.FamilyMembersViewModel
import app.family.ProfileViewModel
import app.family.SuspendTask2
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import com.valtetro.app.core.model.MemberStatus
import com.valtetro.app.core.model.UserRole
import com.valtetro.app.data.model.DocumentType
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update

/**
 * Only caseId is read by invoke; every other parameter goes unchanged to the superclass.
 */
class ReceiverDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseId: Int
) : kotlin.jvm.internal.k_2(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {

    override fun invoke(it: Any?): Any? {
        when (caseId) {
            // Library kinds only (Compose foundation text input, Compose UI popups, kotlinx-coroutines,
            // Firestore paths); the app kinds stay in src/main/java/app/ui/dispatch/ReceiverDispatcher.kt.
            0 -> {
                val event = (it as j2.b_2).a
                val node = receiver as j0.m1_2
                val keyMap = node.f
                val editable = node.d
                var textMatch: h3.a_2? = null
                // Only key-down events (action 0) with a non-control code point produce text;
                // anything else falls through to the command path.
                if (event.action == 0 && !Character.isISOControl(event.unicodeChar)) {
                    val combiner = node.i
                    val cp = event.unicodeChar
                    val processed: Int?
                    if ((cp and Int.MIN_VALUE) != 0) {
                        // Dead key: remember it and combine it with the next character
                        combiner.a = cp and Int.MAX_VALUE
                        // A dead key produces no text yet. combiner.a keeps the accent, with its
                        // flag bit cleared, until the next character arrives.
                        processed = null
                    } else {
                        // After a dead accent, the next character is combined through
                        // KeyCharacterMap.getDeadChar. If the pair has no combination, that
                        // returns 0 and the plain character is used alone; the stored accent is
                        // cleared either way.
                        val deadChar = combiner.a
                        if (deadChar != null) {
                            combiner.a = null
                            processed = KeyCharacterMap.getDeadChar(deadChar, cp).run { if (this != 0) this else null } ?: cp
                        } else {
                            processed = cp
                        }
                    }
                    if (processed != null) {
                        textMatch = h3.a_2(StringBuilder().appendCodePoint(processed).toString(), 1)
                    }
                }
                var handled = false
                if (textMatch != null) {
                    // Text on a non-editable node is dropped and handled stays false, so the event
                    // is not consumed.
                    if (editable) {
                        node.a(e8.b_2.J(textMatch))
                        keyMap.a = null
                        handled = true
                    }
                } else if (j2.d_2.c(event) == 2) {
                    val key = node.j.a(event)
                    // A key with a set must have an editable node; other keys also run on
                    // read-only text.
                    if (key != null && (!key.a || editable)) {
                        // resultHolder starts true and the command may clear it. Its final value
                        // is returned, so a command can run and still report the event as
                        // unhandled.
                        val resultHolder = Ref.BooleanRef(); resultHolder.element = true
                        val command = d5.a_2(key, node, resultHolder, 5)
                        val value = node.c
                        val selection = u0.p0_2(value, node.g, node.a.d(), keyMap)
                        command.invoke(selection)
                        // node.k fires only when the command changed the text or moved the
                        // selection, so a command that does nothing emits no update.
                        if (!c3.n0_2.b(selection.f, value.b) || selection.g != value.a) {
                            node.k.invoke(h3.y_2.a(value, selection.g, selection.f, 4))
                        }
                        node.h?.e = true
                        handled = resultHolder.element
                    }
                }
                return handled
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                return m6.o_2.b(receiver as m6.o_2, it as Continuation<Any?>)
            }
            2 -> {
                val offset = (it as x1.b_2).a
                val popup = receiver as p0.g_2
                // When the popup yields no handler, the offset is ignored and nothing is launched.
                val handler = r2.j_2.h(popup, q0.h_2.a) as q0.g_2?
                if (handler != null) {
                    re.d0_2.y(
                        popup.l0(), null,
                        SuspendTask2(
                            popup, offset, handler,
                            p0.f_2(popup, offset), null
                        ), 3
                    )
                }
                return Unit
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as l0.a_2).b.a(it as (Any?) -> Any?)
                return Unit
            }
            4 -> {
                (receiver as re.j1_2).k(it as Throwable)
                return Unit
            }
            5 -> {
                val target = it as qa.m_2
                qa.r_2.a
                val builder = nc.f2_2.h0()
                // The path is "/" followed by target.d(); a d() of "a/b" gives "/a/b".
                builder.s("/${target.d()}")
                return builder.k() as nc.f2_2
            }
            7 -> {
                val mode = it as Boolean
                val touch = receiver as v.g_2
                val clients = touch.I
                if (mode) {
                    touch.K0()
                } else {
                    // The launches need touch.u to be non-null, but the clearing and reset after
                    // this block happen either way.
                    if (touch.u != null) {
                        // Walk the occupied slots of the press map and launch a coroutine for each tracked press
                        val values = clients.c
                        val metadata = clients.a
                        // Each metadata long covers eight slots, one byte each. The loop stops at
                        // size - 2, so the final long is never read.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var index = 0
                            while (true) {
                                var slot = metadata[index]
                                // Groups that fail this mask test are skipped whole; only the
                                // others are walked byte by byte.
                                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                    // count is 8 for every group before lastIndex and 7 at
                                    // lastIndex. At index < lastIndex the difference is negative,
                                    // its inverse is non-negative and the shift gives 0. At index
                                    // == lastIndex the inverse is -1 and the shift gives 1.
                                    val count = 8 - ((index - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        // A low byte below 128 marks a filled slot whose press
                                        // sits at values[index*8 + j]; for example, group 1, byte
                                        // 3 reads values[11].
                                        if ((slot and 0xffL) < 128L) {
                                            val press = values[(index shl 3) + j] as z.l_2
                                            re.d0_2.y(touch.l0(), null, v.e_2(touch, press, null, 0), 3)
                                        }
                                        slot = slot shr 8
                                    }
                                    // Only the group at lastIndex has a count below 8, so the scan
                                    // ends after it.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                        // touch.K gets its own coroutine, launched with 1 instead of 0 as the last
                        // argument.
                        val ptr = touch.K
                        if (ptr != null) {
                            re.d0_2.y(touch.l0(), null, v.e_2(touch, ptr, null, 1), 3)
                        }
                    }
                    // Entries are cleared only after every coroutine has been launched with its
                    // press.
                    clients.a()
                    touch.K = null
                    touch.L0()
                }
                return Unit
            }
            else -> return Unit
        }
    }
}
