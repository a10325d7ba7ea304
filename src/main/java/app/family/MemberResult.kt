package app.family

import app.results.ResultItem as ContextMenuState

/**
 * Immutable member summary, typed as ContextMenuState, which here is the aliased ResultItem.
 */
data class MemberResult(
    val id: String,
    val title: String,
    val subtitle: String,
    val photoUrl: String?,
    val status: String,
    val relationship: String,
    val childrenCount: Int
) : ContextMenuState()
