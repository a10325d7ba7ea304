/*
 * Streams one Firestore-backed record into a ProfileUpdater chosen by kind: 0 follows the user's
 * heritage profile, any other kind follows the family's ancestry. run suspends for as long as that
 * flow keeps emitting.
 */
package app.family

import app.family2.flowOf
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.FamilyAncestry
import com.valtetro.app.core.model.HeritageProfile

internal class ProfileLoadCoroutine(
    private val repository: HeritageRepository2,
    private val user: AppUser,
    private val kind: Int
) {
    /** The form AppStateCoroutine 8 builds (`UserDataLoadCoroutine(viewModel, user, null, kind)`). */
    constructor(repository: HeritageRepository2, user: AppUser, @Suppress("UNUSED_PARAMETER") continuation: Any?, kind: Int) :
        this(repository, user, kind)

    suspend fun run() {
        when (kind) {
            // The heritage profile is keyed by the signed-in user's own id.
            0 -> {
                val userId = user.userId
                repository.firestore.flowOf(
                    HeritageProfile::class.java, "heritage_profiles", userId
                ).collect(ProfileUpdater(repository, user))
            }

            else -> {
                // The ancestry is shared by the family, so its key is the user's familyId, and the
                // updater gets its arguments in the other order.
                val familyId = user.familyId
                repository.firestore.flowOf(
                    FamilyAncestry::class.java, "family_ancestry", familyId
                ).collect(ProfileUpdater(user, repository))
            }
        }
    }
}
