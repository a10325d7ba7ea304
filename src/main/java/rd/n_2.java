package rd;

/**
 * kotlin.Result's static helpers under the shrunk name compiled app code calls, on the raw value of
 * an inlined runCatching (a Result.Failure or the value itself). Java, because Kotlin code cannot
 * name Result.Failure.
 */
public final class n_2 {
    private n_2() {
    }

    /** Result.exceptionOrNull-impl: the failure's exception, or null for a value. */
    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
