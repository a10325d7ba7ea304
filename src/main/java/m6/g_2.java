package m6;

/**
 * An R8-merged static holder (see shared/obfuscated.tsv) under the name compiled app code calls,
 * with the members it calls. Java, because Kotlin code cannot call ResultKt.createFailure.
 */
public final class g_2 {
    private g_2() {
    }

    /** kotlin.ResultKt.throwOnFailure: rethrows the failure a coroutine resumed with. */
    public static void Z(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** kotlin.ResultKt.createFailure: the raw failed value of an inlined runCatching (a Result.Failure). */
    public static Object v(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /**
     * A material icon getter: the back arrow, tinted white in a screen's header (ScreenRenderer 25 stands where the
     * feedback screen's source form draws Icons.AutoMirrored.Filled.ArrowBack).
     */
    public static androidx.compose.ui.graphics.vector.ImageVector H() {
        return androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(
            androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
    }
}
