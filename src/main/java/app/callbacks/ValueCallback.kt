package app.callbacks

/** A one-argument action the app implements (navigation to an id's route); it goes where (T) -> Unit is taken. */
interface ValueCallback<T> : (T) -> Unit
