package app.navigation4

/** A bottom navigation bar item's icon (0, with its badge) or label (1): SectionLambda, which draws the TabItem's. */
typealias NavItemContent = SectionLambda
