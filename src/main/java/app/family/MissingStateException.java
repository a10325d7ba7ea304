/*
 * An IllegalStateException whose message is whatever g8.g_2.g() returns.
 */
package app.family;

public final class MissingStateException extends IllegalStateException {
    public MissingStateException() {
        super(g8.g_2.g());
    }
}
