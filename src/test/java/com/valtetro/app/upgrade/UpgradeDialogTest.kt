/*
 * approvalAtCap seeds a family on a given plan tier with a number of approved users, an approved
 * admin and one pending user. It then has a FamilyMembersViewModel select the family as the admin
 * and approve the pending user, idling the main looper after each call. The test hosts
 * UpgradeDialogHost on that view model and reads the dialog's texts. It clicks Not now to close
 * the dialog, then repeats the setup on the next tier.
 */
package com.valtetro.app.upgrade

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family.FamilyMembersViewModel
import app.upgrade.UpgradeDialogHost
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.AppUser
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.valtetro.app.screens.closeHosted
import com.valtetro.app.screens.host
import com.valtetro.app.screens.settle
import com.valtetro.app.dialogRoot
import com.valtetro.app.texts

/** The admin's upgrade dialog, opened by an approval that meets the plan's member cap. */
@RunWith(AndroidJUnit4::class)
class UpgradeDialogTest {
    /**
     * Destroys the hosted activities, which ends their compositions along with the dialog.
     */
    @After
    fun close() = closeHosted()

    private val db = FirebaseFirestore.getInstance()

    // A family on [tier] with its member cap filled and one user waiting; the admin tries to approve them.
    private fun approvalAtCap(tier: String, approved: Int): FamilyMembersViewModel {
        val familyId = "fam-" + UUID.randomUUID()
        db.collection("families").document(familyId).set(mapOf("familyId" to familyId, "planTier" to tier)).result
        // Creates documents a0-<family> up to a(n-1)-<family>. Counting the admin added below, the
        // family holds n+1 approved users.
        repeat(approved) { db.collection("users").document("a$it-$familyId").set(AppUser(userId = "a$it-$familyId", familyId = familyId, approvalStatus = "APPROVED")).result }
        val admin = FirebaseAuth.getInstance().createUserWithEmailAndPassword("upgrade-$familyId@example.com", "secret123").result.user!!
        db.collection("users").document(admin.uid).set(AppUser(userId = admin.uid, familyId = familyId, role = "ADMIN", approvalStatus = "APPROVED")).result
        val pending = AppUser(userId = "p-$familyId", familyId = familyId, fullName = "Esi", approvalStatus = "PENDING")
        db.collection("users").document(pending.userId).set(pending).result
        val viewModel = FamilyMembersViewModel()
        viewModel.selectFamily(familyId, admin.uid)
        // Idling between the calls lets selectFamily load the family before approveUser runs. The
        // second idle lets the approval attempt finish before the view model is returned.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.approveUser(pending.userId)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    @Test
    fun aFullPlanOffersTheNextTierAndNotNowClosesTheDialog() {
        // Nine users plus the admin make 10 approved, the Free cap the dialog reports as 10 of 10.
        val free = approvalAtCap("FREE", approved = 9)
        host { UpgradeDialogHost(free) }
        settle()
        val dialog = dialogRoot()
        val shown = texts(dialog)
        listOf(
            "Your family has 10 of 10 members allowed on the Free plan. Upgrade to approve more members.",
            "Upgrade to the Family plan", "Up to 35 members", "\$2.99 / month", "Not now", "View options",
        ).forEach { assertTrue("missing: $it in $shown", it in shown) }

        clickable(dialog, "Not now").config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        // Not now leaves no member selected and closes the dialog.
        assertEquals(null, free.selectedMember.value)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // A full Family plan offers Heritage, with unlimited members.
        val family = approvalAtCap("FAMILY", approved = 34)
        host { UpgradeDialogHost(family) }
        settle()
        val heritage = texts(dialogRoot())
        listOf("Upgrade to the Heritage plan", "Unlimited members", "\$5.99 / month").forEach { assertTrue("missing: $it in $heritage", it in heritage) }
    }

    /**
     * Children are searched first, and a subtree with no match throws at !!, which runCatching
     * turns into null. The innermost matching clickable therefore wins, and the call throws if the
     * whole tree has none.
     */
    private fun clickable(n: SemanticsNode, text: String): SemanticsNode =
        n.children.firstNotNullOfOrNull { runCatching { clickable(it, text) }.getOrNull() }
            ?: n.takeIf { SemanticsActions.OnClick in it.config && text in texts(it) }!!
}
