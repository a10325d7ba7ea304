package app.family

/** The search route's view model under the name ModelUpdater's search filters (kinds 2-4) give it. */
typealias FamilySearchViewModel = MemberSearchViewModel
