package app.ui.screens

/** The travel note card's body as the member safety card (ProfileCardContent) calls it: HomeCardContent's kind 3. */
typealias TravelNoteContent = HomeCardContent
