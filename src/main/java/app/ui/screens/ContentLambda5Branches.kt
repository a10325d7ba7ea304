package app.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith

/**
 * ContentLambda5's kinds 10, 12 (index slides over ContentLambdas, out of the build), split off when its search
 * result keys (1-3) joined the build; kind 5 (the terms sections) joined later.
 */
internal object ContentLambda5Branches {
    @Suppress("UNCHECKED_CAST")
    fun invoke(selector: Int, value: Any?): Any? {
        return when (selector) {
            10 -> {
                // Both states must be numbers; they are compared as Int values, so a larger target
                // counts as moving forward.
                val scope = value as AnimatedContentTransitionScope<*>
                // Slide in the direction of the index change
                if ((scope.targetState as Number).toInt() > (scope.initialState as Number).toInt()) {
                    (slideInHorizontally(initialOffsetX = ContentLambdas(10) as (Int) -> Int) + fadeIn()) togetherWith
                        (slideOutHorizontally(targetOffsetX = ContentLambda5(13) as (Int) -> Int) + fadeOut())
                } else {
                    (slideInHorizontally(initialOffsetX = ContentLambda5(14) as (Int) -> Int) + fadeIn()) togetherWith
                        (slideOutHorizontally(targetOffsetX = ContentLambdas(10) as (Int) -> Int) + fadeOut())
                }
            }
            // Same rule as selector 10, but built with selectors 15 and 16 in place of 13 and 14.
            12 -> {
                val scope = value as AnimatedContentTransitionScope<*>
                if ((scope.targetState as Number).toInt() > (scope.initialState as Number).toInt()) {
                    (slideInHorizontally(initialOffsetX = ContentLambdas(10) as (Int) -> Int) + fadeIn()) togetherWith
                        (slideOutHorizontally(targetOffsetX = ContentLambda5(15) as (Int) -> Int) + fadeOut())
                } else {
                    (slideInHorizontally(initialOffsetX = ContentLambda5(16) as (Int) -> Int) + fadeIn()) togetherWith
                        (slideOutHorizontally(targetOffsetX = ContentLambdas(10) as (Int) -> Int) + fadeOut())
                }
            }
            else -> Unit
        }
    }
}
