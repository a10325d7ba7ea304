/*
 * Applies one text edit to a heritage record. invokeWaiting chooses by kind which field of target
 * takes query, and returns the result of target's copy with that field set; target itself is not
 * changed. Kinds 20, 24 and 26 cast target to FamilyAncestry and every other kind casts it to
 * HeritageProfile, so a target of the other type throws ClassCastException.
 */
package app.family

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavOptionsBuilder
import com.valtetro.app.core.model.Announcement
import com.valtetro.app.core.model.FamilyAncestry
import com.valtetro.app.core.model.FamilyEvent
import com.valtetro.app.core.model.HeritageProfile
import com.valtetro.app.core.model.Member
import java.util.Locale

// ModelUpdater's kinds 18-28 and the former default, split off when kind 6 (the sign-in routing's nav options)
// joined the build (kinds 2-4 and the FamilySearchViewModel constructor have joined it since); they wait for
// what its compile-set.tsv line names.
internal fun ModelUpdater.invokeWaiting(kind: Int, query: String?, target: Any?): Any {
        // Outside kinds 21 and 24, query is stored unchanged, so a null query sets the chosen
        // field to null.
        when (kind) {
            18 -> {
                val it = target as HeritageProfile
                return it.copy(backgroundImageUrl = query)
            }

            19 -> {
                val it = target as HeritageProfile
                return it.copy(routeTitle = query)
            }

            // For example, kind 20 with query "x" returns the ancestry with backgroundImageUrl set
            // to "x".
            20 -> {
                val it = target as FamilyAncestry
                return it.copy(backgroundImageUrl = query)
            }

            21 -> {
                val it = target as HeritageProfile
                // The colour field takes query converted by HeritageScreens.toHeroContentColor,
                // not the raw text. Kind 24 does the same for an ancestry.
                return it.copy(heroContentColor = HeritageScreens.toHeroContentColor(query))
            }

            22 -> {
                val it = target as HeritageProfile
                return it.copy(heroSubtitle = query)
            }

            23 -> {
                val it = target as HeritageProfile
                return it.copy(exhibitionStatement = query)
            }

            24 -> {
                val it = target as FamilyAncestry
                return it.copy(heroContentColor = HeritageScreens.toHeroContentColor(query))
            }

            25 -> {
                val it = target as HeritageProfile
                return it.copy(heroTitle = query)
            }

            26 -> {
                val it = target as FamilyAncestry
                return it.copy(description = query)
            }

            27 -> {
                val it = target as HeritageProfile
                return it.copy(heroTagline = query)
            }

            28 -> {
                val it = target as HeritageProfile
                return it.copy(energyArcLabel = query)
            }

            else -> {
                // Any kind not listed above, including negative ones, sets closingNote. An unknown
                // kind therefore fails only when target is not a HeritageProfile.
                val it = target as HeritageProfile
                return it.copy(closingNote = query)
            }
        }
}
