package app.callbacks

/** A three-argument body the app implements (scope, composer, changed for composable content). */
interface Callback1 : (Any?, Any?, Any?) -> Any
