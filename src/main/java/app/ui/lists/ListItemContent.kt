package app.ui.lists

/** The lists' item content (variant 2: the news list's announcement card) under the name LazyListContent builds it. */
typealias ListItemContent = app.navigation4.FamilyListItemContent
