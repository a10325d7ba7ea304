package app.family

/** The member page's state as its history links hand it on (`memberSectionContent`'s actions): the profile's state. */
typealias MemberProfileUiState = MemberDetailUiState
