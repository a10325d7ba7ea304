/*
 * Stores family projects and their contribution subcollections in Firestore, and keeps each
 * project's totals in step with them. Writes go through suspending calls that await the Firestore
 * task. Adding or deleting a contribution then calls updateTotals, which re-reads the whole
 * subcollection and writes the sum and count back onto the project document. Overloads taking an
 * explicit Continuation let callers outside a coroutine start the suspending versions. The observe
 * functions turn snapshot listeners into Flows that close on a listener error and remove the
 * listener when collection stops.
 */
package app.family2

import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.data.model.FamilyProject
import com.valtetro.app.data.model.ProjectContribution
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

class ContributionRepository(val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()) {

    suspend fun addContribution(projectId: String, contribution: ProjectContribution) {
        val ref = firestore.collection("family_projects")
            .document(projectId)
            .collection("contributions")
            .document()
        val newContribution = contribution.copy(
            contributionId = ref.id
        )
        ref.set(newContribution).await()
        // This runs only after the write has completed, so the new contribution is included in the
        // recount.
        updateTotals(projectId)
    }

    /**
     * addContribution as compiled Kotlin calls it (androidx.lifecycle.l0_2 kind 6, the contribution save): with the
     * caller's continuation; Unit, or COROUTINE_SUSPENDED while it waits.
     */
    @JvmName("addContributionFrom")
    fun addContribution(projectId: String?, contribution: ProjectContribution?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        // The !! turns a null argument into a NullPointerException when the lambda runs.
        val add: suspend () -> Any? = { addContribution(projectId!!, contribution!!) }
        // The lambda runs directly on the caller's continuation, returning its result at once if
        // nothing suspends.
        return add.startCoroutineUninterceptedOrReturn(continuation)
    }

    suspend fun createProject(project: FamilyProject): String {
        val ref = firestore.collection("family_projects").document()
        val newProject = project.copy(
            projectId = ref.id
        )
        ref.set(newProject).await()
        return ref.id
    }

    /**
     * createProject as compiled Kotlin calls it (androidx.lifecycle.l0_2 kind 4, the project create): with the
     * caller's continuation; the new id, or COROUTINE_SUSPENDED while it waits.
     */
    @JvmName("createProjectFrom")
    fun createProject(project: FamilyProject?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val create: suspend () -> Any? = { createProject(project!!) }
        return create.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** Marks [project] completed (the project tracker's admin action); a given completion message is stored with it. */
    suspend fun markProjectCompleted(project: FamilyProject, message: String?) {
        // Status is stored as the enum's name string, and a null message leaves any existing
        // completionMessage unchanged, because update only touches the listed fields.
        val fields = mutableMapOf<String, Any?>("status" to com.valtetro.app.data.model.ProjectStatus.COMPLETED.name)
        if (message != null) fields["completionMessage"] = message
        firestore.collection("family_projects").document(project.projectId).update(fields).await()
    }

    suspend fun deleteContribution(projectId: String, contributionId: String) {
        firestore.collection("family_projects")
            .document(projectId)
            .collection("contributions")
            .document(contributionId)
            .delete()
            .await()
        // Totals are rebuilt by a full recount rather than decremented.
        updateTotals(projectId)
    }

    // Recomputes the project's contribution total and count from its stored contributions
    suspend fun updateTotals(projectId: String) {
        val snapshot = firestore.collection("family_projects")
            .document(projectId)
            .collection("contributions")
            .get()
            .await()
        val all = snapshot.toObjects(ProjectContribution::class.java)
        // For amounts 20 and 15, the project gets totalContributed 35 and contributionCount 2, and
        // an empty subcollection writes 0 and 0.
        val total = all.sumOf { it.amount }
        firestore.collection("family_projects")
            .document(projectId)
            .update(
                mapOf(
                    "totalContributed" to total,
                    "contributionCount" to all.size
                )
            )
            .await()
    }

    /** The family's projects, sent again on every change (totals included). */
    fun observeProjects(familyId: String): Flow<List<FamilyProject>> = callbackFlow {
        val registration = firestore.collection("family_projects")
            .whereEqualTo("familyId", familyId)
            .addSnapshotListener { snapshot, error ->
                if (error != null) {
                    // An error ends the flow, and the collector receives that exception.
                    close(error)
                    return@addSnapshotListener
                }
                if (snapshot != null) trySend(snapshot.toObjects(FamilyProject::class.java))
            }
        // This suspends until the collector cancels or the flow closes, then detaches the
        // listener.
        awaitClose { registration.remove() }
    }

    /** One project's contributions, newest first. */
    fun observeContributions(projectId: String): Flow<List<ProjectContribution>> = callbackFlow {
        val registration = firestore.collection("family_projects")
            .document(projectId)
            .collection("contributions")
            .addSnapshotListener { snapshot, error ->
                if (error != null) {
                    close(error)
                    return@addSnapshotListener
                }
                if (snapshot != null) {
                    // Ordering is done in memory, since the query itself has no ordering.
                    trySend(snapshot.toObjects(ProjectContribution::class.java).sortedByDescending { it.createdAt })
                }
            }
        awaitClose { registration.remove() }
    }
}
