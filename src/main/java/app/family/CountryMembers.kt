/*
 * Pairs a country name with the members listed under it.
 */
package app.family

import com.valtetro.app.core.model.Member

internal data class CountryMembers(
    val country: String,
    val members: List<Member>
)
