package com.valtetro.app.core.model

import androidx.annotation.Keep

/**
 * One member's genealogy attributes: origins, ethnicity, languages and DNA details.
 */
@Keep
data class HeritageProfile @JvmOverloads constructor(
    val userId: String = "",
    val familyId: String = "",
    val hometown: String = "",
    val state: String = "",
    val country: String = "",
    val ethnicity: Map<String, Float> = emptyMap(),
    val languages: List<String> = emptyList(),
    val bloodGroup: String = "",
    val dnaTested: Boolean = false,
    val dnaProvider: String = "",
    val paternalHaplogroup: String = "",
    val maternalHaplogroup: String = "",
    val ethnicityEstimate: String = "",
    val notes: String = "",
    val updatedAt: Long = 0L,
    /** The village the family comes from (the heritage editor's FieldUpdater mode 1). */
    val ancestralVillage: String = "",
) {
    /** Haplogroups that are actually filled in. */
    fun haplogroups(): List<String> =
        listOf(paternalHaplogroup, maternalHaplogroup).filter { it.isNotBlank() }

    /** Non-blank hometown, state and country, in that order. */
    fun origins(): List<String> =
        listOf(hometown, state, country).filter { it.isNotBlank() }
}
