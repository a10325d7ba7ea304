package app.family

/**
 * The view model the bottom navigation bar (navigation4.ProfileScreenLambda kind 0) hands its item
 * clicks: the home scaffold's FamilyViewModel, whose family a tab change selects again (navigateTo).
 */
typealias NavigationViewModel = FamilyViewModel
