package app.navigation4

/** A bottom navigation bar item as ProfileScreenLambda kind 0 reads it: the scaffold's TabItem (route, label, icon, badge). */
typealias NavItem = TabItem
