package app.callbacks

/** A no-argument action the app implements (tab swipes, refreshes); it goes where () -> Unit is taken. */
interface ActionCallback : () -> Unit
