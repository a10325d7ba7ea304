package app.callbacks

/** A one-argument callback the app implements (an id to navigate to, a typed value). */
interface ValueCallback<T> : (T) -> Unit
