package app.navigation2

import android.os.Bundle
import app.util.ComparisonUtils

/**
 * NavType that handles a [Float] value type.
 */
public class FloatNavType : NavType<Float>() {
    public override fun getName(): String {
        return "float"
    }

    public override fun put(bundle: Bundle, key: String, value: Float) {
        bundle.putFloat(key, value)
    }

    public override operator fun get(key: String, bundle: Bundle): Float {
        // Float.MIN_VALUE is the smallest positive Float, not the most negative, so a real stored
        // value can still equal it.
        val value = bundle.getFloat(key, Float.MIN_VALUE)
        // A stored value may equal the first default, so a second read with another default tells a missing key apart
        if (value == Float.MIN_VALUE && bundle.getFloat(key, Float.MAX_VALUE) == Float.MAX_VALUE) {
            ComparisonUtils.keyNotFound(key)
        }
        return value
    }

    public override fun parseValue(value: String): Float {
        // Throws NumberFormatException on text that is not a valid float.
        return value.toFloat()
    }
}
