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

    /** A material icon getter (which icon is not recoverable): the add icon, tinted white on a filled button. */
    public static androidx.compose.ui.graphics.vector.ImageVector H() {
        return androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
