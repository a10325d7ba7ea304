// Stand-in for com.google.firebase.storage.UploadTask: a Task (already complete) of an in-memory upload.
package com.google.firebase.storage

import android.app.Activity
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

/**
 * Wraps a Task that is already finished and forwards every call to it, so, unlike Firebase's
 * UploadTask, it has no progress or pause listeners and no pause, resume or cancel. The listener
 * methods return this wrapper, so chained calls stay on the UploadTask.
 */
class UploadTask internal constructor(private val inner: Task<TaskSnapshot>) : Task<UploadTask.TaskSnapshot>() {

    /** The result of an upload: the stored file's metadata and byte counts. */
    class TaskSnapshot internal constructor(val metadata: StorageMetadata?, val bytesTransferred: Long) {
        /**
         * The total always equals bytesTransferred, because the whole stream is copied before the
         * snapshot is made.
         */
        val totalByteCount: Long get() = bytesTransferred
    }

    override fun isComplete(): Boolean = inner.isComplete
    override fun isSuccessful(): Boolean = inner.isSuccessful
    override fun isCanceled(): Boolean = inner.isCanceled
    override fun getResult(): TaskSnapshot = inner.result
    override fun <X : Throwable> getResult(exceptionType: Class<X>): TaskSnapshot = inner.getResult(exceptionType)
    override fun getException(): Exception? = inner.exception

    override fun addOnSuccessListener(listener: OnSuccessListener<in TaskSnapshot>): Task<TaskSnapshot> =
        apply { inner.addOnSuccessListener(listener) }

    override fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in TaskSnapshot>): Task<TaskSnapshot> =
        apply { inner.addOnSuccessListener(executor, listener) }

    override fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<in TaskSnapshot>): Task<TaskSnapshot> =
        apply { inner.addOnSuccessListener(activity, listener) }

    override fun addOnFailureListener(listener: OnFailureListener): Task<TaskSnapshot> =
        apply { inner.addOnFailureListener(listener) }

    override fun addOnFailureListener(executor: Executor, listener: OnFailureListener): Task<TaskSnapshot> =
        apply { inner.addOnFailureListener(executor, listener) }

    override fun addOnFailureListener(activity: Activity, listener: OnFailureListener): Task<TaskSnapshot> =
        apply { inner.addOnFailureListener(activity, listener) }

    override fun addOnCompleteListener(listener: com.google.android.gms.tasks.OnCompleteListener<TaskSnapshot>): Task<TaskSnapshot> =
        apply { inner.addOnCompleteListener(listener) }

    override fun addOnCompleteListener(executor: Executor, listener: com.google.android.gms.tasks.OnCompleteListener<TaskSnapshot>): Task<TaskSnapshot> =
        apply { inner.addOnCompleteListener(executor, listener) }

    override fun <R> continueWith(continuation: com.google.android.gms.tasks.Continuation<TaskSnapshot, R>): Task<R> =
        inner.continueWith(continuation)

    override fun <R> continueWith(executor: Executor, continuation: com.google.android.gms.tasks.Continuation<TaskSnapshot, R>): Task<R> =
        inner.continueWith(executor, continuation)

    override fun <R> continueWithTask(continuation: com.google.android.gms.tasks.Continuation<TaskSnapshot, Task<R>>): Task<R> =
        inner.continueWithTask(continuation)

    override fun <R> continueWithTask(executor: Executor, continuation: com.google.android.gms.tasks.Continuation<TaskSnapshot, Task<R>>): Task<R> =
        inner.continueWithTask(executor, continuation)

    override fun addOnCanceledListener(listener: com.google.android.gms.tasks.OnCanceledListener): Task<TaskSnapshot> =
        apply { inner.addOnCanceledListener(listener) }

    override fun addOnCanceledListener(executor: Executor, listener: com.google.android.gms.tasks.OnCanceledListener): Task<TaskSnapshot> =
        apply { inner.addOnCanceledListener(executor, listener) }

    override fun <R> onSuccessTask(continuation: com.google.android.gms.tasks.SuccessContinuation<TaskSnapshot, R>): Task<R> =
        inner.onSuccessTask(continuation)

    override fun <R> onSuccessTask(executor: Executor, continuation: com.google.android.gms.tasks.SuccessContinuation<TaskSnapshot, R>): Task<R> =
        inner.onSuccessTask(executor, continuation)
}
