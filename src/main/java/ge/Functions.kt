// Kotlin function types under the obfuscated names compiled app code implements.
package ge

/** Function0: app classes implement it and are handed to parameters typed () -> Unit. */
interface a_2 : () -> Any
