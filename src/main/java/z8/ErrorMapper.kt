package z8

/** Wraps a failure of one step of an upload so the message names the step. */
object ErrorMapper {
    fun wrap(step: String, cause: Throwable): Throwable =
        IllegalStateException("$step failed: ${cause.message ?: cause.javaClass.simpleName}", cause)
}
