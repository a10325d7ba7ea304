/*
 * Turns a list of argument nodes into one function node. The integer kind, fixed at construction,
 * chooses both the node class and the numeric code handed to it. Each call to invoke casts its
 * input to a list, checks the argument count for most kinds, and returns a new node holding those
 * arguments. No state is kept between calls. Kinds 0 to 25 each have their own branch, and every
 * other value, negative ones included, falls to the last branch.
 */
package app.func

import app.cel.functions.CelFunction
import ge.ValueCallback
import p1.BinaryOp
import app.heritage.failAssertion

/** Builds a function node from its parameter list; [kind] selects which node is built. */
public class FunctionFactory(val kind: Int) : ValueCallback {
  /**
   * The cast cannot check element types because generics are erased, so only a null or non-list
   * params fails it. A wrong element type surfaces later, when the built node uses it.
   */
  override operator fun invoke(params: Any?): Any {
    when (this.kind) {
      // Kinds 0, 1 and 2 pass the whole list, of any length including empty, to ListFunction with
      // codes 3, 4 and 5. This class enforces no argument count for them.
      0 -> {
        val list = params as List<ValueCallback>
        return ListFunction(list, 3)
      }

      1 -> {
        val list = params as List<ValueCallback>
        return ListFunction(list, 4)
      }

      2 -> {
        val list = params as List<ValueCallback>
        return ListFunction(list, 5)
      }

      // Kinds 3 through 8 need exactly two arguments and map to BinaryOp codes 16 through 21, the
      // code being kind plus 13. For example, kind 5 builds BinaryOp(first, second, 18). A list of
      // any other size is passed to failAssertion together with that size.
      3 -> {
        val list = params as List<ValueCallback>
        return list.let {
          // The if expression yields the list itself when the count matches, so the next let
          // receives that same list and indexes it by position, keeping argument order as given.
          if (it.size == 2) it
          else failAssertion("Function should have exactly 2 params, but %d were given.",
              it.size)
        }.let { return BinaryOp(it[0], it[1], 16) }
      }

      4 -> {
        val list = params as List<ValueCallback>
        return list.let {
          if (it.size == 2) it
          else failAssertion("Function should have exactly 2 params, but %d were given.",
              it.size)
        }.let { return BinaryOp(it[0], it[1], 17) }
      }

      5 -> {
        val list = params as List<ValueCallback>
        return list.let {
          if (it.size == 2) it
          else failAssertion("Function should have exactly 2 params, but %d were given.",
              it.size)
        }.let { return BinaryOp(it[0], it[1], 18) }
      }

      6 -> {
        val list = params as List<ValueCallback>
        return list.let {
          if (it.size == 2) it
          else failAssertion("Function should have exactly 2 params, but %d were given.",
              it.size)
        }.let { return BinaryOp(it[0], it[1], 19) }
      }

      7 -> {
        val list = params as List<ValueCallback>
        return list.let {
          if (it.size == 2) it
          else failAssertion("Function should have exactly 2 params, but %d were given.",
              it.size)
        }.let { return BinaryOp(it[0], it[1], 20) }
      }

      8 -> {
        val list = params as List<ValueCallback>
        return list.let {
          if (it.size == 2) it
          else failAssertion("Function should have exactly 2 params, but %d were given.",
              it.size)
        }.let { return BinaryOp(it[0], it[1], 21) }
      }

      // Kinds 9 to 11 differ from kinds 0 to 2 in requiring exactly two arguments. They then pass
      // the checked list to ListFunction with codes 6, 7 and 8, which is kind minus 3.
      9 -> {
        val list = params as List<ValueCallback>
        return list.let {
          if (it.size == 2) it
          else failAssertion("Function should have exactly 2 params, but %d were given.",
              it.size)
        }.let { return ListFunction(it, 6) }
      }

      10 -> {
        val list = params as List<ValueCallback>
        return list.let {
          if (it.size == 2) it
          else failAssertion("Function should have exactly 2 params, but %d were given.",
              it.size)
        }.let { return ListFunction(it, 7) }
      }

      11 -> {
        val list = params as List<ValueCallback>
        return list.let {
          if (it.size == 2) it
          else failAssertion("Function should have exactly 2 params, but %d were given.",
              it.size)
        }.let { return ListFunction(it, 8) }
      }

      // Kinds 12 to 17 take exactly one argument and reuse the kind as the CelFunction code, so
      // kind 14 yields CelFunction(14, arg).
      12 -> {
        val list = params as List<ValueCallback>
        return list.let {
          if (it.size == 1) it
          else failAssertion("Function should have exactly 1 params, but %d were given.",
              it.size)
        }.let { return CelFunction(12, it[0]) }
      }

      13 -> {
        val list = params as List<ValueCallback>
        return list.let {
          if (it.size == 1) it
          else failAssertion("Function should have exactly 1 params, but %d were given.",
              it.size)
        }.let { return CelFunction(13, it[0]) }
      }

      14 -> {
        val list = params as List<ValueCallback>
        return list.let {
          if (it.size == 1) it
          else failAssertion("Function should have exactly 1 params, but %d were given.",
              it.size)
        }.let { return CelFunction(14, it[0]) }
      }

      15 -> {
        val list = params as List<ValueCallback>
        return list.let {
          if (it.size == 1) it
          else failAssertion("Function should have exactly 1 params, but %d were given.",
              it.size)
        }.let { return CelFunction(15, it[0]) }
      }

      16 -> {
        val list = params as List<ValueCallback>
        return list.let {
          if (it.size == 1) it
          else failAssertion("Function should have exactly 1 params, but %d were given.",
              it.size)
        }.let { return CelFunction(16, it[0]) }
      }

      17 -> {
        val list = params as List<ValueCallback>
        return list.let {
          if (it.size == 1) it
          else failAssertion("Function should have exactly 1 params, but %d were given.",
              it.size)
        }.let { return CelFunction(17, it[0]) }
      }

      // Kind 18 is the only other branch without a count check, giving ListFunction code 9 with
      // every argument.
      18 -> {
        val list = params as List<ValueCallback>
        return ListFunction(list, 9)
      }

      // Kinds 19 and 20 require exactly three arguments, kept in order, and build TernaryFunction
      // with codes 1 and 2.
      19 -> {
        val list = params as List<ValueCallback>
        return list.let {
          if (it.size == 3) it
          else failAssertion("Function should have exactly 3 params, but %d were given.",
              it.size)
        }.let {
          return TernaryFunction(it[0], it[1], it[2], 1)
        }
      }

      20 -> {
        val list = params as List<ValueCallback>
        return list.let {
          if (it.size == 3) it
          else failAssertion("Function should have exactly 3 params, but %d were given.",
              it.size)
        }.let {
          return TernaryFunction(it[0], it[1], it[2], 2)
        }
      }

      // Kinds 21 to 25 continue the CelFunction codes from 18 to 22, the code being kind minus 3,
      // so kind 23 gives CelFunction(20, arg). Together with kinds 12 to 17 and the default
      // branch, this covers CelFunction codes 12 through 23 without gaps.
      21 -> {
        val list = params as List<ValueCallback>
        return list.let {
          if (it.size == 1) it
          else failAssertion("Function should have exactly 1 params, but %d were given.",
              it.size)
        }.let { return CelFunction(18, it[0]) }
      }

      22 -> {
        val list = params as List<ValueCallback>
        return list.let {
          if (it.size == 1) it
          else failAssertion("Function should have exactly 1 params, but %d were given.",
              it.size)
        }.let { return CelFunction(19, it[0]) }
      }

      23 -> {
        val list = params as List<ValueCallback>
        return list.let {
          if (it.size == 1) it
          else failAssertion("Function should have exactly 1 params, but %d were given.",
              it.size)
        }.let { return CelFunction(20, it[0]) }
      }

      24 -> {
        val list = params as List<ValueCallback>
        return list.let {
          if (it.size == 1) it
          else failAssertion("Function should have exactly 1 params, but %d were given.",
              it.size)
        }.let { return CelFunction(21, it[0]) }
      }

      25 -> {
        val list = params as List<ValueCallback>
        return list.let {
          if (it.size == 1) it
          else failAssertion("Function should have exactly 1 params, but %d were given.",
              it.size)
        }.let { return CelFunction(22, it[0]) }
      }

      else -> {
        // Any kind not matched above, for example 26 or -1, gives CelFunction code 23 after the
        // same one-argument check, so an out-of-range kind is not rejected here.
        val list = params as List<ValueCallback>
        return list.let {
          if (it.size == 1) it
          else failAssertion("Function should have exactly 1 params, but %d were given.",
              it.size)
        }.let { return CelFunction(23, it[0]) }
      }
    }
  }
}
