package results;

/** The Kotlin standard library's Result check under the name the Java coroutine bodies call. */
public final class ResultChecks {
    private ResultChecks() {}

    /** Rethrows the failure a resumed continuation was handed; a plain value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
