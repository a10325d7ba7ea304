package app.screens

/**
 * The name FamilyListItemContent's oral history variant calls an entry's play (0) and download (1) actions by:
 * the first commit's OralHistoryPlaybackLambda, which takes the same (view model, entry, kind).
 */
typealias OralHistoryEntryAction = app.ui.screens.OralHistoryPlaybackLambda
