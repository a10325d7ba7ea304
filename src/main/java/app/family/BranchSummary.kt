/*
 * Holds a root member together with a total count of people.
 */
package app.family

import com.valtetro.app.core.model.Member

data class BranchSummary(val rootMember: Member, val totalPeople: Int)
