package app.family

/** The family tree view model (members, selected member, add child), under the name its loaders give it. */
typealias ChatViewModel = FamilyTreeViewModel
