/*
 * Hosts the digest content for ten generated members and reads its rendered text tree to check the
 * new-members section's header and its line cap.
 */
package com.valtetro.app.screens

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ui.screens.HomeDigestContent
import com.valtetro.app.core.model.Member
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The digest's new-members section: the header counts everyone, the lines name at most eight. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HomeDigestContentTest {
    @After
    fun close() = closeHosted()

    @Test
    fun newMembersSectionCountsAllAndListsEight() {
        val members = (1..10).map { Member(memberId = "digest-m-$it", fullName = "Member $it") }
        val tree = show("digest-new-members") { HomeDigestContent(members, 6)() }
        assertShows(tree, "New members: 10", "• Member 1 joined the family tree", "• Member 8 joined the family tree")
        // Member 9 is the first name past the cap of eight, so its missing line shows where the
        // list stops. Member 10 is not checked either way.
        assertFalse(tree.contains("Member 9 joined"))
    }
}
