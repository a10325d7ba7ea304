/*
 * Scores how complete a Member's profile is by adding fixed weights for the fields that are filled
 * and listing the unfilled ones, highest points first.
 */
package com.valtetro.app.data.model

import com.valtetro.app.core.model.Member

object ProfileCompletenessCalculator {
    // (field key, label, weight)
    private val fieldWeights = listOf(
        Triple("photoUrl", "Profile photo", 15),
        Triple("birthDate", "Birth date", 10),
        Triple("placeOfBirth", "Place of birth", 10),
        Triple("currentLocation", "Current location", 10),
        Triple("occupation", "Occupation", 10),
        Triple("about", "About / biography", 10),
        Triple("bloodGroup", "Blood group", 10),
        Triple("parentIds", "Parents linked", 10),
        Triple("ethnicityData", "Heritage / ethnicity", 5),
        Triple("childrenIds", "Children linked", 10),
    )

    /**
     * The weights add up to 100, so a fully filled member scores 100, and a member with only a
     * photo and linked parents scores 15 + 10 = 25.
     */
    fun calculate(member: Member): ProfileCompletenessResult {
        var total = 0
        val missing = mutableListOf<MissingField>()
        for (w in fieldWeights) {
            // Text fields count only when they are non-blank, and list fields when they are
            // non-empty; the key ethnicityData checks member.ethnicity.
            val filled = when (w.first) {
                "photoUrl" -> !member.photoUrl.isNullOrBlank()
                "birthDate" -> !member.birthDate.isNullOrBlank()
                "placeOfBirth" -> !member.placeOfBirth.isNullOrBlank()
                "currentLocation" -> !member.currentLocation.isNullOrBlank()
                "occupation" -> !member.occupation.isNullOrBlank()
                "about" -> !member.about.isNullOrBlank()
                "bloodGroup" -> !member.bloodGroup.isNullOrBlank()
                "ethnicityData" -> member.ethnicity.isNotEmpty()
                "parentIds" -> member.parentIds.isNotEmpty()
                "childrenIds" -> member.childrenIds.isNotEmpty()
                else -> false
            }
            // Each field adds to either the total or the missing list, never both.
            if (filled) total += w.third else missing += MissingField(w.second, w.third, w.first)
        }
        // sortedByDescending keeps equal-point fields in table order, so Profile photo (15) comes
        // first and Heritage (5) comes last.
        return ProfileCompletenessResult(total.coerceIn(0, 100), missing.sortedByDescending { it.points })
    }
}
