package app.ui.screens

/** The shared click dispatcher under the name compiled callers build it (MemberListItemContent's project cards: kind 16). */
internal typealias ClickAction = ClickActionRunner
