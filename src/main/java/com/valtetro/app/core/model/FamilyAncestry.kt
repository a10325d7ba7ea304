package com.valtetro.app.core.model

import androidx.annotation.Keep

/**
 * Unlike Family, updatedAt defaults to 0L here, so an unset timestamp reads as zero rather than
 * the current time.
 */
@Keep
data class FamilyAncestry @JvmOverloads constructor(
    val familyId: String = "",
    val ancestralOrigins: List<String> = emptyList(),           // e.g. ["West African", "Egyptian"]
    val ethnicComposition: Map<String, Float> = emptyMap(),
    val knownHaplogroups: List<String> = emptyList(),           // e.g. ["E1b1b", "T2"]
    val commonBloodGroups: List<String> = emptyList(),          // e.g. ["O+", "B+"]
    val migrationHistory: String = "",                          // narrative migration notes
    val notes: String = "",
    val updatedAt: Long = 0L,
    val updatedBy: String = "",
    /** Family surnames and the scripts its languages are written in (FieldUpdater modes 0 and 2). */
    val surnames: List<String> = emptyList(),
    val languageScripts: List<String> = emptyList(),
)
