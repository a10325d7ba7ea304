package kotlin.jvm.internal;

/** The owner class compiled function references to top-level functions name (Intrinsics.Kotlin's shrunk form): a marker. */
public final class l_2 {
    private l_2() {
    }
}
