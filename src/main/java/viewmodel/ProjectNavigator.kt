package viewmodel

/**
 * What a project card's tap opens the project through (MemberListItemContent's project cards hand it to
 * ClickActionRunner 16, which casts it to the tracker's view model): the project tracker's RequestViewModel.
 */
typealias ProjectNavigator = app.family.RequestViewModel
