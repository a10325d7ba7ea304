/*
 * Records a family milestone as a type string, a value and the time it was reached, with defaults
 * for every field.
 */
package com.valtetro.app.data.model

import androidx.annotation.Keep

@Keep
data class FamilyMilestone(
    val milestoneId: String = "",
    val familyId   : String = "",
    val type       : String = "MEMBER_COUNT",
    val value      : Int    = 0,
    val reachedAt  : Long   = System.currentTimeMillis()
)
