package app.ui.screens

import app.family.HeritageProfilesUiState

/**
 * yc.FamilyContent kind 0 (the heritage profile section) under the name LazyColumnContent variant 0 calls, taking its
 * callbacks as that class holds them.
 */
fun FamilyContent(
    heritage: HeritageProfilesUiState, onAdd: () -> Any?, onEdit: () -> Any?, onSave: () -> Any?, onChange: (Any?) -> Any?,
): yc.FamilyContent = yc.FamilyContent(heritage, { onAdd() }, { onEdit() }, { onSave() }, { v: Any? -> onChange(v) })
