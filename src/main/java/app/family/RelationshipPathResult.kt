/*
 * Holds a relationship label, its explanation and the members along the path.
 */
package app.family

import com.valtetro.app.core.model.Member

data class RelationshipPathResult(
    val label: String,
    val explanation: String,
    val path: List<Member>
)
