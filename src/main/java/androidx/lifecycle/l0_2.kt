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
        viewModel: BranchChatViewModel?,
        chat: BranchChat?,
        senderId: String?,
        senderName: String?,
        replyTarget: ReplyTarget?,
        text: String?,
        completion: vd.c_2?
    ) : super(2, completion) {
        a = 3
        c = viewModel
        d = chat
        e = senderId
        f = senderName
        k = replyTarget
        l = text
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: vd.c_2?,
        kind: Int
    ) : super(2, completion) {
        a = kind
        d = first
        e = second
        f = third
        k = fourth
        l = fifth
    }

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

    constructor(
        familyCode: String?,
        parentName: String?,
        viewModel: AuthViewModel?,
        completion: vd.c_2?
    ) : super(2, completion) {
        a = 2
        f = familyCode
        k = parentName
        l = viewModel
    }

    constructor(
        migrations: List<*>?,
        cleanups: ArrayList<*>?,
        completion: vd.c_2?
    ) : super(2, completion) {
        a = 8
        k = migrations
        l = cleanups
    }

    constructor(
        snapshotRef: y_2?,
        fetcher: m6.o_2?,
        responseRef: y_2?,
        request: m6.q_2?,
        completion: vd.c_2?
    ) : super(2, completion) {
        a = 7
        d = snapshotRef
        f = fetcher
        k = responseRef
        l = request
    }

    constructor(
        mutatorMutex: t.q0_2?,
        block: ge.c_2?,
        completion: vd.c_2?
    ) : super(2, completion) {
        a = 10
        k = mutatorMutex
        l = block
    }

    /**
     * Each call builds a new instance, so b starts again at 0. The receiver goes into the slot
     * that the branch reads: c for kinds 1, 4, 5, 6 and 11; e for kinds 2 and 7; f for kinds 8 and
     * 10; and d for kind 9. Kinds 0 and 3 ignore it.
     */
    public override fun create(value: Any?, completion: vd.c_2?): vd.c_2 {
        when (a) {
            0 -> return l0_2(e, f, k, l, completion, 0)
            1 -> {
                val task = l0_2(d, e, f, k, l, completion, 1)
                task.c = value
                return task
            }
            2 -> {
                val task = l0_2(f as String?, k as String?, l as AuthViewModel?, completion)
                task.e = value
                return task
            }
            3 -> return l0_2(
                c as BranchChatViewModel?,
                d as BranchChat?,
                e as String?,
                f as String?,
                k as ReplyTarget?,
                l as String?,
                completion
            )
            4 -> {
                val task = l0_2(d, e, f, k, l, completion, 4)
                task.c = value
                return task
            }
            5 -> {
                val task = l0_2(d, e, f, k, l, completion, 5)
                task.c = value
                return task
            }
            6 -> {
                val task = l0_2(d, e, f, k, l, completion, 6)
                task.c = value
                return task
            }
            7 -> {
                val task = l0_2(d as y_2?, f as m6.o_2?, k as y_2?, l as m6.q_2?, completion)
                task.e = value
                return task
            }
            8 -> {
                val task = l0_2(k as List<*>?, l as ArrayList<*>?, completion)
                task.f = value
                return task
            }
            9 -> {
                val task = l0_2(e, f, k, l, completion, 9)
                task.d = value
                return task
            }
            10 -> {
                val task = l0_2(k as t.q0_2?, l as ge.c_2?, completion)
                task.f = value
                return task
            }
            else -> {
                val task = l0_2(d, e, f, k, l, completion, 11)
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
            0 -> return (create(receiver as re.b0_2?, continuation as vd.c_2?) as l0_2).invokeSuspend(rd.a0_2.a)
            1 -> return (create(receiver as re.b0_2?, continuation as vd.c_2?) as l0_2).invokeSuspend(rd.a0_2.a)
            2 -> return (create(receiver as re.b0_2?, continuation as vd.c_2?) as l0_2).invokeSuspend(rd.a0_2.a)
            3 -> return (create(receiver as re.b0_2?, continuation as vd.c_2?) as l0_2).invokeSuspend(rd.a0_2.a)
            4 -> return (create(receiver as re.b0_2?, continuation as vd.c_2?) as l0_2).invokeSuspend(rd.a0_2.a)
            5 -> return (create(receiver as re.b0_2?, continuation as vd.c_2?) as l0_2).invokeSuspend(rd.a0_2.a)
            6 -> return (create(receiver as re.b0_2?, continuation as vd.c_2?) as l0_2).invokeSuspend(rd.a0_2.a)
            7 -> return (create(receiver as m6.r_2?, continuation as vd.c_2?) as l0_2).invokeSuspend(rd.a0_2.a)
            8 -> return (create(receiver, continuation as vd.c_2?) as l0_2).invokeSuspend(rd.a0_2.a)
            9 -> return (create(receiver as re.b0_2?, continuation as vd.c_2?) as l0_2).invokeSuspend(rd.a0_2.a)
            10 -> return (create(receiver as re.b0_2?, continuation as vd.c_2?) as l0_2).invokeSuspend(rd.a0_2.a)
            else -> return (create(receiver as re.b0_2?, continuation as vd.c_2?) as l0_2).invokeSuspend(rd.a0_2.a)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val unit: Any? = rd.a0_2.a
        when (a) {
            0 -> {
                // Runs the block while the lifecycle is in the target state.
                val lifecycle = e as w_2
                val suspended = wd.a_2.COROUTINE_SUSPENDED
                val label = b
                val jobRef: y_2
                val observerRef: y_2
                var failure: Throwable? = null
                if (label == 0) {
                    m6.g_2.Z(result)
                    // A lifecycle that is already destroyed returns at once, without registering
                    // an observer or starting the block.
                    if (lifecycle.c == p_2.DESTROYED) {
                        return unit
                    }
                    // Both holders are created before the try block, so the cleanup below can
                    // still reach the job and the observer even if setup throws partway through.
                    jobRef = y_2()
                    observerRef = y_2()
                    var outcome: Any? = null
                    try {
                        val targetState = f as p_2
                        val scope = k as re.b0_2?
                        val block = l as h2_2?
                        c = jobRef
                        d = observerRef
                        // The label is set before the continuation is created and the observer
                        // registered, because a resume can arrive as soon as the observer is
                        // added.
                        b = 1
                        val continuation = re.m_2(1, v0.c_2.U(this))
                        continuation.s()
                        // Event that starts the block at the target state and the one that cancels it.
                        val startEvent = when (targetState.ordinal) {
                            // Ordinals 2, 3 and 4 each pair a start event with the event that ends
                            // it: ON_CREATE with ON_DESTROY, ON_START with ON_STOP, and ON_RESUME
                            // with ON_PAUSE. Any other ordinal leaves both events null.
                            2 -> o_2.ON_CREATE
                            3 -> o_2.ON_START
                            4 -> o_2.ON_RESUME
                            else -> null
                        }
                        val cancelEvent = when (targetState.ordinal) {
                            2 -> o_2.ON_DESTROY
                            3 -> o_2.ON_STOP
                            4 -> o_2.ON_PAUSE
                            else -> null
                        }
                        val mutex = af.f_2.a()
                        val observer = k0_2(startEvent, jobRef, scope, cancelEvent, continuation, mutex, block)
                        // The observer is stored before it is registered, so the cleanup can
                        // remove it even when the continuation resumes during registration.
                        observerRef.a = observer
                        lifecycle.a(observer)
                        outcome = continuation.r()
                    } catch (thrown: Throwable) {
                        failure = thrown
                    }
                    // After a suspension the method returns here without cleaning up. The
                    // cancel-and-unregister steps below run only once the coroutine is resumed at
                    // label 1, or straight away if it failed or finished without suspending.
                    if (failure == null && outcome === suspended) {
                        return suspended
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    observerRef = d as y_2
                    jobRef = c as y_2
                    try {
                        m6.g_2.Z(result)
                    } catch (thrown: Throwable) {
                        failure = thrown
                    }
                }
                // This cleanup runs after a normal finish and after a failure. The job is
                // cancelled and the observer is unregistered first, and any failure is rethrown
                // only afterwards.
                val job = jobRef.a as g1_2?
                if (job != null) {
                    job.cancel(null)
                }
                val observer = observerRef.a as s_2?
                if (observer != null) {
                    lifecycle.f(observer)
                }
                if (failure != null) {
                    throw failure
                }
                return unit
            }
            1 -> {
                // Updates a member's status and records it in the audit log.
                val viewModel = d as MemberViewModel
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
                    val state = viewModel.state
                    // The update is retried until state.i accepts a copy built from the value just
                    // read, so a change made at the same time is never overwritten.
                    while (true) {
                        val current = state.value
                        if (state.i(current,
                                MemberUiState.copy(current as MemberUiState, null, 0, 0, 0, null, null, false, false, null,
                                null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, false, true,
                                "Updating member status...", null, null, 536870911, 0))) {
                            break
                        }
                    }
                    val member = e as Member?
                    val status = f as MemberStatus?
                    val note = k as String?
                    val changedBy = l as String?
                    outcome = try {
                        val repository = viewModel.repository
                        c = null
                        b = 1
                        if (repository.updateMemberStatus(member, status, note, changedBy, this) === suspended) {
                            return suspended
                        }
                        unit
                    } catch (thrown: Throwable) {
                        m6.g_2.v(thrown)
                    }
                }
                // member and status are read again from e and f, because those slots still hold
                // the constructor arguments after a resume.
                val member = e as Member
                val status = f as MemberStatus
                // An error caught above is stored through m6.g_2.v. So this branch, and the audit
                // entry, run only when the repository call did not throw.
                if (outcome !is rd.m_2) {
                    AuditLogger.log(viewModel.familyId(), AuditAction.UPDATED_STATUS, member.memberId, member.fullName,
                            r2.u_2.p("Status: ", status.name))
                    val state = viewModel.state
                    while (true) {
                        val current = state.value
                        val message = r2.u_2.B(member.fullName, "'s status was updated.")
                        if (state.i(current,
                                MemberUiState.copy(current as MemberUiState, null, 0, 0, 0, null, null, false, false, null, null, null, null, null,
                                null, "", sd.s_2.a, null, "", null, null, null, null, null, null, null, null, null,
                                null, false, false, null, null, message, -1610858497, 0))) {
                            break
                        }
                    }
                }
                // rd.n_2.a returns the caught error, which is shown in the state. The success
                // branch above is skipped in that case.
                val error = rd.n_2.a(outcome)
                if (error != null) {
                    val state = viewModel.state
                    while (true) {
                        val current = state.value
                        if (state.i(current,
                                MemberUiState.copy(current as MemberUiState, null, 0, 0, 0, null, null, false, false, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, false, false, null, ie.a_2.v0(error), null, 536870911, 1))) {
                            break
                        }
                    }
                }
                return unit
            }
            2 -> {
                // Looks up the parents matching a family code and name.
                val viewModel = l as AuthViewModel
                val suspended = wd.a_2.COROUTINE_SUSPENDED
                val label = b
                val outcome: Any?
                val name: String
                val code: String
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    name = d as String
                    code = c as String
                    outcome = try {
                        m6.g_2.Z(result)
                        result as List<*>?
                    } catch (thrown: Throwable) {
                        m6.g_2.v(thrown)
                    }
                } else {
                    m6.g_2.Z(result)
                    // The code is uppercased with Locale.ROOT, so the search key does not change
                    // with the device language. For example, a Turkish locale would otherwise map
                    // "i" to a dotted capital.
                    code = oe.g_2.K0(f as String).toString().uppercase(Locale.ROOT)
                    name = oe.g_2.K0(k as String).toString()
                    // A name shorter than 2 characters, or a code that fails oe.g_2.r0, never
                    // reaches the repository. The list is replaced in state with the normalised
                    // code and name kept.
                    if (oe.g_2.r0(code) || name.length < 2) {
                        val state = viewModel.state
                        val cleared = AuthUiState.copy(state.value as AuthUiState, false, false, null, false, null,
                                null, null, null, null, false, null, sd.s_2.a, code, name, 1535)
                        state.k(null, cleared)
                        return unit
                    }
                    val state = viewModel.state
                    val loading = AuthUiState.copy(state.value as AuthUiState, false, false, null, false, null, null,
                            null, null, null, true, null, null, null, null, 15679)
                    state.k(null, loading)
                    outcome = try {
                        val repository = viewModel.repository
                        e = null
                        // code and name are saved in c and d because they are written into the
                        // state after a resume.
                        c = code
                        d = name
                        b = 1
                        val parents = repository.searchParents(code, name, this)
                        if (parents === suspended) {
                            return suspended
                        }
                        parents as List<*>?
                    } catch (thrown: Throwable) {
                        m6.g_2.v(thrown)
                    }
                }
                if (outcome !is rd.m_2) {
                    val parents = outcome as List<*>?
                    val state = viewModel.state
                    val loaded = AuthUiState.copy(state.value as AuthUiState, false, false, null, false, null, null, null,
                            null, null, false, null, parents, code, name, 1535)
                    state.k(null, loaded)
                }
                val error = rd.n_2.a(outcome)
                if (error != null) {
                    val state = viewModel.state
                    val current = state.value as AuthUiState
                    // The application is read only when the search has failed. If it is unset,
                    // this throws the same exception as reading an uninitialised lateinit
                    // property.
                    val application = AppContext.application
                            ?: throw UninitializedPropertyAccessException(
                                "lateinit property application has not been initialized")
                    val message = application.getString(R.string.auth_error_parent_list)
                    val failed = AuthUiState.copy(current, false, false, null, false, null, null,
                            ErrorMessages.format(message, error), null, null, false, null, null, null, null, 15807)
                    state.k(null, failed)
                }
                return unit
            }
            3 -> {
                // Sends a message to the branch chat.
                val chat = d as BranchChat
                val suspended = wd.a_2.COROUTINE_SUSPENDED
                val label = b
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    m6.g_2.Z(result)
                } else {
                    m6.g_2.Z(result)
                    val repository = (c as BranchChatViewModel).chatRepository
                    val chatId = chat.chatId
                    val familyId = chat.familyId
                    val senderId = e as String?
                    val senderName = f as String?
                    val replyTarget = k as ReplyTarget?
                    var replyToId: String? = null
                    // Without a reply target, the message is sent with a null reply id.
                    if (replyTarget != null) {
                        replyToId = replyTarget.messageId
                    }
                    val text = l as String?
                    val message = ChatMessage(null, chatId, familyId, senderId, senderName, replyToId, text, null, 0L,
                            false, 897, null)
                    // Unlike the other kinds, this branch catches nothing, so a failure from
                    // sendMessage reaches the caller.
                    b = 1
                    if (repository.sendMessage(message, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            4 -> {
                // Creates a family project from the form.
                val viewModel = d as ProjectsViewModel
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
                        result as String?
                    } catch (thrown: Throwable) {
                        m6.g_2.v(thrown)
                    }
                } else {
                    m6.g_2.Z(result)
                    val user = e as AppUser
                    val form = f as ProjectFormState
                    val goal = k as Double?
                    outcome = try {
                        val repository = viewModel.repository
                        val familyId = user.familyId
                        val title = oe.g_2.K0(form.title).toString()
                        val description = oe.g_2.K0(form.description).toString()
                        // The non-null assertion is inside the try block. A null goal therefore
                        // ends as an error message in the form state rather than escaping.
                        val goalAmount: Double = goal!!
                        val currencyCode = form.currency.code
                        val userId = user.userId
                        val fullName = user.fullName
                        val project = FamilyProject(null, familyId, title, description, goalAmount,
                                currencyCode, null, userId, fullName, null, 0.0, 0, 0L, 7745, null)
                        c = null
                        b = 1
                        val projectId = repository.createProject(project, this)
                        if (projectId === suspended) {
                            return suspended
                        }
                        projectId as String?
                    } catch (thrown: Throwable) {
                        m6.g_2.v(thrown)
                    }
                }
                val onCreated = l as ge.a_2
                if (outcome !is rd.m_2) {
                    // The form is reset before onCreated runs, so the callback sees an empty form.
                    val emptyForm = ProjectFormState(0)
                    formState.k(null, emptyForm)
                    onCreated.invoke()
                }
                val error = rd.n_2.a(outcome)
                if (error != null) {
                    val failed = ProjectFormState.copy(formState.value as ProjectFormState, null, null, null, null, false,
                            ie.a_2.v0(error), 15)
                    formState.k(null, failed)
                }
                return unit
            }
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
            6 -> {
                // Records a contribution to a project.
                val viewModel = d as ProjectDetailViewModel
                val contributionState = viewModel.contributionState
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
                    val project = e as FamilyProject
                    val user = f as AppUser
                    val form = k as ContributionFormState
                    val amount = l as Double?
                    outcome = try {
                        val repository = viewModel.repository
                        val projectId = project.projectId
                        // The project id is passed to addContribution and also stored inside the
                        // contribution itself.
                        val contributionProjectId = project.projectId
                        val familyId = project.familyId
                        val userId = user.userId
                        val contributorName = form.contributorName
                        // A contributor name that fails oe.g_2.r0 falls back to the user's full
                        // name.
                        val displayName = if (oe.g_2.r0(contributorName)) user.fullName else contributorName
                        // The assertion sits inside the try block, so a null amount becomes the
                        // form's error message.
                        val amountValue: Double = amount!!
                        val currency = project.currency
                        val note = form.note
                        val recordedById = user.userId
                        val recordedByName = user.fullName
                        val contribution = ProjectContribution(null, contributionProjectId,
                                familyId, userId, displayName, amountValue, currency, note, recordedById,
                                recordedByName, 0L, 1025, null)
                        c = null
                        b = 1
                        if (repository.addContribution(projectId, contribution, this) === suspended) {
                            return suspended
                        }
                        unit
                    } catch (thrown: Throwable) {
                        m6.g_2.v(thrown)
                    }
                }
                if (outcome !is rd.m_2) {
                    val saved = ContributionFormState.copy(contributionState.value as ContributionFormState, null, null, null,
                            false, false, false, "", "", "", null, "Contribution saved.", 527)
                    contributionState.k(null, saved)
                }
                val error = rd.n_2.a(outcome)
                if (error != null) {
                    val failed = ContributionFormState.copy(contributionState.value as ContributionFormState, null, null, null,
                            false, false, false, null, null, null, ie.a_2.v0(error), null, 1519)
                    contributionState.k(null, failed)
                }
                return unit
            }
            7 -> {
                // Turns a network response into a fetch result, going through the cache snapshot when there is one.
                val responseRef = k as y_2
                val snapshotRef = d as y_2
                val fetcher = f as m6.o_2
                val suspended = wd.a_2.COROUTINE_SUSPENDED
                val label = b
                val response: m6.r_2
                val buffered: Any?
                if (label != 0 && label != 1) {
                    if (label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    response = e as m6.r_2
                    m6.g_2.Z(result)
                    buffered = result
                } else {
                    val snapshotHolder: y_2
                    val written: Any?
                    if (label != 0) {
                        snapshotHolder = c as y_2
                        response = e as m6.r_2
                        m6.g_2.Z(result)
                        written = result
                    } else {
                        m6.g_2.Z(result)
                        response = e as m6.r_2
                        val snapshot = snapshotRef.a as g6.g_2?
                        val cachedResponse = responseRef.a as m6.r_2?
                        e = response
                        c = snapshotRef
                        b = 1
                        written = m6.o_2.d(fetcher, snapshot, cachedResponse, response, this)
                        if (written === suspended) {
                            return suspended
                        }
                        snapshotHolder = snapshotRef
                    }
                    snapshotHolder.a = written
                    m6.o_2.h(response)
                    val snapshot = snapshotRef.a
                    // When a snapshot was written, the result is read from the snapshot. Its
                    // content type comes from the cached response's headers, if there are any.
                    // Otherwise the body is buffered instead.
                    if (snapshot != null) {
                        responseRef.a = fetcher.j(snapshot as g6.g_2)
                        val currentSnapshot = snapshotRef.a!!
                        val source = fetcher.i(currentSnapshot as g6.g_2)
                        val url = fetcher.a_3
                        var contentType: String? = null
                        val cached = responseRef.a as m6.r_2?
                        if (cached != null) {
                            val headers = cached.d
                            if (headers != null) {
                                contentType = headers.a()
                            }
                        }
                        val mimeType = m6.o_2.f(url, contentType)
                        val dataSource = f6.h_2.NETWORK
                        return h6.j_2(source, mimeType, dataSource)
                    }
                    // A response with no body throws here, before anything is buffered.
                    val body = response.e ?: throw IllegalStateException("body == null")
                    e = response
                    c = null
                    b = 2
                    buffered = ie.a_2.p0(body, this)
                    if (buffered === suspended) {
                        return suspended
                    }
                }
                val buffer = buffered as nf.h_2
                // An empty buffer returns null rather than a result with no data.
                if (buffer.b <= 0L) {
                    return null
                }
                val fileSystem = fetcher.e()
                val source = f6.r_2(buffer, fileSystem, null)
                // This path takes the content type from the network response's own headers.
                val mimeType = m6.o_2.f(fetcher.a_3, response.d.a())
                val dataSource = f6.h_2.NETWORK
                return h6.j_2(source, mimeType, dataSource)
            }
            8 -> {
                // Applies each migration that asks to run and collects its cleanup.
                val suspended = wd.a_2.COROUTINE_SUSPENDED
                val label = b
                val cleanups: MutableList<Any?>
                val migrations: Iterator<*>
                var data: Any?
                var migration: s4.c_2? = null
                var shouldMigrate: Any? = null
                if (label != 0) {
                    if (label == 1) {
                        data = e
                        migration = d as s4.c_2
                        migrations = c as Iterator<*>
                        @Suppress("UNCHECKED_CAST")
                        cleanups = f as MutableList<Any?>
                        m6.g_2.Z(result)
                        shouldMigrate = result
                    } else {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        migrations = c as Iterator<*>
                        @Suppress("UNCHECKED_CAST")
                        cleanups = f as MutableList<Any?>
                        m6.g_2.Z(result)
                        data = result
                    }
                } else {
                    m6.g_2.Z(result)
                    data = f
                    val pending = k as List<*>
                    @Suppress("UNCHECKED_CAST")
                    cleanups = l as ArrayList<Any?>
                    migrations = pending.iterator()
                }
                while (true) {
                    // Without a current migration the next one still has to be asked whether it runs.
                    if (migration == null) {
                        if (!migrations.hasNext()) {
                            // This returns the data after the last migration. With an empty list,
                            // the initial data is returned unchanged.
                            return data
                        }
                        migration = migrations.next() as s4.c_2
                        f = cleanups
                        c = migrations
                        d = migration
                        e = data
                        b = 1
                        shouldMigrate = migration.a(data, this)
                        if (shouldMigrate === suspended) {
                            return suspended
                        }
                    }
                    if (shouldMigrate as Boolean) {
                        // The cleanup is recorded before the migration runs. It therefore stays in
                        // the shared list even when the migration throws.
                        cleanups.add(q4.e_2(migration, null, 0))
                        f = cleanups
                        c = migrations
                        // After label 2 only the iterator and the cleanup list are needed, so the
                        // migration and the old data are not kept.
                        d = null
                        e = null
                        b = 2
                        val migrate = migration.b
                        val preferences = migration.e.value as SharedPreferences
                        val keys = migration.f
                        data = migrate.b(s4.e_2(preferences, keys), data, this)
                        if (data === suspended) {
                            return suspended
                        }
                    }
                    // The current migration is cleared so that the next pass asks the following
                    // migration whether it should run.
                    migration = null
                }
            }
            9 -> {
                // Launches an update for every value received from the channel.
                val channel: te.x_2 = e as te.l_2
                val suspended = wd.a_2.COROUTINE_SUSPENDED
                val label = b
                val iterator: te.c_2
                val scope: re.b0_2
                var hasNext: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    iterator = c as te.c_2
                    scope = d as re.b0_2
                    m6.g_2.Z(result)
                    hasNext = result
                } else {
                    m6.g_2.Z(result)
                    scope = d as re.b0_2
                    iterator = channel.iterator()
                    d = scope
                    c = iterator
                    b = 1
                    hasNext = iterator.b(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                do {
                    if (!(hasNext as Boolean)) {
                        // The loop ends once the iterator reports that no more values are coming.
                        return unit
                    }
                    val received = iterator.c()
                    // Prefer a newer value when one is already waiting.
                    val latest = te.o_2.a(channel.c())
                    val value = latest ?: received
                    val controller = f as t.c_2?
                    val primaryState = k as b1.h1_2?
                    val secondaryState = l as b1.h1_2?
                    re.d0_2.y(scope, null, j0_2(value, controller, primaryState, secondaryState, null, 13), 3)
                    d = scope
                    c = iterator
                    b = 1
                    hasNext = iterator.b(this)
                } while (hasNext !== suspended)
                return suspended
            }
            10 -> {
                // Runs the block as the only mutation, interrupting the one before it.
                var mutatorMutex = k as t.q0_2
                val suspended = wd.a_2.COROUTINE_SUSPENDED
                val label = b
                val mutator: t.p0_2
                var mutex: af.a_2? = null
                var outcome: Any? = null
                var failure: Throwable? = null
                if (label != 0 && label != 1) {
                    if (label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    mutatorMutex = d as t.q0_2
                    mutex = c as af.a_2
                    mutator = f as t.p0_2
                    try {
                        m6.g_2.Z(result)
                        outcome = result
                    } catch (thrown: Throwable) {
                        failure = thrown
                    }
                } else {
                    var block: Any? = null
                    if (label == 0) {
                        m6.g_2.Z(result)
                        val scope = f as re.b0_2
                        // The job is read from the scope's context. The non-null assertion throws
                        // if the scope has no job, which happens before any claim is made.
                        val job = scope.d().get(re.y_2.b)!! as g1_2
                        mutator = t.p0_2(job)
                        val current = mutatorMutex.a
                        claim@ while (true) {
                            val previous = current.get() as t.p0_2?
                            if (previous != null) {
                                val priority = t.n0_2.Default
                                if (priority.compareTo(priority) < 0) {
                                    throw CancellationException("Current mutation had a higher priority")
                                }
                            }
                            // The compare-and-set is retried while the slot still holds the same
                            // previous mutator. If another mutator got in first, the outer loop
                            // reads the slot again and checks priority against the new holder.
                            do {
                                // The claim is made before the lock is taken. The mutation it
                                // replaces is then cancelled, and this one waits on the lock until
                                // that mutation releases it.
                                if (current.compareAndSet(previous, mutator)) {
                                    if (previous != null) {
                                        previous.a.cancel(t.o0_2("Mutation interrupted"))
                                    }
                                    val lock = mutatorMutex.b
                                    block = l
                                    f = mutator
                                    c = lock
                                    d = block
                                    e = mutatorMutex
                                    b = 1
                                    // The state the block needs is saved in c, d, e and f before
                                    // this possible suspension, so resuming at label 1 can carry
                                    // on. Label 2 is the resume point after the block itself.
                                    if (lock.e(this) === suspended) {
                                        return suspended
                                    }
                                    mutex = lock
                                    break@claim
                                }
                            } while (current.get() === previous)
                        }
                    } else {
                        mutatorMutex = e as t.q0_2
                        block = d as ge.c_2
                        mutex = c as af.a_2
                        mutator = f as t.p0_2
                        m6.g_2.Z(result)
                    }
                    try {
                        f = mutator
                        c = mutex
                        d = mutatorMutex
                        e = null
                        b = 2
                        outcome = (block as ge.c_2).invoke(this)
                    } catch (thrown: Throwable) {
                        failure = thrown
                    }
                    if (failure == null && outcome === suspended) {
                        return suspended
                    }
                }
                try {
                    val current = mutatorMutex.a
                    // The slot is cleared only while it still holds this mutator. If a newer
                    // mutation has already replaced it, that entry is left in place so the newer
                    // one keeps its claim.
                    while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                    }
                    if (failure != null) {
                        throw failure
                    }
                } catch (thrown: Throwable) {
                    (mutex as af.e_2).g(null)
                    throw thrown
                }
                (mutex as af.e_2).g(null)
                return outcome
            }
            else -> {
                // Handles each tap gesture on the pointer input.
                val pointerScope = d as l2.a0_2
                val suspended = wd.a_2.COROUTINE_SUSPENDED
                val label = b
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    m6.g_2.Z(result)
                } else {
                    m6.g_2.Z(result)
                    val scope = c as re.b0_2?
                    val pressScope = r1_2(pointerScope)
                    val onDoubleTap = e as ge.c_2?
                    val onLongPress = f as ge.c_2?
                    val onPress = k as ge.f_2?
                    val onTap = l as ge.c_2?
                    val gesture = r2_2(scope, pressScope, onDoubleTap, onLongPress, onPress, onTap, null)
                    b = 1
                    // The branch suspends until a2_2.k returns, and it resumes at label 1 with
                    // nothing more to do.
                    if (a2_2.k(pointerScope, gesture, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
