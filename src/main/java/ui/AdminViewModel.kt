package ui

/**
 * The admin view model under the name SuspendTask kinds 3-5 (move, reject, role change) cast to:
 * FamilyMembersViewModel (its state, repository and currentUser()).
 */
typealias AdminViewModel = app.family.FamilyMembersViewModel
