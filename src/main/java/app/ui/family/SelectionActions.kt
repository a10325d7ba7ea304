package app.ui.family

/**
 * The dropdown's clear entry (FamilyContent kind 5): onSelect(null), then the menu shuts, as b1.f0_2's menu item
 * (tag 13) does for a picked value.
 */
@Suppress("UNUSED_PARAMETER")
fun SelectionActions(onSelect: (Any?) -> Unit, expanded: androidx.compose.runtime.MutableState<*>, kind: Int): () -> Unit =
    b1.f0_2(onSelect, null, expanded, 13)
