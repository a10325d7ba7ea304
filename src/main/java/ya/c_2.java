/*
 * Declares c_2 as an interface extending qd.a_2, adding no members.
 */
package ya;

public interface c_2 extends qd.a_2 {}
