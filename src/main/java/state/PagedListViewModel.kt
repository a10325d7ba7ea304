package state

/**
 * The paged list ScreenLambda kind 8's load-more button reads, under the names it casts to: the document vault
 * (its load-more label is ListStateContent 7, FamilyEditContent 7, which reads DocumentVaultUiState.isLoadingMore).
 */
typealias PagedListViewModel = app.family.DocumentViewModel

/** The paged list's state (isLoadingMore disables kind 8's button). */
typealias PagedListUiState = app.family.DocumentVaultUiState
