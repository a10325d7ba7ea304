package androidx.lifecycle

import android.content.SharedPreferences

import app.AppContext

import audit.AuditLogger

import app.cel.functions.h2_2

import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.BranchChat
import com.valtetro.app.core.model.ChatMessage
import com.valtetro.app.core.model.Member
import com.valtetro.app.core.model.MemberStatus
import com.valtetro.app.data.model.AuditAction
import com.valtetro.app.data.model.FamilyProject
import com.valtetro.app.data.model.ProjectContribution

import app.family.AuthUiState
import app.family.AuthViewModel
import feature.BranchChatViewModel
import feature.ContributionFormState
import feature.EventFormState
import app.family.EventsViewModel
import feature.MemberUiState
import feature.MemberViewModel
import feature.ProjectDetailViewModel
import feature.ProjectFormState
import feature.ProjectsViewModel
import feature.ReplyTarget

import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.y_2

import re.g1_2

import ui.EventSavedCallback

import util.ErrorMessages

import x.a2_2
import x.r1_2
import x.r2_2

// l0_2's app kinds 1 (member status update), 3 (branch chat send), 4, 6 (project create, contribution) and 5
// (event save) with their constructors (the two generic ones also serve the library kinds 0, 9 and the former
// default), split off when kind 2 (the join wizard's parent lookup) joined the build. Kinds 1, 3, 4 and 6 have since
// joined it (l0_2.kt).
/**
 * Body shared by several suspend lambdas: [a] selects which one runs and [b] is the point to resume at.
 */
class l0_2 : xd.i, ge.e_2 {
    /**
     * This is the resume label. It is 0 on the first run and 1 or 2 after a suspension, depending
     * on the branch. Any value that a branch does not expect throws IllegalStateException.
     */
    @JvmField
    var b: Int = 0

    /**
     * This value is fixed by the constructor and picks the branch in create, invoke and
     * invokeSuspend. Values 0 to 10 have their own branches, and every other value runs the
     * tap-gesture branch.
     */
    @JvmField
    val a: Int

    /**
     * The slots c, d, e and f hold captured arguments and also the locals saved across a
     * suspension. What each slot holds depends on a, and a branch may overwrite a slot before it
     * suspends.
     */
    @JvmField
    var c: Any? = null

    @JvmField
    var d: Any? = null

    @JvmField
    var e: Any? = null

    @JvmField
    var f: Any? = null

    /**
     * k and l are set only in the constructors and never reassigned, so every branch reads its
     * trailing arguments from them.
     */
    @JvmField
    val k: Any?

    @JvmField
    val l: Any?

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: vd.c_2?,
        kind: Int
    ) : super(2, completion) {
        a = kind
        e = first
        f = second
        k = third
        l = fourth
    }

    /**
     * Each call builds a new instance, so b starts again at 0. The receiver goes into the slot
     * that the branch reads: c for kinds 1, 4, 5, 6 and 11; e for kinds 2 and 7; f for kinds 8 and
     * 10; and d for kind 9. Kinds 0 and 3 ignore it.
     */
    public override fun create(value: Any?, completion: vd.c_2?): vd.c_2 {
        when (a) {
            5 -> {
                val task = l0_2(d, e, f, k, l, completion, 5)
                task.c = value
                return task
            }
        }
    }

    /**
     * Every kind starts a fresh instance from create and runs it with rd.a0_2.a as the first
     * result. Only kind 7 casts the receiver to m6.r_2, and kind 8 passes it through uncast.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        when (a) {
            5 -> return (create(receiver as re.b0_2?, continuation as vd.c_2?) as l0_2).invokeSuspend(rd.a0_2.a)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val unit: Any? = rd.a0_2.a
        when (a) {
            5 -> {
                // Saves an event at the chosen date and time.
                val viewModel = d as EventsViewModel
                val formState = viewModel.formState
                val suspended = wd.a_2.COROUTINE_SUSPENDED
                val label = b
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    outcome = try {
                        m6.g_2.Z(result)
                        unit
                    } catch (thrown: Throwable) {
                        m6.g_2.v(thrown)
                    }
                } else {
                    m6.g_2.Z(result)
                    // The form is marked as saving before the repository call, and both the
                    // success and error paths below clear that flag.
                    while (true) {
                        val current = formState.value
                        if (formState.i(current,
                                EventFormState.copy(current as EventFormState, null, null, null, null, null, null, 0, 0, true,
                                null, false, 255))) {
                            break
                        }
                    }
                    val familyId = e as String?
                    val form = f as EventFormState
                    val createdBy = k as String?
                    outcome = try {
                        val repository = viewModel.repository
                        val title = oe.g_2.K0(form.title).toString()
                        val description = oe.g_2.K0(form.description).toString()
                        val date = form.date
                        val timeInMillis: Long
                        // The chosen day is combined with the form's hour and minute in the
                        // default time zone, with seconds and milliseconds set to zero. For
                        // example, a date of day D with hour 14 and minute 30 gives D at
                        // 14:30:00.000.
                        if (date != null) {
                            val calendar = Calendar.getInstance()
                            calendar.timeInMillis = date
                            calendar.set(Calendar.HOUR_OF_DAY, form.hour)
                            calendar.set(Calendar.MINUTE, form.minute)
                            calendar.set(Calendar.SECOND, 0)
                            calendar.set(Calendar.MILLISECOND, 0)
                            timeInMillis = calendar.timeInMillis
                        } else {
                            // Without a date, the current time is used as it is, with no rounding
                            // to the minute.
                            timeInMillis = System.currentTimeMillis()
                        }
                        val location = form.location
                        // A location that fails oe.g_2.r0 is stored as null rather than as the
                        // entered text.
                        val locationOrNull = if (oe.g_2.r0(location)) null else location
                        c = null
                        b = 1
                        if (repository.addEvent(familyId, title, description, timeInMillis, locationOrNull, createdBy,
                                this) === suspended) {
                            return suspended
                        }
                        unit
                    } catch (thrown: Throwable) {
                        m6.g_2.v(thrown)
                    }
                }
                val onSaved = l as EventSavedCallback
                if (outcome !is rd.m_2) {
                    while (true) {
                        val current = formState.value
                        if (formState.i(current,
                                EventFormState.copy(current as EventFormState, null, null, null, null, null, null, 0, 0, false, null,
                                true, 767))) {
                            break
                        }
                    }
                    // The form is marked as saved before onSaved is called.
                    onSaved.invoke()
                }
                val error = rd.n_2.a(outcome)
                if (error != null) {
                    while (true) {
                        val current = formState.value
                        if (formState.i(current,
                                EventFormState.copy(current as EventFormState, null, null, null, null, null, null, 0, 0, false,
                                ie.a_2.v0(error), false, 1279))) {
                            break
                        }
                    }
                }
                return unit
            }
        }
    }
}
