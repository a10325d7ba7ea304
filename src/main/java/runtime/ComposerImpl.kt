package runtime

/** The Composer under the made-up name app.ui.ContentRenderer casts to: the app.cel.functions wrapper (its members by these names). */
typealias ComposerImpl = app.cel.functions.Composer
