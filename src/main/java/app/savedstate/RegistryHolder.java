/*
 * Mutable holder for a g.d_2 and a g.a_2, with no behavior of its own.
 */
package app.savedstate;

public final class RegistryHolder {
    public g.d_2 kind;
    public g.a_2 config;
}
