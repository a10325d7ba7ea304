package app.viewmodel

/**
 * The chat route's view model under the name FamilyListItemContent variant 5 (a chat message) casts its payload to:
 * the route's ProfileViewModel (feature.BranchChatViewModel names the same one).
 */
typealias ChatViewModel = app.family.ProfileViewModel
