package rd

/**
 * The boxed Result that compiled resume points build from a finished value (kotlin.Result's box
 * constructor is not callable from Java).
 */
class Result(val value: Any?)
