/*
 * Runs several suspend-lambda bodies in one coroutine class, choosing among them by kind a. create
 * copies the captured values into a fresh instance and stores the receiver in the field that body
 * reads. invoke builds that instance and starts it. invokeSuspend runs the chosen body as a state
 * machine. Before each call that may suspend, a body saves its locals into c to f and a label into
 * b, then returns COROUTINE_SUSPENDED; when resumed, it reloads them according to b. The bodies
 * cover lifecycle-bound blocks, fetch results from network responses, SharedPreferences
 * migrations, per-value channel updates, exclusive mutation and tap handling.
 */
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
     * Is 0 on first entry and afterwards the number of the suspension point reached. A resume with
     * any label the body does not know throws.
     */
    @JvmField
    var b: Int = 0

    /**
     * The kind-specific constructors fix this at 7, 8 or 10; the general one takes it as a
     * parameter.
     */
    @JvmField
    val a: Int

    /**
     * c, d, e and f hold, depending on kind, captured values, the receiver placed by create, or
     * locals kept across a suspension.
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
     * k and l hold captured values and are never reassigned after construction.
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
        // super(2, completion) marks this as a two-argument lambda. first and second go to e and
        // f, third and fourth to k and l.
        a = kind
        e = first
        f = second
        k = third
        l = fourth
    }

    constructor(
        migrations: List<*>?,
        cleanups: ArrayList<*>?,
        completion: vd.c_2?
    ) : super(2, completion) {
        // The migrations to try, and the list that collects a cleanup for each migration that
        // runs.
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
        // The two y_2 holders are read and written through their a field, so snapshot and response
        // updates made by the body land in those holders rather than in local copies.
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
        // The mutex that tracks the current mutation, and the block to run under it.
        a = 10
        k = mutatorMutex
        l = block
    }

    /**
     * Each call gets its own state machine. The receiver goes into e for kind 7, f for kinds 8 and
     * 10, d for kind 9 and c for any other kind; kind 0 ignores it.
     */
    public override fun create(value: Any?, completion: vd.c_2?): vd.c_2 {
        when (a) {
            0 -> return l0_2(e, f, k, l, completion, 0)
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
     * Every branch does the same thing apart from the cast of the receiver: create a new instance,
     * then start it with rd.a0_2.a, which invokeSuspend also returns as its unit result.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        when (a) {
            0 -> return (create(receiver as re.b0_2?, continuation as vd.c_2?) as l0_2).invokeSuspend(rd.a0_2.a)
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
                // The body returns at once if the lifecycle is already DESTROYED.
                val suspended = wd.a_2.COROUTINE_SUSPENDED
                val label = b
                val jobRef: y_2
                val observerRef: y_2
                var failure: Throwable? = null
                if (label == 0) {
                    m6.g_2.Z(result)
                    if (lifecycle.c == p_2.DESTROYED) {
                        return unit
                    }
                    // The holders go into c and d before suspending, so the cleanup below can
                    // reach them after a resume at label 1.
                    jobRef = y_2()
                    observerRef = y_2()
                    var outcome: Any? = null
                    try {
                        val targetState = f as p_2
                        val scope = k as re.b0_2?
                        val block = l as h2_2?
                        c = jobRef
                        d = observerRef
                        b = 1
                        // The body suspends on this continuation. The k0_2 observer receives the
                        // start and cancel events, the job holder, the scope, a fresh mutex, the
                        // block and the continuation, and is added to the lifecycle. If r() gives
                        // the suspended marker, the body returns.
                        val continuation = re.m_2(1, v0.c_2.U(this))
                        continuation.s()
                        // Event that starts the block at the target state and the one that cancels it.
                        val startEvent = when (targetState.ordinal) {
                            // Target ordinals 2, 3 and 4 pair ON_CREATE with ON_DESTROY, ON_START
                            // with ON_STOP, and ON_RESUME with ON_PAUSE; any other ordinal leaves
                            // both null. Example: ordinal 3 starts on ON_START and cancels on
                            // ON_STOP.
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
                        observerRef.a = observer
                        lifecycle.a(observer)
                        outcome = continuation.r()
                    } catch (thrown: Throwable) {
                        failure = thrown
                    }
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
                // Whether the body returns, fails or resumes, the job is cancelled and the
                // observer removed before any failure is rethrown, so nothing keeps running or
                // listening afterwards.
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
            7 -> {
                // Turns a network response into a fetch result, going through the cache snapshot when there is one.
                val responseRef = k as y_2
                // Has two suspension points: label 1 after m6.o_2.d writes the response into the
                // snapshot, and label 2 after the body is read into a buffer.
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
                        // d gets the current snapshot, the cached response and the new response;
                        // its result becomes the snapshot holder's new value.
                        written = m6.o_2.d(fetcher, snapshot, cachedResponse, response, this)
                        if (written === suspended) {
                            return suspended
                        }
                        snapshotHolder = snapshotRef
                    }
                    snapshotHolder.a = written
                    m6.o_2.h(response)
                    val snapshot = snapshotRef.a
                    // With a snapshot, the result comes from it. The cached response is rebuilt
                    // with j and the source opened with i. The MIME type is taken from the URL
                    // and, if one exists, the cached response's content type. No buffering happens
                    // on this path.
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
                    // Without a snapshot a body is required, and a null body throws.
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
                // A buffer of size 0 gives null rather than a result.
                if (buffer.b <= 0L) {
                    return null
                }
                val fileSystem = fetcher.e()
                val source = f6.r_2(buffer, fileSystem, null)
                val mimeType = m6.o_2.f(fetcher.a_3, response.d.a())
                val dataSource = f6.h_2.NETWORK
                return h6.j_2(source, mimeType, dataSource)
            }
            // A resume at label 1 brings the migration's answer to whether it should run; a resume
            // at label 2 brings the migrated data.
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
                    // The data starts as the receiver that create put in f.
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
                            return data
                        }
                        migration = migrations.next() as s4.c_2
                        // The iterator, current migration and data are saved before asking, so a
                        // resume at label 1 can carry on with the same migration.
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
                    // A migration that runs first registers its cleanup, then its output replaces
                    // the data; one that declines leaves the data unchanged. Example: of three
                    // migrations, if only the second runs, one cleanup is collected and the
                    // second's output is returned.
                    if (shouldMigrate as Boolean) {
                        cleanups.add(q4.e_2(migration, null, 0))
                        f = cleanups
                        c = migrations
                        // d and e are cleared because label 2 reloads only the iterator and the
                        // cleanup list.
                        d = null
                        e = null
                        b = 2
                        val migrate = migration.b
                        val preferences = migration.e.value as SharedPreferences
                        val keys = migration.f
                        // migrate gets an s4.e_2 built from the migration's SharedPreferences and
                        // key set f, together with the current data.
                        data = migrate.b(s4.e_2(preferences, keys), data, this)
                        if (data === suspended) {
                            return suspended
                        }
                    }
                    // Clearing the current migration makes the next pass of the loop take the next
                    // one.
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
                    // The scope was placed in d by create.
                    scope = d as re.b0_2
                    iterator = channel.iterator()
                    d = scope
                    c = iterator
                    b = 1
                    // hasNext comes from iterator.b. When it comes back as the suspended marker,
                    // the body returns and resumes at label 1 with the answer.
                    hasNext = iterator.b(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                do {
                    if (!(hasNext as Boolean)) {
                        return unit
                    }
                    val received = iterator.c()
                    // Prefer a newer value when one is already waiting.
                    val latest = te.o_2.a(channel.c())
                    // When latest is non-null, the received value is dropped in its favour.
                    val value = latest ?: received
                    // The controller and the two states from f, k and l are handed, with the
                    // chosen value, to a j0_2 of kind 13 that is launched in scope. The loop does
                    // not wait for it to finish.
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
                // Label 1 resumes after the lock is taken and label 2 after the block has run.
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
                        // The caller's Job must be present in the scope's context, since !! throws
                        // otherwise; it becomes this mutation's entry.
                        val job = scope.d().get(re.y_2.b)!! as g1_2
                        mutator = t.p0_2(job)
                        val current = mutatorMutex.a
                        // Claims the slot by compare-and-set, then cancels any earlier mutation
                        // with "Mutation interrupted", so only the newest one runs. If another
                        // writer changes the slot first, the inner loop ends and the outer loop
                        // retries with the new value.
                        claim@ while (true) {
                            val previous = current.get() as t.p0_2?
                            if (previous != null) {
                                val priority = t.n0_2.Default
                                if (priority.compareTo(priority) < 0) {
                                    throw CancellationException("Current mutation had a higher priority")
                                }
                            }
                            do {
                                if (current.compareAndSet(previous, mutator)) {
                                    if (previous != null) {
                                        previous.a.cancel(t.o0_2("Mutation interrupted"))
                                    }
                                    // After the claim, the body waits on lock e, which may suspend
                                    // at label 1.
                                    val lock = mutatorMutex.b
                                    block = l
                                    f = mutator
                                    c = lock
                                    d = block
                                    e = mutatorMutex
                                    b = 1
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
                    // The block runs with this as its continuation; if it suspends, the body
                    // resumes at label 2 with the block's result.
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
                // However the block ends, the slot is set back to null only while it still holds
                // this mutation, so a newer mutation that took over stays in place. g(null) is
                // called on the lock on both the success and failure paths.
                try {
                    val current = mutatorMutex.a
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
                // d is the pointer scope and c the coroutine scope, and the four callbacks come
                // from e, f, k and l. a2_2.k runs the built handler, and the body resumes at label
                // 1 once that handler finishes.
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
                    if (a2_2.k(pointerScope, gesture, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
