package e8

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await

/** Obfuscated static holder (R8-merged); here only kotlinx.coroutines.tasks' await. */
object b_2 {
    @JvmStatic
    suspend fun <T> q(task: Task<T>): T = task.await()

    /** listOf(element). */
    @JvmStatic
    fun <T> J(element: T): List<T> = listOf(element)
}
