/*
 * Runs one of six suspend bodies, chosen by the kind in a: updating a member's status with an
 * audit entry, looking up parents by family code and name, sending a branch-chat message, creating
 * a family project, saving an event, and recording a project contribution. Control enters through
 * invoke, which asks create for a fresh instance and then runs its invokeSuspend. Each kind calls
 * one suspending repository method; b records whether that call is still to be made or has
 * resumed. The fields c to l carry the inputs and any values the body needs again after resuming.
 * All kinds except 3 catch the call's failure and write either a success state or an error state
 * into their view model.
 */
package androidx.lifecycle

import app.context.AppContextHolder as AppContext

import com.valtetro.app.R

import app.audit.AuditLogger

import com.valtetro.app.core.model.BranchChat
import com.valtetro.app.core.model.ChatMessage
import com.valtetro.app.core.model.Member
import com.valtetro.app.core.model.MemberStatus
import com.valtetro.app.data.model.AuditAction

import app.family.AuthUiState
import app.family.AuthViewModel
import feature.BranchChatViewModel
import feature.ReplyTarget
import feature.messageId
import feature.EventFormState
import feature.date
import app.family.EventsViewModel
import ui.EventSavedCallback
import java.util.Calendar
import app.family.AdminUiState as MemberUiState
import app.family.FamilyMembersViewModel as MemberViewModel
import app.family.ProjectTrackerUiState as ContributionFormState
import app.family.AppStateViewModel as ProjectsViewModel
import app.family.CreateProjectUiState as ProjectFormState
import app.family.RequestViewModel as ProjectDetailViewModel

import com.valtetro.app.core.model.AppUser
import com.valtetro.app.data.model.FamilyProject
import com.valtetro.app.data.model.ProjectContribution

import java.util.Locale

import app.errors.ErrorMessages

import ue.i
import ue.k

/**
 * Body shared by several suspend lambdas: [a] selects which one runs and [b] is the point to resume at.
 */
class l0_2 : xd.i, ge.e_2 {
    /**
     * Resume point for the running body. It is 0 on first entry and is set to 1 just before the
     * one suspending call, so any other value makes invokeSuspend throw. Every instance from
     * create starts at 0.
     */
    @JvmField
    var b: Int = 0

    /**
     * Kind selector, fixed at construction. create, invoke and invokeSuspend all branch on it, and
     * any value outside 1 to 6 reaches error(), which throws IllegalStateException.
     */
    @JvmField
    val a: Int

    /**
     * For kinds 1, 4, 5 and 6 this receives the value passed to create and is set to null before
     * the repository call. For kind 2 it holds the normalized family code while the call is
     * suspended. For kind 3 it holds the BranchChatViewModel.
     */
    @JvmField
    var c: Any? = null

    /**
     * Holds the view model for kinds 1, 4, 5 and 6 and the BranchChat for kind 3. For kind 2 it
     * keeps the trimmed parent name across suspension.
     */
    @JvmField
    var d: Any? = null

    /**
     * Holds the member (kind 1), the user (kind 4), the family id (kind 5), the project (kind 6)
     * or the sender id (kind 3). Kind 2 gets the create value here and clears it before calling
     * the repository.
     */
    @JvmField
    var e: Any? = null

    /**
     * Holds the member status (kind 1), the project form (kind 4), the event form (kind 5), the
     * user (kind 6), the sender name (kind 3) or the raw family code (kind 2).
     */
    @JvmField
    var f: Any? = null

    /**
     * Holds the note (kind 1), the goal amount (kind 4), the creator id (kind 5), the contribution
     * form (kind 6), the reply target (kind 3) or the raw parent name (kind 2).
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
        fifth: Any?,
        completion: kotlin.coroutines.Continuation<Any?>?,
        kind: Int
    ) : super(2, completion) {
        // General constructor used for kinds 1, 4, 5 and 6. The five arguments go into d, e, f, k
        // and l in order. c stays null until create fills it.
        a = kind
        d = first
        e = second
        f = third
        k = fourth
        l = fifth
    }

    /**
     * Constructor for kind 3, which stores all six inputs and fixes a at 3.
     */
    constructor(
        viewModel: BranchChatViewModel?,
        chat: BranchChat?,
        senderId: String?,
        senderName: String?,
        replyTarget: ReplyTarget?,
        text: String?,
        completion: kotlin.coroutines.Continuation<Any?>?
    ) : super(2, completion) {
        a = 3
        c = viewModel
        d = chat
        e = senderId
        f = senderName
        k = replyTarget
        l = text
    }

    /**
     * Constructor for kind 2, which uses only f, k and l. c, d and e stay null until the body or
     * create sets them.
     */
    constructor(
        familyCode: String?,
        parentName: String?,
        viewModel: AuthViewModel?,
        completion: kotlin.coroutines.Continuation<Any?>?
    ) : super(2, completion) {
        a = 2
        f = familyCode
        k = parentName
        l = viewModel
    }

    /**
     * Builds a new instance with the same inputs and completion, so each run keeps its own b and
     * saved values. The incoming value is stored in c for kinds 1, 4, 5 and 6 and in e for kind 2.
     * Kind 3 drops it.
     */
    public override fun create(value: Any?, completion: kotlin.coroutines.Continuation<Any?>?): kotlin.coroutines.Continuation<Any?> {
        when (a) {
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
            // Kind 3 copies all six fields into the dedicated constructor and does not keep the
            // value.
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
            else -> error("l0_2 kind $a is not in the build")
        }
    }

    /**
     * Casts the receiver to CoroutineScope and the continuation to Continuation. It then starts
     * the body of a fresh instance from create, passing rd.a0_2.a as the first result, and returns
     * whatever that body returns.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        when (a) {
            1 -> return (create(receiver as kotlinx.coroutines.CoroutineScope?, continuation as kotlin.coroutines.Continuation<Any?>?) as l0_2).invokeSuspend(rd.a0_2.a)
            2 -> return (create(receiver as kotlinx.coroutines.CoroutineScope?, continuation as kotlin.coroutines.Continuation<Any?>?) as l0_2).invokeSuspend(rd.a0_2.a)
            3 -> return (create(receiver as kotlinx.coroutines.CoroutineScope?, continuation as kotlin.coroutines.Continuation<Any?>?) as l0_2).invokeSuspend(rd.a0_2.a)
            4 -> return (create(receiver as kotlinx.coroutines.CoroutineScope?, continuation as kotlin.coroutines.Continuation<Any?>?) as l0_2).invokeSuspend(rd.a0_2.a)
            5 -> return (create(receiver as kotlinx.coroutines.CoroutineScope?, continuation as kotlin.coroutines.Continuation<Any?>?) as l0_2).invokeSuspend(rd.a0_2.a)
            6 -> return (create(receiver as kotlinx.coroutines.CoroutineScope?, continuation as kotlin.coroutines.Continuation<Any?>?) as l0_2).invokeSuspend(rd.a0_2.a)
            else -> error("l0_2 kind $a is not in the build")
        }
    }

    /**
     * Each kind follows the same state-machine shape. On label 0 it does its setup and sets b to
     * 1, then returns COROUTINE_SUSPENDED if the repository call suspends. When resumed with label
     * 1, result carries the call's outcome. Both paths then reach shared code that writes the
     * success or failure state.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        // Every branch returns this value once its body finishes without suspending.
        val unit: Any? = rd.a0_2.a
        when (a) {
            1 -> {
                // Updates a member's status and records it in the audit log.
                val viewModel = d as MemberViewModel
                val suspended = wd.a_2.COROUTINE_SUSPENDED
                val label = b
                val outcome: Any?
                if (label != 0) {
                    // A label other than 0 or 1 means the body was resumed without a matching
                    // suspension, so it fails at once.
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // m6.g_2.Z(result) runs inside the try, so anything it throws is handled like
                    // a failed repository call.
                    outcome = try {
                        m6.g_2.Z(result)
                        unit
                    } catch (thrown: Throwable) {
                        m6.g_2.v(thrown)
                    }
                } else {
                    m6.g_2.Z(result)
                    val state = viewModel.state
                    // Reads the current state and offers the modified copy through i. The loop
                    // repeats until i returns true, so the loading message is applied on top of
                    // the latest value rather than a stale one.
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
                    // Inputs are read from the fields, not from locals, because the resume path
                    // re-enters the method and only fields keep their values.
                    val member = e as Member?
                    val status = f as MemberStatus?
                    val note = k as String?
                    val changedBy = l as String?
                    outcome = try {
                        val repository = viewModel.repository
                        // c is no longer needed past this point and is cleared before the instance
                        // is handed to the repository as its continuation.
                        c = null
                        // b is set before the call so that, if it suspends, the later resume takes
                        // the label 1 branch above.
                        b = 1
                        if (repository.updateMemberStatus(member, status, note, changedBy, this) === suspended) {
                            // Returning the marker hands control back to the caller; the rest of
                            // the body runs only when the call resumes.
                            return suspended
                        }
                        unit
                    } catch (thrown: Throwable) {
                        m6.g_2.v(thrown)
                    }
                }
                // The member and status are read again from e and f because this point is reached
                // from both the first-entry path and the resume path.
                val member = e as Member
                val status = f as MemberStatus
                // Success branch: it logs UPDATED_STATUS with the member's id and name, then uses
                // the same retry loop to publish a message built from the member's full name.
                if (rd.n_2.a(outcome) == null) {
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
                // rd.n_2.a is evaluated again here. A non-null result produces an error state
                // carrying ie.a_2.v0 of it, written with the same retry loop.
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
            // Kinds 0, 7-10 and the former default (lifecycle, Coil, datastore, mutator, tap) are in
            // src/main/library-copies.
            2 -> {
                // Looks up the parents matching a family code and name.
                val viewModel = l as AuthViewModel
                // Kind 2 has no retry loop; each state update is a single k call made on a copy of
                // state.value.
                val suspended = wd.a_2.COROUTINE_SUSPENDED
                val label = b
                val outcome: Any?
                val name: String
                val code: String
                // On resume, the normalized code and name come back from c and d, where they were
                // saved before the call.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    name = d as String
                    code = c as String
                    outcome = try {
                        m6.g_2.Z(result)
                        // The resumed result is the parent list that searchParents produced.
                        result as List<*>?
                    } catch (thrown: Throwable) {
                        m6.g_2.v(thrown)
                    }
                } else {
                    m6.g_2.Z(result)
                    // The code is uppercased with Locale.ROOT so the result does not depend on the
                    // device language. For example, if K0 yields "ab12", code becomes "AB12".
                    code = oe.g_2.K0(f as String).toString().uppercase(Locale.ROOT)
                    name = oe.g_2.K0(k as String).toString()
                    // When r0 accepts the code, or the name is shorter than 2 characters (for
                    // example "A"), no search is made. The state keeps the normalized code and
                    // name with sd.s_2.a as the list, and the body returns right away.
                    if (oe.g_2.r0(code) || name.length < 2) {
                        val state = viewModel.state
                        val cleared = AuthUiState.copy(state.value as AuthUiState, false, false, null, false, null,
                                null, null, null, null, false, null, sd.s_2.a, code, name, 1535)
                        state.k(null, cleared)
                        return unit
                    }
                    val state = viewModel.state
                    // The loading state is published before the search so the screen reflects the
                    // request while it is in flight.
                    val loading = AuthUiState.copy(state.value as AuthUiState, false, false, null, false, null, null,
                            null, null, null, true, null, null, null, null, 15679)
                    state.k(null, loading)
                    outcome = try {
                        val repository = viewModel.repository
                        // code and name are copied into c and d because the resume path reads them
                        // from there. e is cleared before the instance is passed as continuation.
                        e = null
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
                // On success, the state gets the returned parents together with the code and name
                // that produced them.
                if (rd.n_2.a(outcome) == null) {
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
                    // The application context is fetched outside the try, so a missing application
                    // throws here and escapes invokeSuspend instead of becoming an error state.
                    val application = AppContext.application
                            ?: throw UninitializedPropertyAccessException(
                                "lateinit property application has not been initialized")
                    // The error text combines the auth_error_parent_list resource with the failure
                    // through ErrorMessages.format.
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
                // Kind 3 keeps nothing across suspension and has no failure handling of its own.
                val suspended = wd.a_2.COROUTINE_SUSPENDED
                val label = b
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Once the send resumes, nothing more is left to do, so the body just returns.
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
                    // With no reply target, replyToId stays null, so the message is sent as a
                    // plain post rather than a reply.
                    if (replyTarget != null) {
                        replyToId = replyTarget.messageId
                    }
                    val text = l as String?
                    val message = ChatMessage(null, chatId, familyId, senderId, senderName, replyToId, text, null, 0L,
                            false, 897, null)
                    // There is no try around sendMessage, so a failure propagates out of
                    // invokeSuspend instead of being turned into a state.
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
                // formState is fetched before the label check so both the first-entry and resume
                // paths write to the same flow.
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
                    // The user and form come straight from the fields here. The goal amount, from
                    // k, is unwrapped with !! inside the try.
                    val user = e as AppUser
                    val form = f as ProjectFormState
                    val goal = k as Double?
                    outcome = try {
                        val repository = viewModel.repository
                        val familyId = user.familyId
                        val title = oe.g_2.K0(form.title).toString()
                        val description = oe.g_2.K0(form.description).toString()
                        // A null goal throws NullPointerException inside the try, so it takes the
                        // same failure path as a repository error.
                        val goalAmount: Double = goal!!
                        val currencyCode = form.currency.code
                        val userId = user.userId
                        val fullName = user.fullName
                        val project = FamilyProject(null, familyId, title, description, goalAmount,
                                currencyCode, null, userId, fullName, null, 0.0, 0, 0L, 7745, null)
                        c = null
                        b = 1
                        // The value createProject returns is cast to String?. When the call
                        // suspends, that value arrives later as result on the resume path.
                        val projectId = repository.createProject(project, this)
                        if (projectId === suspended) {
                            return suspended
                        }
                        projectId as String?
                    } catch (thrown: Throwable) {
                        m6.g_2.v(thrown)
                    }
                }
                // The callback stored in l is called only on success, after the form has been
                // replaced with a new ProjectFormState(0).
                val onCreated = l as ge.a_2
                if (rd.n_2.a(outcome) == null) {
                    val emptyForm = ProjectFormState(0)
                    formState.k(null, emptyForm)
                    onCreated.invoke()
                }
                val error = rd.n_2.a(outcome)
                if (error != null) {
                    // The failure copy keeps the user's entries and adds ie.a_2.v0 of the error,
                    // so the form can be submitted again.
                    val failed = ProjectFormState.copy(formState.value as ProjectFormState, null, null, null, null, false,
                            ie.a_2.v0(error), 15)
                    formState.k(null, failed)
                }
                return unit
            }
            5 -> {
                // Saves an event at the chosen date and time.
                val viewModel = d as EventsViewModel
                // formState is fetched before the label check because both paths update it.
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
                    // Before saving, a copy with true in the busy position is offered through i
                    // until i accepts it.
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
                        // When a date is set, its day is kept and the time is replaced by
                        // form.hour and form.minute with zero seconds and milliseconds, in the
                        // default time zone of Calendar.getInstance(). For example, a date at
                        // midnight with hour 14 and minute 30 becomes 14:30:00.000 on that day.
                        val date = form.date
                        val timeInMillis: Long
                        if (date != null) {
                            val calendar = Calendar.getInstance()
                            calendar.timeInMillis = date
                            calendar.set(Calendar.HOUR_OF_DAY, form.hour)
                            calendar.set(Calendar.MINUTE, form.minute)
                            calendar.set(Calendar.SECOND, 0)
                            calendar.set(Calendar.MILLISECOND, 0)
                            timeInMillis = calendar.timeInMillis
                        } else {
                            // Without a date, the event is stamped with the current time.
                            timeInMillis = System.currentTimeMillis()
                        }
                        val location = form.location
                        // A location that r0 accepts is sent as null rather than as the raw
                        // string.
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
                // The callback in l is called only after the success copy has been accepted.
                val onSaved = l as EventSavedCallback
                if (rd.n_2.a(outcome) == null) {
                    // The success copy passes false where the pre-call copy passed true, and it is
                    // retried through i until accepted.
                    while (true) {
                        val current = formState.value
                        if (formState.i(current,
                                EventFormState.copy(current as EventFormState, null, null, null, null, null, null, 0, 0, false, null,
                                true, 767))) {
                            break
                        }
                    }
                    onSaved.invoke()
                }
                val error = rd.n_2.a(outcome)
                if (error != null) {
                    // On failure, the busy position is reset and ie.a_2.v0 of the error is stored
                    // in the form, again through the i retry loop.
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
                // contributionState is fetched before the label check; both outcome branches write
                // it with a single k call.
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
                        // The project's id is used twice: as the target of addContribution and
                        // inside the contribution record itself.
                        val contributionProjectId = project.projectId
                        val familyId = project.familyId
                        val userId = user.userId
                        val contributorName = form.contributorName
                        // When r0 accepts the entered contributor name, the contribution is
                        // credited to the signed-in user's full name.
                        val displayName = if (oe.g_2.r0(contributorName)) user.fullName else contributorName
                        // A null amount throws NullPointerException inside the try and is handled
                        // like a repository failure.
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
                if (rd.n_2.a(outcome) == null) {
                    // On success, three form fields are replaced with empty strings and the
                    // "Contribution saved." message is set.
                    val saved = ContributionFormState.copy(contributionState.value as ContributionFormState, null, null, null,
                            false, false, false, "", "", "", null, "Contribution saved.", 527)
                    contributionState.k(null, saved)
                }
                val error = rd.n_2.a(outcome)
                if (error != null) {
                    // On failure, the entered values are left as they are and ie.a_2.v0 of the
                    // error is stored for display.
                    val failed = ContributionFormState.copy(contributionState.value as ContributionFormState, null, null, null,
                            false, false, false, null, null, null, ie.a_2.v0(error), null, 1519)
                    contributionState.k(null, failed)
                }
                return unit
            }
            else -> error("l0_2 kind $a is not in the build")
        }
    }
}
