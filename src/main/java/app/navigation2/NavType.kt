package app.navigation2

import android.os.Bundle

/**
 * Type map of arguments expected by a [NavDestination].
 */
public abstract class NavType<T> {
    /**
     * An unique name for this type.
     */
    public abstract fun getName(): String

    /**
     * Put [value] associated with the given [key] into the given [bundle].
     *
     * @param bundle Bundle in which the value should be put into.
     * @param key Key associated with the value to put into the bundle.
     * @param value Value to put into the bundle.
     */
    public abstract fun put(bundle: Bundle, key: String, value: T)

    /**
     * Get value associated with the given [key] from the given [bundle].
     *
     * @param key Key associated with the value to get from the bundle.
     * @param bundle Bundle from which the value should be retrieved.
     * @return value of the given key
     */
    public abstract operator fun get(key: String, bundle: Bundle): T

    /**
     * Parse the given string into a value of this type.
     *
     * @param value String value of the argument.
     * @return parsed value of the argument.
     */
    public abstract fun parseValue(value: String): T

    /**
     * Parse the given string into a value of this type. The previous value is ignored by default.
     *
     * @param previousValue value the argument had before.
     * @param value String value of the argument.
     * @return parsed value of the argument.
     */
    public open fun parseValue(previousValue: T, value: String): T {
        // This default discards previousValue; overrides may combine it with the parsed value.
        return parseValue(value)
    }

    /**
     * Checks if both values are equal.
     *
     * @param value single value.
     * @param other other value to compare to.
     *
     * @return true if both values are equal else false.
     */
    public open fun valueEquals(value: Any?, other: Any?): kotlin.Boolean {
        // Uses structural equality, so two nulls are equal and other values compare with their own
        // equals.
        return value == other
    }

    /**
     * Final, so a NavType always prints as its getName() result.
     */
    public final override fun toString(): String {
        return getName()
    }

    /**
     * Shared instances created once with the companion; the boolean passed is true only for
     * NullableStringType.
     */
    public companion object {
        /**
         * NavType for Int values
         */
        public val IntType: TypedNavType = TypedNavType(1, false)

        /**
         * NavType for Long values
         */
        public val LongType: TypedNavType = TypedNavType(2, false)

        /**
         * NavType for String values
         */
        public val StringType: TypedNavType = TypedNavType(0, false)

        /**
         * NavType for nullable String values
         */
        public val NullableStringType: TypedNavType = TypedNavType(3, true)
    }
}
