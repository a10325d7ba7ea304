package app.state

/** The search screen's keyboard controller (LocalSoftwareKeyboardController.current), a key of its result handlers. */
typealias FocusState = s2.h2_2?
