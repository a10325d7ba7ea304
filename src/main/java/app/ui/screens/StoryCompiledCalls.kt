package app.ui.screens

import com.valtetro.app.core.model.StoryVisibility

/**
 * StoryScreensKt's members that compiled Kotlin callers name (`import app.ui.screens.StoryCompiledCalls
 * as StoryScreensKt`), over the source-form parts of StoryScreens.kt.
 */
object StoryCompiledCalls {
    /** The visibility badge (isMine: the viewer owns the story, adminStory: a family story): [visibilityLabel]. */
    @JvmStatic
    fun StoryVisibilityBadge(visibility: StoryVisibility, isMine: Boolean, adminStory: Boolean, composer: b1.k0_2, changed: Int) =
        visibilityLabel(visibility, isMine, adminStory, composer, changed)

    /** A story's reaction chips: [ReactionRow], a tap handing the emoji to [onReact]. */
    @JvmStatic
    fun StoryReactions(reactions: Map<String, String>, currentUserId: String?, onReact: ge.c_2, composer: b1.k0_2, changed: Int) =
        app.bridge.composable(composer) { ReactionRow(reactions, currentUserId) { onReact(it) } }
}
