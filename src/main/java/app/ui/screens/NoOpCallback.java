/*
 * Implements b1.b0_2 with an a() method that does nothing when called.
 */
package app.ui.screens;

public final class NoOpCallback implements b1.b0_2 {
    @Override
    public final void a() {}
}
