/*
 * Wraps a delegate ValueCallback, and invoke picks one unary operation by the opcode fixed at
 * construction. Opcode 0 scales a number down before passing it on. Opcode 1 registers a Request
 * as a Subscription with a fresh id. Every other opcode evaluates the delegate against an
 * EvalContext and transforms the one ValueResult it returns: math on int64 or double, string and
 * bytes edits, size counts, and timestamp conversions. Those value opcodes share one shape: a
 * delegate error gives ErrorResult, an absent value or one whose kind maps to -1 or 1 gives
 * ValueResult.NULL, an unaccepted kind gives ErrorResult, and exceptions inside the guarded parts
 * also become ErrorResult.
 */
package app.cel.functions

import android.icu.lang.UCharacter
import android.os.Build
import app.collections.CollectionUtils
import app.func.ArgTypeIndexTable
import app.func.ErrorResult
import app.func.ListTypeIndexTable
import app.func.NullResult
import app.func.ResultFactory
import app.func.SuccessResult
import app.func.TypeIndexTable
import app.func.ValueResult
import app.func.ValueUtil
import app.state2.KindOrdinals
import callback.ValueCallback
import com.google.protobuf.ByteString
import errors.NoBranchException
import eval.CelValues
import eval.EvalContext
import expr.CelValue
import math.CheckedMath
import parsing.TextEncodings
import requests.IdCounter
import requests.Request
import requests.Subscription
import text.WhitespaceChecker
import java.util.Locale

/**
 * opcode selects the branch of invoke, and any value not matched by 0 to 22 falls to the final
 * timestamp-to-seconds branch. delegate supplies the input for every opcode and is also handed to
 * the Subscription built by opcode 1.
 */
class CelFunction(
    @JvmField val opcode: Int,
    @JvmField val delegate: ValueCallback
) : ValueCallback {

    // Trims leading and trailing whitespace from a string or bytes value
    private fun trimValue(args: Any?): ValueResult {
        // The cast runs before the try, so an args value that is not an EvalContext throws
        // ClassCastException out of this method instead of becoming ErrorResult.
        val input = args as EvalContext
        return try {
            // An error from the delegate is checked first, so an error input stays an error
            // instead of being treated as an absent value.
            val result = delegate.invoke(input) as ValueResult
            if (result.isError()) {
                return ErrorResult
            }
            val value = result.value()
            // A missing value counts as kind 0, which is forced to -1, so absent input yields
            // ValueResult.NULL without reaching the table lookup.
            val kind = value?.getKindCase() ?: 0
            val mapped = if (kind == 0) -1 else TypeIndexTable.mapping[KindOrdinals.ordinal(kind)]
            if (mapped == -1 || mapped == 1) {
                return ValueResult.NULL
            }
            // The checks above already returned for a null value, so the force-unwrap cannot fail
            // here.
            val present = result.value()!!
            val presentKind = present.getKindCase()
            // This second lookup uses ListTypeIndexTable: slot 1 selects the string path, slot 2
            // the bytes path, and any other slot gives ErrorResult.
            val valueType = if (presentKind != 0) ListTypeIndexTable.mapping[KindOrdinals.ordinal(presentKind)] else -1
            when (valueType) {
                1 -> {
                    val s = present.getStringValue()
                    val length = s.length
                    var start = 0
                    // Advances start past each leading character that the table lookup matches,
                    // and the first character that does not match stops the scan. For an
                    // all-whitespace string, start reaches length.
                    while (start < length) {
                        val charAt = s[start]
                        // hashed lookup into the whitespace table
                        if ("\u2002\u3000\r\u0085\u200a\u2005\u2000\u3000\u2029\u000b\u3000\u2008\u2003\u205f\u3000\u1680\t \u2006\u2001\u202f\u00a0\u000c\u2009\u3000\u2004\u3000\u3000\u2028\n\u2007\u3000"
                                [(charAt.code * 1682554634) ushr WhitespaceChecker.shift] != charAt) {
                            break
                        }
                        start++
                    }
                    // end moves back only while it is greater than start, so the two scans never
                    // cross. For "  ab ", start stops at 2 and end stops at 3, which gives "ab".
                    var end = length - 1
                    while (end > start) {
                        val charAt = s[end]
                        if ("\u2002\u3000\r\u0085\u200a\u2005\u2000\u3000\u2029\u000b\u3000\u2008\u2003\u205f\u3000\u1680\t \u2006\u2001\u202f\u00a0\u000c\u2009\u3000\u2004\u3000\u3000\u2028\n\u2007\u3000"
                                [(charAt.code * 1682554634) ushr WhitespaceChecker.shift] != charAt) {
                            break
                        }
                        end--
                    }
                    // When every character matched, start equals length and end is length - 1, so
                    // subSequence(length, length) yields an empty string instead of throwing.
                    val trimmed = s.subSequence(start, end + 1).toString()
                    SuccessResult(CelValues.ofString(trimmed))
                }
                2 -> {
                    val bytes = present.getBytesValue()
                    var start = 0
                    // Bytes are tested with Character.isWhitespace on the signed byte value, so
                    // each byte is judged alone. A byte with its high bit set becomes a negative
                    // int and is never counted as whitespace.
                    while (start < bytes.size() && Character.isWhitespace(bytes.byteAt(start).toInt())) {
                        start++
                    }
                    var end = bytes.size() - 1
                    // end stops no lower than start - 1, which is the marker for an input made
                    // only of whitespace.
                    while (end >= start && Character.isWhitespace(bytes.byteAt(end).toInt())) {
                        end--
                    }
                    // If every byte was whitespace, end has fallen below start and an empty bytes
                    // value is returned, so substring is never called with a reversed range.
                    if (start > end) {
                        val empty = ByteString.EMPTY.toByteArray()
                        return ResultFactory.ofValue(CelValues.ofBytes(empty))
                    }
                    // ByteString.substring takes an exclusive end index, hence end + 1.
                    val trimmed = bytes.substring(start, end + 1).toByteArray()
                    ResultFactory.ofValue(CelValues.ofBytes(trimmed))
                }
                else -> ErrorResult
            }
        } catch (e: Exception) {
            // Any exception inside the try, from the delegate or from a value getter, is reported
            // as ErrorResult.
            ErrorResult
        }
    }

    // Builds a timestamp from microseconds since the epoch
    private fun timestampFromMicros(args: Any?): ValueResult {
        // Same cast-before-try rule as in trimValue: a wrong args type escapes as an exception.
        val input = args as EvalContext
        return try {
            val result = delegate.invoke(input) as ValueResult
            if (result.isError()) {
                return ErrorResult
            }
            val value = result.value()
            val kind = value?.getKindCase() ?: 0
            val mapped = if (kind == 0) -1 else TypeIndexTable.mapping[KindOrdinals.ordinal(kind)]
            if (mapped == -1 || mapped == 1) {
                return ValueResult.NULL
            }
            // Only kind 3, read as an int64, is accepted, and every other non-null kind is an
            // error.
            if (kind != 3) {
                return ErrorResult
            }
            val micros = value!!.getInt64Value()
            // These bounds are the seconds limits of opcode 20 (-62135596800 and 253402300799)
            // multiplied by 1000000. The upper bound is extended by 999999 so that any microsecond
            // within the final second still passes.
            if (micros < -62135596800000000L || micros > 253402300799999999L) {
                return ErrorResult
            }
            // floorDiv and mod round toward negative infinity, so the remainder is never negative.
            // For example, -1 micros gives seconds -1 and remainder 999999, which becomes
            // 999999000. Truncating division would instead give seconds 0 and a negative
            // remainder.
            val seconds = micros.floorDiv(1000000L)
            // The remainder is below 1000000, so times 1000 it stays under 1000000000 and fits an
            // Int. ofTimestamp receives this sub-second part first and the seconds second.
            ResultFactory.ofTimestamp(micros.mod(1000000L).toInt() * 1000, seconds)
        } catch (e: Exception) {
            ErrorResult
        }
    }

    // Builds a timestamp from milliseconds since the epoch
    private fun timestampFromMillis(args: Any?): ValueResult {
        val input = args as EvalContext
        return try {
            val result = delegate.invoke(input) as ValueResult
            if (result.isError()) {
                return ErrorResult
            }
            val value = result.value()
            val kind = value?.getKindCase() ?: 0
            val mapped = if (kind == 0) -1 else TypeIndexTable.mapping[KindOrdinals.ordinal(kind)]
            if (mapped == -1 || mapped == 1) {
                return ValueResult.NULL
            }
            if (kind != 3) {
                return ErrorResult
            }
            // The error, null and kind checks match timestampFromMicros exactly; only the scale
            // differs.
            val millis = value!!.getInt64Value()
            // Same range as the seconds branch multiplied by 1000, with 999 added to the upper
            // bound.
            if (millis < -62135596800000L || millis > 253402300799999L) {
                return ErrorResult
            }
            // Example: -1500 millis gives seconds -2 and remainder 500, so the sub-second part is
            // 500000000. Together, -2 s plus 0.5 s equals -1.5 s.
            val seconds = millis.floorDiv(1000L)
            ResultFactory.ofTimestamp(millis.mod(1000L).toInt() * 1000000, seconds)
        } catch (e: Exception) {
            ErrorResult
        }
    }

    // Converts a timestamp to microseconds since the epoch
    private fun timestampToMicros(args: Any?): ValueResult {
        // As in the other helpers, the cast precedes the try, so a non-EvalContext argument throws
        // out of the method.
        val input = args as EvalContext
        return try {
            val result = delegate.invoke(input) as ValueResult
            if (result.isError()) {
                ErrorResult
            } else {
                val value = result.value()
                val kind = value?.getKindCase() ?: 0
                val mapped = if (kind == 0) -1 else TypeIndexTable.mapping[KindOrdinals.ordinal(kind)]
                // This is the inverted form of the null test used elsewhere: only mapped values
                // other than -1 and 1 go on to the kind test.
                if (mapped != -1 && mapped != 1) {
                    if (kind == 5) {
                        try {
                            val timestamp = value!!.getTimestampValue()
                            val seconds = timestamp.D()
                            // ValueUtil.isValidTimestamp is called with C() and D(). A rejected
                            // timestamp becomes ErrorResult before any arithmetic runs.
                            if (!ValueUtil.isValidTimestamp(timestamp.C(), seconds)) {
                                ErrorResult
                            } else {
                                // D() * 1000000 leaves the Long range once D() is below
                                // -9223372036854, which is Long.MIN_VALUE / 1000000 truncated.
                                // Adding 1 to D() first and subtracting 1000000 afterwards gives
                                // the same total while keeping the product smaller in magnitude.
                                // Anything CheckedMath throws is caught below as ErrorResult.
                                ResultFactory.ofInt64(
                                    if (timestamp.D() < -9223372036854L)
                                        CheckedMath.checkedAdd(CheckedMath.checkedMultiply(timestamp.D() + 1L, 1000000L), timestamp.C() / 1000L - 1000000L)
                                    else
                                        CheckedMath.checkedAdd(CheckedMath.checkedMultiply(timestamp.D(), 1000000L), timestamp.C() / 1000L)
                                )
                            }
                        } catch (e: Exception) {
                            ErrorResult
                        }
                    } else {
                        ErrorResult
                    }
                } else {
                    ValueResult.NULL
                }
            }
        } catch (e: Exception) {
            ErrorResult
        }
    }

    // Converts a timestamp to milliseconds since the epoch
    private fun timestampToMillis(args: Any?): ValueResult {
        // Same structure as timestampToMicros, with a scale of 1000 in place of 1000000.
        val input = args as EvalContext
        return try {
            val result = delegate.invoke(input) as ValueResult
            if (result.isError()) {
                ErrorResult
            } else {
                val value = result.value()
                val kind = value?.getKindCase() ?: 0
                val mapped = if (kind == 0) -1 else TypeIndexTable.mapping[KindOrdinals.ordinal(kind)]
                if (mapped != -1 && mapped != 1) {
                    if (kind == 5) {
                        try {
                            val timestamp = value!!.getTimestampValue()
                            val seconds = timestamp.D()
                            if (!ValueUtil.isValidTimestamp(timestamp.C(), seconds)) {
                                ErrorResult
                            } else {
                                // The shifted form is used only when D() is negative and C() is
                                // positive. For example, D() = -2 and C() = 500000000 give (-1 *
                                // 1000) + 500 - 1000 = -1500, the same as -2000 + 500. The plain
                                // form covers every other case.
                                ResultFactory.ofInt64(
                                    if (timestamp.D() < 0L && timestamp.C() > 0)
                                        CheckedMath.checkedAdd(CheckedMath.checkedMultiply(timestamp.D() + 1L, 1000L), timestamp.C() / 1000000L - 1000L)
                                    else
                                        CheckedMath.checkedAdd(CheckedMath.checkedMultiply(timestamp.D(), 1000L), timestamp.C() / 1000000L)
                                )
                            }
                        } catch (e: Exception) {
                            ErrorResult
                        }
                    } else {
                        ErrorResult
                    }
                } else {
                    ValueResult.NULL
                }
            }
        } catch (e: Exception) {
            ErrorResult
        }
    }

    /**
     * args must match the opcode: a Number for 0, a Request for 1, and an EvalContext for every
     * other opcode. Each cast runs before any try, so a wrong type always escapes as
     * ClassCastException.
     */
    override fun invoke(args: Any?): Any? {
        return when (opcode) {
            0 -> {
                // Any Number is narrowed to Long and divided by 1000000 with integer division,
                // which truncates toward zero. So 2500000 becomes 2 and -2500000 becomes -2. The
                // delegate's return value is passed back unchanged.
                val longValue = (args as Number).toLong()
                delegate.invoke(longValue / 1000000L)
            }

            1 -> {
                val request = args as Request
                // The counter is read and incremented in one block synchronized on IdCounter.lock,
                // so two calls of this branch cannot read the same value. The value before the
                // increment is the id used.
                val id = synchronized(IdCounter.lock) {
                    val current = IdCounter.nextId
                    IdCounter.nextId = 1 + current
                    current
                }
                // The Subscription gets the id, the request and this function's delegate. Nothing
                // here keeps a reference to it, so the caller owns the returned object.
                Subscription(id, request, delegate)
            }

            // Square root
            2 -> {
                val input = args as EvalContext
                // Here, as in opcodes 3, 4, 5, 10, 11 and 12, the delegate call sits outside any
                // try, so an exception it throws propagates out of invoke. Only the value reads
                // below are guarded.
                val result = delegate.invoke(input) as ValueResult
                if (result.isError()) {
                    ErrorResult
                } else {
                    val value = result.value()
                    val kind = value?.getKindCase() ?: 0
                    // The math opcodes look kinds up in ArgTypeIndexTable instead of
                    // TypeIndexTable, but keep the rule that -1 and 1 mean ValueResult.NULL.
                    val mapped = if (kind == 0) -1 else ArgTypeIndexTable.mapping[KindOrdinals.ordinal(kind)]
                    if (mapped != -1 && mapped != 1) {
                        if (kind == 3) {
                            try {
                                // An int64 is widened to double, so the square root of 9 comes
                                // back as the double 3.0. Magnitudes above 2^53 lose precision in
                                // this conversion.
                                val number = value!!.getInt64Value().toDouble()
                                // A negative input gives ErrorResult instead of NaN. -0.0 is not
                                // less than 0.0, so it passes and yields -0.0, and a NaN double
                                // likewise passes and yields NaN.
                                if (number < 0.0) {
                                    ErrorResult
                                } else {
                                    ResultFactory.ofDouble(Math.sqrt(number))
                                }
                            } catch (e: Exception) {
                                ErrorResult
                            }
                        } else if (kind == 4) {
                            try {
                                val number = value!!.getDoubleValue()
                                if (number < 0.0) {
                                    ErrorResult
                                } else {
                                    ResultFactory.ofDouble(Math.sqrt(number))
                                }
                            } catch (e: Exception) {
                                ErrorResult
                            }
                        } else {
                            // Any kind other than int64 or double, such as a string, is an error
                            // rather than null.
                            ErrorResult
                        }
                    } else {
                        ValueResult.NULL
                    }
                }
            }

            // Ceiling
            3 -> {
                val input = args as EvalContext
                val result = delegate.invoke(input) as ValueResult
                if (result.isError()) {
                    ErrorResult
                } else {
                    val value = result.value()
                    val kind = value?.getKindCase() ?: 0
                    val mapped = if (kind == 0) -1 else ArgTypeIndexTable.mapping[KindOrdinals.ordinal(kind)]
                    if (mapped != -1 && mapped != 1) {
                        if (kind == 3) {
                            try {
                                // An int64 is already whole, so it is returned unchanged. Only
                                // doubles go through Math.ceil: 1.2 becomes 2.0 and -1.2 becomes
                                // -1.0.
                                val number = value!!.getInt64Value()
                                ResultFactory.ofInt64(number)
                            } catch (e: Exception) {
                                ErrorResult
                            }
                        } else if (kind == 4) {
                            try {
                                val number = value!!.getDoubleValue()
                                ResultFactory.ofDouble(Math.ceil(number))
                            } catch (e: Exception) {
                                ErrorResult
                            }
                        } else {
                            ErrorResult
                        }
                    } else {
                        ValueResult.NULL
                    }
                }
            }

            // Floor
            4 -> {
                val input = args as EvalContext
                val result = delegate.invoke(input) as ValueResult
                if (result.isError()) {
                    ErrorResult
                } else {
                    val value = result.value()
                    val kind = value?.getKindCase() ?: 0
                    val mapped = if (kind == 0) -1 else ArgTypeIndexTable.mapping[KindOrdinals.ordinal(kind)]
                    if (mapped != -1 && mapped != 1) {
                        if (kind == 3) {
                            try {
                                // An int64 is returned unchanged. Math.floor turns 1.8 into 1.0
                                // and -1.2 into -2.0.
                                val number = value!!.getInt64Value()
                                ResultFactory.ofInt64(number)
                            } catch (e: Exception) {
                                ErrorResult
                            }
                        } else if (kind == 4) {
                            try {
                                val number = value!!.getDoubleValue()
                                ResultFactory.ofDouble(Math.floor(number))
                            } catch (e: Exception) {
                                ErrorResult
                            }
                        } else {
                            ErrorResult
                        }
                    } else {
                        ValueResult.NULL
                    }
                }
            }

            // Round half away from zero
            5 -> {
                val input = args as EvalContext
                val result = delegate.invoke(input) as ValueResult
                if (result.isError()) {
                    ErrorResult
                } else {
                    val value = result.value()
                    val kind = value?.getKindCase() ?: 0
                    val mapped = if (kind == 0) -1 else ArgTypeIndexTable.mapping[KindOrdinals.ordinal(kind)]
                    if (mapped != -1 && mapped != 1) {
                        if (kind == 3) {
                            try {
                                val number = value!!.getInt64Value()
                                ResultFactory.ofInt64(number)
                            } catch (e: Exception) {
                                ErrorResult
                            }
                        } else if (kind == 4) {
                            try {
                                var number = value!!.getDoubleValue()
                                // Infinities and NaN skip the arithmetic and are returned as they
                                // are, since % on them would produce NaN.
                                if (!number.isInfinite() && !number.isNaN()) {
                                    // Kotlin's % keeps the sign of the dividend, so -2.5 % 1 is
                                    // -0.5 and whole is -2.0. Because |fraction| >= 0.5, the
                                    // result steps one unit away from zero to -3.0. Likewise 2.5
                                    // becomes 3.0, while 2.4 becomes 2.0.
                                    val fraction = number % 1
                                    val whole = number - fraction
                                    number = if (Math.abs(fraction) >= 0.5) {
                                        whole + (if (!(number < 0.0)) 1 else -1)
                                    } else {
                                        whole
                                    }
                                }
                                ResultFactory.ofDouble(number)
                            } catch (e: Exception) {
                                ErrorResult
                            }
                        } else {
                            ErrorResult
                        }
                    } else {
                        ValueResult.NULL
                    }
                }
            }

            // Size of a list
            6 -> {
                val input = args as EvalContext
                try {
                    // In this branch the delegate call is inside the try, and only value() is
                    // inspected. A null value becomes ValueResult.NULL without isError being
                    // consulted.
                    val value = (delegate.invoke(input) as ValueResult).value()
                    if (value == null) {
                        ValueResult.NULL
                    } else {
                        val kind = value.getKindCase()
                        val mapped = if (kind != 0) TypeIndexTable.mapping[KindOrdinals.ordinal(kind)] else -1
                        // With TypeIndexTable, slot 1 gives ValueResult.NULL, slot 2 reads the
                        // value as a list, and any other slot gives ErrorResult.
                        if (mapped != 1) {
                            if (mapped != 2) {
                                ErrorResult
                            } else {
                                val list = value.getListValue().getValuesList()
                                // The element count is stored as an int64 in a new CelValue made
                                // through CelValue.newBuilder. An empty list gives 0.
                                val size = list.size.toLong()
                                val builder = CelValue.newBuilder()
                                builder.m()
                                CelValue.setInt64Value(builder.b as CelValue, size)
                                val built = builder.k() as CelValue
                                SuccessResult(built)
                            }
                        } else {
                            ValueResult.NULL
                        }
                    }
                } catch (e: Exception) {
                    ErrorResult
                }
            }

            // Logical not
            7 -> {
                val input = args as EvalContext
                try {
                    val result = delegate.invoke(input) as ValueResult
                    if (result.isError()) {
                        ErrorResult
                    } else {
                        val value = result.value()
                        val kind = value?.getKindCase() ?: 0
                        val mapped = if (kind == 0) -1 else TypeIndexTable.mapping[KindOrdinals.ordinal(kind)]
                        if (mapped != -1 && mapped != 1) {
                            // Only kind 2, read as a bool, is negated. Any other present kind is
                            // an error, and a null-mapped value stays ValueResult.NULL.
                            if (kind == 2) {
                                try {
                                    val flag = value!!.getBoolValue()
                                    ResultFactory.ofBool(!flag)
                                } catch (e: Exception) {
                                    ErrorResult
                                }
                            } else {
                                ErrorResult
                            }
                        } else {
                            ValueResult.NULL
                        }
                    }
                } catch (e: Exception) {
                    ErrorResult
                }
            }

            // Whether evaluation failed
            8 -> {
                val input = args as EvalContext
                try {
                    val result = delegate.invoke(input) as ValueResult
                    // Only the error flag is reported, so an error input yields a successful true
                    // and a null input yields false. Only an exception from the delegate call or
                    // the cast becomes ErrorResult.
                    ResultFactory.ofBool(result.isError())
                } catch (e: Exception) {
                    ErrorResult
                }
            }

            // Whether a value is present
            9 -> {
                val input = args as EvalContext
                try {
                    val result = delegate.invoke(input) as ValueResult
                    when {
                        // Results are compared by equality against the ErrorResult and NullResult
                        // objects, and an error passes through unchanged. A result that matches
                        // none of the three cases throws NoBranchException, which the catch turns
                        // into ErrorResult.
                        result == ErrorResult -> result
                        result == NullResult -> ValueResult.FALSE
                        result is SuccessResult -> ValueResult.TRUE
                        else -> throw NoBranchException()
                    }
                } catch (e: Exception) {
                    ErrorResult
                }
            }

            // Is NaN
            10 -> {
                val input = args as EvalContext
                val result = delegate.invoke(input) as ValueResult
                if (result.isError()) {
                    ErrorResult
                } else {
                    val value = result.value()
                    val kind = value?.getKindCase() ?: 0
                    val mapped = if (kind == 0) -1 else ArgTypeIndexTable.mapping[KindOrdinals.ordinal(kind)]
                    if (mapped != -1 && mapped != 1) {
                        if (kind == 3) {
                            try {
                                // The int64 is read and discarded, and false is returned for every
                                // int64. A double yields its own isNaN.
                                value!!.getInt64Value()
                                ValueResult.FALSE
                            } catch (e: Exception) {
                                ErrorResult
                            }
                        } else if (kind == 4) {
                            try {
                                val number = value!!.getDoubleValue()
                                ResultFactory.ofBool(number.isNaN())
                            } catch (e: Exception) {
                                ErrorResult
                            }
                        } else {
                            ErrorResult
                        }
                    } else {
                        ValueResult.NULL
                    }
                }
            }

            // Is not NaN
            11 -> {
                val input = args as EvalContext
                val result = delegate.invoke(input) as ValueResult
                if (result.isError()) {
                    ErrorResult
                } else {
                    val value = result.value()
                    val kind = value?.getKindCase() ?: 0
                    val mapped = if (kind == 0) -1 else ArgTypeIndexTable.mapping[KindOrdinals.ordinal(kind)]
                    if (mapped != -1 && mapped != 1) {
                        if (kind == 3) {
                            try {
                                // This mirrors opcode 10: every int64 yields true, and a double
                                // yields the negation of isNaN, so infinities count as not NaN.
                                value!!.getInt64Value()
                                ValueResult.TRUE
                            } catch (e: Exception) {
                                ErrorResult
                            }
                        } else if (kind == 4) {
                            try {
                                val number = value!!.getDoubleValue()
                                ResultFactory.ofBool(!number.isNaN())
                            } catch (e: Exception) {
                                ErrorResult
                            }
                        } else {
                            ErrorResult
                        }
                    } else {
                        ValueResult.NULL
                    }
                }
            }

            // Byte length of bytes or of an encoded string
            12 -> {
                val input = args as EvalContext
                val result = delegate.invoke(input) as ValueResult
                if (result.isError()) {
                    ErrorResult
                } else {
                    val value = result.value()
                    val kind = value?.getKindCase() ?: 0
                    val mapped = if (kind == 0) -1 else ArgTypeIndexTable.mapping[KindOrdinals.ordinal(kind)]
                    if (mapped != -1 && mapped != 1) {
                        // In this branch, kind 7 is read as bytes and kind 6 as a string. For
                        // bytes, the stored size is returned directly.
                        if (kind == 7) {
                            try {
                                val bytes = value!!.getBytesValue()
                                val size = bytes.size().toLong()
                                val builder = CelValue.newBuilder()
                                builder.m()
                                CelValue.setInt64Value(builder.b as CelValue, size)
                                val built = builder.k() as CelValue
                                SuccessResult(built)
                            } catch (e: Exception) {
                                ErrorResult
                            }
                        } else if (kind == 6) {
                            try {
                                val s = value!!.getStringValue()
                                // A string is encoded with TextEncodings.defaultCharset and the
                                // byte count of that encoding is returned. The result can exceed
                                // the character count when characters need several bytes.
                                val bytes = s.toByteArray(TextEncodings.defaultCharset)
                                val size = bytes.size.toLong()
                                val builder = CelValue.newBuilder()
                                builder.m()
                                CelValue.setInt64Value(builder.b as CelValue, size)
                                val built = builder.k() as CelValue
                                SuccessResult(built)
                            } catch (e: Exception) {
                                ErrorResult
                            }
                        } else {
                            ErrorResult
                        }
                    } else {
                        ValueResult.NULL
                    }
                }
            }

            // Code point count of a string
            13 -> {
                val input = args as EvalContext
                try {
                    val result = delegate.invoke(input) as ValueResult
                    if (result.isError()) {
                        ErrorResult
                    } else {
                        val value = result.value()
                        val kind = value?.getKindCase() ?: 0
                        val mapped = if (kind == 0) -1 else TypeIndexTable.mapping[KindOrdinals.ordinal(kind)]
                        if (mapped != -1 && mapped != 1) {
                            if (kind == 6) {
                                try {
                                    val s = value!!.getStringValue()
                                    // codePointCount counts a surrogate pair once. A string
                                    // holding one character outside the Basic Multilingual Plane
                                    // has length 2 but yields 1, and an empty string yields 0.
                                    val count = s.codePointCount(0, s.length).toLong()
                                    val builder = CelValue.newBuilder()
                                    builder.m()
                                    CelValue.setInt64Value(builder.b as CelValue, count)
                                    val built = builder.k() as CelValue
                                    SuccessResult(built)
                                } catch (e: Exception) {
                                    ErrorResult
                                }
                            } else {
                                ErrorResult
                            }
                        } else {
                            ValueResult.NULL
                        }
                    }
                } catch (e: Exception) {
                    ErrorResult
                }
            }

            // Lowercase a string or bytes
            14 -> {
                val input = args as EvalContext
                try {
                    val result = delegate.invoke(input) as ValueResult
                    if (result.isError()) {
                        ErrorResult
                    } else {
                        val value = result.value()
                        val kind = value?.getKindCase() ?: 0
                        val mapped = if (kind == 0) -1 else TypeIndexTable.mapping[KindOrdinals.ordinal(kind)]
                        if (mapped != -1 && mapped != 1) {
                            val present = result.value()!!
                            val presentKind = present.getKindCase()
                            val valueType = if (presentKind != 0) ListTypeIndexTable.mapping[KindOrdinals.ordinal(presentKind)] else -1
                            // The ListTypeIndexTable slot picks the path: 1 for string, 2 for
                            // bytes, and anything else gives ErrorResult.
                            if (valueType != 1) {
                                if (valueType != 2) {
                                    ErrorResult
                                } else {
                                    // ByteString.toByteArray returns a fresh copy, so lowering the
                                    // bytes in place leaves the input value's bytes untouched.
                                    val bs = present.getBytesValue().toByteArray()
                                    val length = bs.size
                                    // Each byte is handled on its own as a code point equal to its
                                    // signed value, so characters spread over several bytes are
                                    // not recognised as a unit.
                                    for (index in 0 until length) {
                                        val current = bs[index]
                                        // From API level 24 the ICU UCharacter methods are used.
                                        // Earlier releases fall back to java.lang.Character, which
                                        // needs a Char, so values outside 0..65535 throw
                                        // IllegalArgumentException, which the outer catch turns
                                        // into ErrorResult.
                                        val sdk = Build.VERSION.SDK_INT
                                        val upperCase: Boolean
                                        if (sdk >= 24) {
                                            upperCase = UCharacter.isUpperCase(current.toInt())
                                        } else {
                                            if (current < 0 || current > 65535) {
                                                throw IllegalArgumentException("Invalid Char code: " + current.toInt())
                                            }
                                            upperCase = Character.isUpperCase(current.toInt().toChar())
                                        }
                                        val replacement: Byte
                                        if (upperCase) {
                                            val original = bs[index]
                                            val lowered: Int
                                            if (sdk >= 24) {
                                                lowered = UCharacter.toLowerCase(original.toInt())
                                            } else {
                                                if (original < 0 || original > 65535) {
                                                    throw IllegalArgumentException("Invalid Char code: " + original.toInt())
                                                }
                                                lowered = Character.toLowerCase(original.toInt().toChar()).code
                                            }
                                            // The lowered code point is narrowed back to a byte,
                                            // keeping only its low eight bits.
                                            replacement = lowered.toByte()
                                        } else {
                                            replacement = bs[index]
                                        }
                                        bs[index] = replacement
                                    }
                                    ResultFactory.ofValue(CelValues.ofBytes(bs))
                                }
                            } else {
                                val s = present.getStringValue()
                                // Locale.ROOT makes the result independent of the device locale.
                                // For example, "TITLE" becomes "title" even when the default
                                // locale is Turkish.
                                val lowered = s.lowercase(Locale.ROOT)
                                SuccessResult(CelValues.ofString(lowered))
                            }
                        } else {
                            ValueResult.NULL
                        }
                    }
                } catch (e: Exception) {
                    ErrorResult
                }
            }

            // Uppercase a string or bytes
            15 -> {
                val input = args as EvalContext
                try {
                    val result = delegate.invoke(input) as ValueResult
                    if (result.isError()) {
                        ErrorResult
                    } else {
                        val value = result.value()
                        val kind = value?.getKindCase() ?: 0
                        val mapped = if (kind == 0) -1 else TypeIndexTable.mapping[KindOrdinals.ordinal(kind)]
                        if (mapped != -1 && mapped != 1) {
                            val present = result.value()!!
                            val presentKind = present.getKindCase()
                            val valueType = if (presentKind != 0) ListTypeIndexTable.mapping[KindOrdinals.ordinal(presentKind)] else -1
                            if (valueType != 1) {
                                if (valueType != 2) {
                                    ErrorResult
                                } else {
                                    // This follows the same per-byte path as lowercasing, but
                                    // tests isLowerCase and maps with toUpperCase. The copy from
                                    // toByteArray is changed in place.
                                    val bs = present.getBytesValue().toByteArray()
                                    val length = bs.size
                                    for (index in 0 until length) {
                                        val current = bs[index]
                                        val sdk = Build.VERSION.SDK_INT
                                        val lowerCase: Boolean
                                        if (sdk >= 24) {
                                            lowerCase = UCharacter.isLowerCase(current.toInt())
                                        } else {
                                            if (current < 0 || current > 65535) {
                                                throw IllegalArgumentException("Invalid Char code: " + current.toInt())
                                            }
                                            lowerCase = Character.isLowerCase(current.toInt().toChar())
                                        }
                                        val replacement: Byte
                                        if (lowerCase) {
                                            val original = bs[index]
                                            val raised: Int
                                            if (sdk >= 24) {
                                                raised = UCharacter.toUpperCase(original.toInt())
                                            } else {
                                                if (original < 0 || original > 65535) {
                                                    throw IllegalArgumentException("Invalid Char code: " + original.toInt())
                                                }
                                                raised = Character.toUpperCase(original.toInt().toChar()).code
                                            }
                                            replacement = raised.toByte()
                                        } else {
                                            replacement = bs[index]
                                        }
                                        bs[index] = replacement
                                    }
                                    ResultFactory.ofValue(CelValues.ofBytes(bs))
                                }
                            } else {
                                val s = present.getStringValue()
                                // Locale.ROOT again keeps the device locale out of the result.
                                // Uppercasing can lengthen a string, for example "straße" becomes
                                // "STRASSE".
                                val raised = s.uppercase(Locale.ROOT)
                                SuccessResult(CelValues.ofString(raised))
                            }
                        } else {
                            ValueResult.NULL
                        }
                    }
                } catch (e: Exception) {
                    ErrorResult
                }
            }

            // Reverse a string, bytes or list
            16 -> {
                val input = args as EvalContext
                try {
                    val result = delegate.invoke(input) as ValueResult
                    if (result.isError()) {
                        ErrorResult
                    } else {
                        val value = result.value()
                        val kind = value?.getKindCase() ?: 0
                        val mapped = if (kind == 0) -1 else TypeIndexTable.mapping[KindOrdinals.ordinal(kind)]
                        if (mapped != -1 && mapped != 1) {
                            val present = result.value()!!
                            val presentKind = present.getKindCase()
                            // Here ListTypeIndexTable slot 3 selects a list path, in addition to
                            // slot 1 for string and slot 2 for bytes.
                            val valueType = if (presentKind != 0) ListTypeIndexTable.mapping[KindOrdinals.ordinal(presentKind)] else -1
                            if (valueType != 1) {
                                if (valueType != 2) {
                                    if (valueType != 3) {
                                        ErrorResult
                                    } else {
                                        val list = present.getListValue().getValuesList()
                                        // The element list is reversed by CollectionUtils.reversed
                                        // and wrapped again with CelValues.ofList.
                                        ResultFactory.ofValue(CelValues.ofList(CollectionUtils.reversed(list)))
                                    }
                                } else {
                                    val bytes = present.getBytesValue()
                                    val reversedBytes = ValueUtil.reversedBytes(bytes)
                                    // The reversed array is copied into a new ByteString over its
                                    // full length, from offset 0. It is then set as the bytes
                                    // value of a freshly built CelValue.
                                    val copied = ByteString.copyFrom(reversedBytes, 0, reversedBytes.size)
                                    val builder = CelValue.newBuilder()
                                    builder.m()
                                    CelValue.setBytesValue(builder.b as CelValue, copied)
                                    ResultFactory.ofValue(builder.k() as CelValue)
                                }
                            } else {
                                val s = present.getStringValue()
                                // The string is reversed by ValueUtil.reversed and returned as a
                                // new string value.
                                SuccessResult(CelValues.ofString(ValueUtil.reversed(s)))
                            }
                        } else {
                            ValueResult.NULL
                        }
                    }
                } catch (e: Exception) {
                    ErrorResult
                }
            }

            // Opcodes 17 to 19 and 21 to 22 hand args unchanged to the private helpers above.
            17 -> trimValue(args)

            18 -> timestampFromMicros(args)

            19 -> timestampFromMillis(args)

            // Timestamp from seconds since the epoch
            20 -> {
                val input = args as EvalContext
                try {
                    val result = delegate.invoke(input) as ValueResult
                    if (result.isError()) {
                        ErrorResult
                    } else {
                        val value = result.value()
                        val kind = value?.getKindCase() ?: 0
                        val mapped = if (kind == 0) -1 else TypeIndexTable.mapping[KindOrdinals.ordinal(kind)]
                        if (mapped != -1 && mapped != 1) {
                            if (kind == 3) {
                                try {
                                    val seconds = value!!.getInt64Value()
                                    // The range is inclusive at both ends. A timestamp built from
                                    // an in-range value is passed 0 as its first ofTimestamp
                                    // argument, so it has no sub-second part.
                                    if (seconds >= -62135596800L && seconds <= 253402300799L) {
                                        ResultFactory.ofTimestamp(0, seconds)
                                    } else {
                                        ErrorResult
                                    }
                                } catch (e: Exception) {
                                    ErrorResult
                                }
                            } else {
                                ErrorResult
                            }
                        } else {
                            ValueResult.NULL
                        }
                    }
                } catch (e: Exception) {
                    ErrorResult
                }
            }

            21 -> timestampToMicros(args)

            22 -> timestampToMillis(args)

            // Timestamp to seconds since the epoch
            else -> {
                // Every opcode not matched above lands here, including 23 and any larger or
                // negative value.
                val input = args as EvalContext
                try {
                    val result = delegate.invoke(input) as ValueResult
                    if (result.isError()) {
                        ErrorResult
                    } else {
                        val value = result.value()
                        val kind = value?.getKindCase() ?: 0
                        val mapped = if (kind == 0) -1 else TypeIndexTable.mapping[KindOrdinals.ordinal(kind)]
                        if (mapped != -1 && mapped != 1) {
                            if (kind == 5) {
                                try {
                                    val timestamp = value!!.getTimestampValue()
                                    val seconds = timestamp.D()
                                    // After the validity check, C() must also lie in 0 until
                                    // 1000000000. Only then is D() returned unchanged as an int64;
                                    // otherwise the result is ErrorResult.
                                    if (!ValueUtil.isValidTimestamp(timestamp.C(), seconds)) {
                                        ErrorResult
                                    } else {
                                        val nanos = timestamp.C().toLong()
                                        if (0L <= nanos && nanos < 1000000000L) {
                                            ResultFactory.ofInt64(timestamp.D())
                                        } else {
                                            ErrorResult
                                        }
                                    }
                                } catch (e: Exception) {
                                    ErrorResult
                                }
                            } else {
                                ErrorResult
                            }
                        } else {
                            ValueResult.NULL
                        }
                    }
                } catch (e: Exception) {
                    ErrorResult
                }
            }
        }
    }
}
