/*
 * Turns an opcode chosen at construction into a builder. invoke receives the argument callbacks as
 * a List, checks their count against what the opcode expects, and wraps them in a BinaryOp,
 * CelFunction, ListFunction or TernaryFunction, passing along a code of its own. The instance
 * holds no state beyond opcode, so each call builds a fresh object from that call's list. Opcodes
 * 1 through 28 each expect one or two callbacks, except 17, which takes any number. Any value
 * outside 0 through 28 falls through to the three-argument ternary case.
 */
package app.func

import app.cel.functions.CelFunction
import ge.ValueCallback
import p1.BinaryOp
import app.heritage.Failures

/**
 * opcode is read on every invoke and never reassigned, so one instance always maps its arguments
 * the same way.
 */
class OperatorFactory(@JvmField val opcode: Int) : ValueCallback<Any?, Any?> {
    /**
     * The cast checks only that args is a List, because element types are erased at runtime. A
     * list holding something other than ValueCallback therefore passes here and fails only when an
     * element is used, while a non-List throws ClassCastException at the cast itself.
     */
    override fun invoke(args: Any?): Any? {
        return when (opcode) {
            0 -> {
                args as List<*>
                TODO()
            }

            // Two-argument opcodes map onto BinaryOp codes in opcode order: 1→1, 3→2, 5→3, 7→4,
            // 8→5, 10→6, 13→7, 14→8, 15→9, then 18 through 23→10 through 15. The third constructor
            // argument is that code, not the opcode.
            1 -> {
                val args = args as List<ValueCallback<Any?, Any?>>
                // The count is checked before args[0] and args[1] are read. For example, a list of
                // three reports "exactly 2 params, but 3 were given" through Failures.fail.
                if (args.size != 2) {
                    Failures.fail("Function should have exactly 2 params, but %d were given.", args.size)
                }
                return BinaryOp(
                    args[0],
                    args[1],
                    1
                )
            }

            // One-argument opcodes map onto CelFunction codes 2→2, 4→3, 6→4, 9→5, 16→6 and 24
            // through 28→7 through 11, and only args[0] is passed on.
            2 -> {
                val args = args as List<ValueCallback<Any?, Any?>>
                if (args.size != 1) {
                    Failures.fail("Function should have exactly 1 params, but %d were given.", args.size)
                }
                return CelFunction(2, args[0])
            }

            3 -> {
                val args = args as List<ValueCallback<Any?, Any?>>
                if (args.size != 2) {
                    Failures.fail("Function should have exactly 2 params, but %d were given.", args.size)
                }
                return BinaryOp(
                    args[0],
                    args[1],
                    2
                )
            }

            4 -> {
                val args = args as List<ValueCallback<Any?, Any?>>
                if (args.size != 1) {
                    Failures.fail("Function should have exactly 1 params, but %d were given.", args.size)
                }
                return CelFunction(3, args[0])
            }

            5 -> {
                val args = args as List<ValueCallback<Any?, Any?>>
                if (args.size != 2) {
                    Failures.fail("Function should have exactly 2 params, but %d were given.", args.size)
                }
                return BinaryOp(
                    args[0],
                    args[1],
                    3
                )
            }

            6 -> {
                val args = args as List<ValueCallback<Any?, Any?>>
                if (args.size != 1) {
                    Failures.fail("Function should have exactly 1 params, but %d were given.", args.size)
                }
                return CelFunction(4, args[0])
            }

            7 -> {
                val args = args as List<ValueCallback<Any?, Any?>>
                if (args.size != 2) {
                    Failures.fail("Function should have exactly 2 params, but %d were given.", args.size)
                }
                return BinaryOp(
                    args[0],
                    args[1],
                    4
                )
            }

            8 -> {
                val args = args as List<ValueCallback<Any?, Any?>>
                if (args.size != 2) {
                    Failures.fail("Function should have exactly 2 params, but %d were given.", args.size)
                }
                return BinaryOp(
                    args[0],
                    args[1],
                    5
                )
            }

            9 -> {
                val args = args as List<ValueCallback<Any?, Any?>>
                if (args.size != 1) {
                    Failures.fail("Function should have exactly 1 params, but %d were given.", args.size)
                }
                return CelFunction(5, args[0])
            }

            10 -> {
                val args = args as List<ValueCallback<Any?, Any?>>
                if (args.size != 2) {
                    Failures.fail("Function should have exactly 2 params, but %d were given.", args.size)
                }
                return BinaryOp(
                    args[0],
                    args[1],
                    6
                )
            }

            // Opcodes 11 and 12 both hand the whole two-element list to ListFunction and differ
            // only in the trailing 0 or 1.
            11 -> {
                val args = args as List<ValueCallback<Any?, Any?>>
                if (args.size != 2) {
                    Failures.fail("Function should have exactly 2 params, but %d were given.", args.size)
                }
                return ListFunction(args, 0)
            }

            12 -> {
                val args = args as List<ValueCallback<Any?, Any?>>
                if (args.size != 2) {
                    Failures.fail("Function should have exactly 2 params, but %d were given.", args.size)
                }
                return ListFunction(args, 1)
            }

            13 -> {
                val args = args as List<ValueCallback<Any?, Any?>>
                if (args.size != 2) {
                    Failures.fail("Function should have exactly 2 params, but %d were given.", args.size)
                }
                // Worked case: opcode 13 with callbacks [a, b] builds BinaryOp(a, b, 7).
                return BinaryOp(
                    args[0],
                    args[1],
                    7
                )
            }

            14 -> {
                val args = args as List<ValueCallback<Any?, Any?>>
                if (args.size != 2) {
                    Failures.fail("Function should have exactly 2 params, but %d were given.", args.size)
                }
                return BinaryOp(
                    args[0],
                    args[1],
                    8
                )
            }

            15 -> {
                val args = args as List<ValueCallback<Any?, Any?>>
                if (args.size != 2) {
                    Failures.fail("Function should have exactly 2 params, but %d were given.", args.size)
                }
                return BinaryOp(
                    args[0],
                    args[1],
                    9
                )
            }

            16 -> {
                val args = args as List<ValueCallback<Any?, Any?>>
                if (args.size != 1) {
                    Failures.fail("Function should have exactly 1 params, but %d were given.", args.size)
                }
                return CelFunction(6, args[0])
            }

            // Takes any number of params.
            17 -> {
                // With no size check here, an empty list reaches ListFunction unchanged.
                val args = args as List<ValueCallback<Any?, Any?>>
                return ListFunction(args)
            }

            18 -> {
                val args = args as List<ValueCallback<Any?, Any?>>
                if (args.size != 2) {
                    Failures.fail("Function should have exactly 2 params, but %d were given.", args.size)
                }
                return BinaryOp(
                    args[0],
                    args[1],
                    10
                )
            }

            19 -> {
                val args = args as List<ValueCallback<Any?, Any?>>
                if (args.size != 2) {
                    Failures.fail("Function should have exactly 2 params, but %d were given.", args.size)
                }
                return BinaryOp(
                    args[0],
                    args[1],
                    11
                )
            }

            20 -> {
                val args = args as List<ValueCallback<Any?, Any?>>
                if (args.size != 2) {
                    Failures.fail("Function should have exactly 2 params, but %d were given.", args.size)
                }
                // From 18 to 23 the BinaryOp code is the opcode minus 8, so 20 gives 12.
                return BinaryOp(
                    args[0],
                    args[1],
                    12
                )
            }

            21 -> {
                val args = args as List<ValueCallback<Any?, Any?>>
                if (args.size != 2) {
                    Failures.fail("Function should have exactly 2 params, but %d were given.", args.size)
                }
                return BinaryOp(
                    args[0],
                    args[1],
                    13
                )
            }

            22 -> {
                val args = args as List<ValueCallback<Any?, Any?>>
                if (args.size != 2) {
                    Failures.fail("Function should have exactly 2 params, but %d were given.", args.size)
                }
                return BinaryOp(
                    args[0],
                    args[1],
                    14
                )
            }

            23 -> {
                val args = args as List<ValueCallback<Any?, Any?>>
                if (args.size != 2) {
                    Failures.fail("Function should have exactly 2 params, but %d were given.", args.size)
                }
                return BinaryOp(
                    args[0],
                    args[1],
                    15
                )
            }

            24 -> {
                val args = args as List<ValueCallback<Any?, Any?>>
                if (args.size != 1) {
                    Failures.fail("Function should have exactly 1 params, but %d were given.", args.size)
                }
                // From 24 to 28 the CelFunction code is the opcode minus 17, so 26 gives 9.
                return CelFunction(7, args[0])
            }

            25 -> {
                val args = args as List<ValueCallback<Any?, Any?>>
                if (args.size != 1) {
                    Failures.fail("Function should have exactly 1 params, but %d were given.", args.size)
                }
                return CelFunction(8, args[0])
            }

            26 -> {
                val args = args as List<ValueCallback<Any?, Any?>>
                if (args.size != 1) {
                    Failures.fail("Function should have exactly 1 params, but %d were given.", args.size)
                }
                return CelFunction(9, args[0])
            }

            27 -> {
                val args = args as List<ValueCallback<Any?, Any?>>
                if (args.size != 1) {
                    Failures.fail("Function should have exactly 1 params, but %d were given.", args.size)
                }
                return CelFunction(10, args[0])
            }

            28 -> {
                val args = args as List<ValueCallback<Any?, Any?>>
                if (args.size != 1) {
                    Failures.fail("Function should have exactly 1 params, but %d were given.", args.size)
                }
                return CelFunction(11, args[0])
            }

            else -> {
                // Any opcode not matched above, negative or above 28 alike, lands here. It needs
                // exactly three callbacks, taken in list order as cond, thenCb and elseCb.
                val args = args as List<ValueCallback<Any?, Any?>>
                if (args.size != 3) {
                    Failures.fail("Function should have exactly 3 params, but %d were given.", args.size)
                }
                val cond = args[0]
                val thenCb = args[1]
                val elseCb = args[2]
                // The trailing 0 is the same for every opcode reaching this branch, so 29 and 100
                // build equal TernaryFunction objects from the same arguments.
                return TernaryFunction(
                    cond,
                    thenCb,
                    elseCb,
                    0
                )
            }
        }
    }

    /**
     * A single shared instance is enough because invoke keeps nothing between calls.
     */
    companion object {
        /** Function that fails with a not-implemented error. */
        @JvmField
        val notImplemented = OperatorFactory(0)
    }
}
