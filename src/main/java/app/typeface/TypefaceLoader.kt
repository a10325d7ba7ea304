/*
 * Runs one of two bodies chosen by kind. Kind 0 resolves a Typeface through the owner's
 * ResourceFontLoader and returns it. Any other kind forwards its four arguments to the
 * QuadFunction held in a MutableState and returns Completed.INSTANCE.
 */
package app.typeface

import android.graphics.Typeface
import app.cel.functions.MutableState
import app.cel.functions.State
import axis.FontAxis
import chain.ChainedResult
import core.Completed
import fonts.FamilyRepository2
import fonts.FontStyle
import fonts.FontVariation
import fonts.FontWeight
import fonts.LoadResult
import fonts.ResourceFontLoader
import function.QuadFunction

// kind picks which of the two bodies below this instance runs.
public class TypefaceLoader(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : QuadFunction {

    override fun apply(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        return when (kind) {
            0 -> {
                val owner = target as BranchChatKeyFn
                val family = first as FamilyRepository2
                val style = second as FontStyle
                val weight = third as FontWeight
                val variation = fourth as FontVariation
                val fontLoader = owner.fontLoader
                // Weight and variation are passed as their value fields, not as the wrapper
                // objects.
                val value = (fontLoader as ResourceFontLoader).resolve(family, style, weight.value, variation.value)
                val typeface = when (value) {
                    is LoadResult -> {
                        value.value as Typeface
                    }

                    else -> {
                        // Each non-LoadResult result is linked to the owner's previous
                        // resolvedChain and stored back, so the chain on the owner grows across
                        // calls.
                        val chained = ChainedResult(value, owner.resolvedChain)
                        owner.resolvedChain = chained
                        chained.value as Typeface
                    }
                }
                typeface
            }

            else -> {
                // The state is read on each call, so replacing its value changes which function
                // later calls reach.
                val state: State = target as MutableState
                val start = first as FontAxis
                val startValue = second as Float
                val end = third as FontAxis
                val endValue = fourth as Float?
                (state.value as QuadFunction).apply(start, startValue, end, endValue)
                // The inner function's result is discarded.
                Completed.INSTANCE
            }
        }
    }
}
