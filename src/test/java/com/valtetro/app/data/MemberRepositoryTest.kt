/*
 * Tests MemberRepository's member writes, its members listener and its user approvals against
 * in-process Firestore, Auth and callable functions. Each test instance uses a fresh random family
 * id, and members() and audits() query by that id, so documents written by other tests never
 * match. adminAndPending seeds a signed-in admin, a FREE family and a pending user. The approval
 * tests then check either the full result or that a rejected approval changes nothing.
 */
package com.valtetro.app.data

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family2.MemberRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctionsException
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.AuditLog
import com.valtetro.app.core.model.Member
import com.valtetro.app.core.model.UserRole
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The member repository's writes, listeners and approvals on the Firestore, Auth and Functions stand-ins. */
@RunWith(AndroidJUnit4::class)
class MemberRepositoryTest {
    private val db = FirebaseFirestore.getInstance()
    private val repo = MemberRepository()
    /**
     * A random suffix keeps every test's documents apart within the shared in-process database.
     */
    private val familyId = "fam-" + UUID.randomUUID()

    private fun members() = db.collection("members").whereEqualTo("familyId", familyId).get().result.toObjects(Member::class.java)
    private fun audits() = db.collection("auditLogs").whereEqualTo("familyId", familyId).get().result.toObjects(AuditLog::class.java)

    /** A signed-in admin of the family (FREE plan) and a pending user who asked to join it. */
    private fun adminAndPending(): AppUser {
        // Creating the account also signs it in, which makes this admin the caller of the later
        // approvals.
        val admin = FirebaseAuth.getInstance().createUserWithEmailAndPassword("admin-$familyId@example.com", "secret123").result.user!!
        db.collection("families").document(familyId).set(mapOf("familyId" to familyId, "planTier" to "FREE")).result
        db.collection("users").document(admin.uid).set(AppUser(userId = admin.uid, familyId = familyId, role = "ADMIN", approvalStatus = "APPROVED")).result
        // The pending user exists only as a users document and has no Auth account.
        val pending = AppUser(userId = "pending-$familyId", familyId = familyId, fullName = "Ama Pending", role = "PENDING")
        db.collection("users").document(pending.userId).set(pending).result
        return pending
    }

    @Test
    fun addingAMemberWritesTheMemberItsParentsChildrenAndItsAuditEntryTogether() = runBlocking {
        val parent = Member(memberId = "p1-$familyId", familyId = familyId, fullName = "Kofi Parent")
        db.collection("members").document(parent.memberId).set(parent).result
        db.collection("members").document("p2-$familyId").set(Member(memberId = "p2-$familyId", familyId = familyId, fullName = "Abena Parent")).result
        // The name is passed with surrounding spaces and the parent list is given in reverse
        // order, with the parent also included in it.
        repo.addMember(parent, " Ada Child ", null, "2001-02-03", null, "u1", arrayListOf("p2-$familyId", parent.memberId), null)

        val member = members().single { it.fullName == "Ada Child" }
        // The stored list is [p1, p2]: the parent argument comes first, and its repeat in the list
        // is not added again.
        assertEquals(listOf(parent.memberId, "p2-$familyId"), member.parentIds)
        // Both parents list the child, as the tree tab's toggles read them.
        assertEquals(listOf(listOf(member.memberId)), members().filter { it.memberId != member.memberId }.map { it.childrenIds }.distinct())
        val audit = audits().single()
        // One audit entry records the child addition, targets the new member and names the actor
        // passed in.
        assertEquals("MEMBER_CHILD_ADDED", audit.action)
        assertEquals(member.memberId, audit.targetId)
        assertEquals("u1", audit.actorUserId)
    }

    @Test
    fun aMembersListenerSeesALaterWrite() = runBlocking {
        val seen = mutableListOf<List<String>>()
        // Unconfined runs the collector in the thread that emits, and idling the main looper
        // delivers the pending snapshot callbacks.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        repo.observeMembers(familyId).onEach { list -> seen.add(list.map { it.fullName }) }.launchIn(scope)
        shadowOf(Looper.getMainLooper()).idle()
        // The first emission is the family's empty member list.
        assertEquals(listOf(emptyList<String>()), seen)

        // The parent stands in another family, so this family's list holds only the children.
        val parent = Member(memberId = "p1-$familyId", familyId = familyId)
        db.collection("members").document(parent.memberId).set(parent.copy(familyId = "other-$familyId")).result
        repo.addMember(parent, "Yaw Later", null, null, null, null, arrayListOf(), null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Yaw Later"), seen.last())

        // Once the collector is gone the listener is removed and sees no more writes.
        scope.cancel()
        repo.addMember(parent, "Esi Unseen", null, null, null, null, arrayListOf(), null)
        shadowOf(Looper.getMainLooper()).idle()
        // The two emissions are the initial empty list and the one after Yaw, so the Esi write
        // reached no collector.
        assertEquals(2, seen.size)
    }

    @Test
    fun approvingAPendingUserMakesThemAnApprovedUser() = runBlocking {
        val pending = adminAndPending()
        // Before approval, the pending user is missing from the users page.
        assertTrue(repo.getUsersPage(familyId, null).items.none { it.userId == pending.userId })

        repo.approveUser(pending, "admin", UserRole.MEMBER, listOf("p1"), null)

        val approved = repo.getUsersPage(familyId, null).items.single { it.userId == pending.userId }
        assertEquals("MEMBER", approved.role)
        // The approved user's memberId points at a member created with the given parent ids.
        val member = members().single { it.memberId == approved.memberId }
        assertEquals(listOf("p1"), member.parentIds)
        assertEquals("USER_APPROVED", audits().single().action)
    }

    @Test
    fun aFailedApprovalTransactionWritesNothing() = runBlocking {
        val pending = adminAndPending()
        // The chosen profile already belongs to another user.
        db.collection("members").document("taken").set(mapOf("memberId" to "taken", "familyId" to familyId, "userId" to "someone-else")).result

        try {
            // The final argument names an existing member to link, and that member already has a
            // userId.
            repo.approveUser(pending, "admin", UserRole.MEMBER, null, "taken")
            fail("approval of a taken profile succeeded")
        } catch (e: FirebaseFunctionsException) {
            // ALREADY_EXISTS is expected, followed by checks that the user is still pending, the
            // profile keeps its owner and no audit exists.
            assertEquals(FirebaseFunctionsException.Code.ALREADY_EXISTS, e.code)
        }
        assertEquals("PENDING", db.collection("users").document(pending.userId).get().result.getString("approvalStatus"))
        assertEquals("someone-else", db.collection("members").document("taken").get().result.getString("userId"))
        assertTrue(audits().isEmpty())
    }

    @Test
    fun approvalStopsAtThePlansMemberCap() = runBlocking {
        val pending = adminAndPending()
        // With the admin, ten approved users fill the FREE plan.
        repeat(9) { db.collection("users").document("u$it-$familyId").set(mapOf("familyId" to familyId, "approvalStatus" to "APPROVED")).result }
        try {
            repo.approveUser(pending, "admin", UserRole.MEMBER, null, null)
            fail("approval past the plan's cap succeeded")
        } catch (e: FirebaseFunctionsException) {
            assertEquals(FirebaseFunctionsException.Code.RESOURCE_EXHAUSTED, e.code)
            // The error's details map reports the plan's limit as 10.
            assertEquals(10, (e.details as Map<*, *>)["currentLimit"])
        }
        assertEquals("PENDING", db.collection("users").document(pending.userId).get().result.getString("approvalStatus"))
    }
}
