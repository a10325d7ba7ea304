/*
 * Creates a family project through the new project form, opens it in the project tracker's
 * RequestViewModel and checks the contribution ledger. A valid amount is added to the project's
 * total and count, and an empty amount is refused with an error and nothing saved. The view models
 * are put in a ViewModelStore that each test clears at the end, and idle() runs the work each step
 * starts.
 */
package com.valtetro.app.family

import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family.AppStateViewModel
import app.family.RequestViewModel
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.data.model.FamilyProject
import com.valtetro.app.data.model.ProjectContribution
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import com.valtetro.app.screens.idle

/** Contributions to a family project, through the project tracker's view model. */
@RunWith(AndroidJUnit4::class)
class ProjectTrackerTest {
    private val familyId = "fam-" + UUID.randomUUID()
    private val user = AppUser(userId = "u-$familyId", familyId = familyId, fullName = "Ama Mensah", role = "ADMIN")
    private val store = ViewModelStore()

    /** A project made with the new project form, open in the tracker. */
    private fun openProject(): RequestViewModel {
        // Registered in the store so clearing it at the end of each test ends the form too.
        val form = AppStateViewModel().also { store.put("form", it) }
        // The title is entered with spaces around it and the amount as text.
        form.onTitle(" Roof repairs ")
        form.onAmount("10000")
        var created = false
        // The callback sets created, which is asserted right after, so a failed creation stops the
        // test here.
        form.onCreate(user) { created = true }
        idle()
        assertTrue(created)
        val tracker = RequestViewModel().also { store.put("tracker", it) }
        tracker.loadProjects(familyId)
        idle()
        // ClickActionRunner gets 16, the tracker and the one loaded project, and is invoked; the
        // tests then expect selectedProject to be set.
        app.ui.screens.ClickActionRunner(16, tracker, tracker.uiState.value.projects.single() as FamilyProject)()
        idle()
        return tracker
    }

    /**
     * The project starts with nothing raised, so one contribution of 2500 should make the total
     * 2500.0 and the count 1.
     */
    @Test
    fun aContributionAddsToTheProjectsRaisedAmount() {
        val tracker = openProject()
        tracker.showContributionForm()
        // The ledger's inputs are StateUpdateRef modes 19 and 20.
        app.ui.screens.StateUpdateRef(1, tracker, RequestViewModel::class.java, "onContributorName", "", 0, 19)("Kofi")
        app.ui.screens.StateUpdateRef(1, tracker, RequestViewModel::class.java, "onAmount", "", 0, 20)("2500")
        // ViewModelActionDispatcher with 8, the user and the tracker is invoked once the inputs
        // are set; the contribution is expected to be saved by it.
        app.ui.screens.ViewModelActionDispatcher(8, user, tracker).invoke()
        idle()

        val state = tracker.uiState.value
        assertEquals(2500.0, state.selectedProject!!.totalContributed, 0.0)
        assertEquals(1, state.selectedProject!!.contributionCount)
        assertEquals("Kofi", (state.contributions.single() as ProjectContribution).contributorName)
        assertEquals("Contribution saved.", state.successMessage)
        // A saved contribution is expected to close the form.
        assertEquals(false, state.showContributionForm)
        store.clear()
        idle()
    }

    /**
     * An empty amount must leave the total at 0.0 and the ledger empty.
     */
    @Test
    fun anEmptyAmountIsRefused() {
        val tracker = openProject()
        tracker.showContributionForm()
        // Sets the amount input to an empty string through the same mode as in the first test.
        app.ui.screens.StateUpdateRef(1, tracker, RequestViewModel::class.java, "onAmount", "", 0, 20)("")
        app.ui.screens.ViewModelActionDispatcher(8, user, tracker).invoke()
        idle()

        val state = tracker.uiState.value
        assertEquals("Enter a valid contribution amount.", state.errorMessage)
        assertEquals(0.0, state.selectedProject!!.totalContributed, 0.0)
        assertTrue(state.contributions.isEmpty())
        store.clear()
        idle()
    }
}
