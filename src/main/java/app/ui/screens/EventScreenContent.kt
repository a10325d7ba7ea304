/*
 * Draws the events screen for a content slot that supplies padding. invoke takes that padding, a
 * composer and change flags, and opens a full-size column with the screen background. Into it go a
 * header, an admin bar for admins, the tab row, an error banner when there is an error, and then
 * either a loading indicator or the animated body of the selected tab. Every piece reads the
 * EventsUiState held in state and the tab index in the MutableIntState. The tab callback and the
 * transition spec are kept in the composer, so they are built only once. Only kind 1 draws
 * anything here.
 */
package app.ui.screens

import animation.SearchResultsKt
import app.context.AppContextHolder
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import app.family.EventsUiState
import foundation.BorderStrokeFactory
import graphics.Shapes
import lambdas.ComposableLambdas
import layout.Arrangement
import app.functions.BoxFactory
import app.functions.BoxModifiers
import androidx.compose.foundation.layout.PaddingValues
import layout.Paddings
import material.StateUpdater
import node.ComposeUiNode
import app.cel.functions.Composer
import app.cel.functions.ComposerEmpty as ComposerConstants
import app.cel.functions.ComposerKt
import androidx.compose.runtime.MutableIntState
import app.ui2.AppColorScheme
import app.functions.Alignments
import app.ui.core.ModifierMaterializer
import app.ui.screens.EventsUiCalls as EventsUiKt

/** The events state and the delete question's state, as the compiled events tab holds them (read only here). */
private typealias State = androidx.compose.runtime.State<*>
private typealias MutableState = androidx.compose.runtime.State<*>

/**
 * Two bodies share this class. The constructor is picked by the pagerState type: androidx.navigation.NavController builds
 * the list body (0), MutableIntState builds the event screen (1). The two constructors take state
 * and scrollState in different positions.
 */
class EventScreenContent : Function3<Any?, Any?, Any?, Any> {
    // 0 renders the list body, 1 renders the event screen body
    val kind: Int
    val user: AppUser?
    val onAdminAction: () -> Unit
    val state: State
    // Typed Any because kind 1 stores the MutableIntState that holds the selected tab index, while
    // kind 0 stores a NavController; invoke casts it back only in the kind-1 branch.
    val pagerState: Any
    // Not used by the column itself; it is passed unchanged, with user, state and scrollState, to
    // EventTabContent for the animated tab body.
    val onSelect: (Int) -> Unit
    val scrollState: MutableState

    // Kind-1 constructor: here state comes third and scrollState last, the reverse of the
    // NavController constructor, so swapping the arguments would feed the wrong State into the
    // EventsUiState casts.
    constructor(
        user: AppUser?,
        onAdminAction: () -> Unit,
        state: MutableState,
        pagerState: MutableIntState,
        onSelect: (Int) -> Unit,
        scrollState: MutableState
    ) {
        kind = 1
        this.user = user
        this.onAdminAction = onAdminAction
        this.state = state
        this.pagerState = pagerState
        this.onSelect = onSelect
        this.scrollState = scrollState
    }

    // p1 is the content padding, p2 the composer and p3 the change flags; both kinds return Unit.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            // Kind 0, the list body, waits in EventScreenContentBranches.kt.
            0 -> return Unit
            else -> {
                // This cast holds because only the MutableIntState constructor sets kind to 1.
                val intState = pagerState as MutableIntState
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // When bits 1–2 carry nothing about the padding, the composer is asked directly: 4
                // marks it changed, 2 unchanged; e.g. flags 0 with equal padding become 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(padding)) 4 else 2)
                }
                // With flags 18 (16 plus unchanged 2), 18 and 0x13 is 18, so false is passed; with
                // flags 2 the result is 2, so true is passed; a false return from shouldExecute
                // leads to skipToGroupEnd below.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val columnModifier = Paddings.paddingValues(
                        BorderStrokeFactory.background(
                            BoxModifiers.FillWholeMaxSize, AppColorScheme.screenBackground, Shapes.Rectangle
                        ),
                        padding
                    )
                    // Children stack from the top and align to the start edge.
                    val columnPolicy = BoxFactory.columnMeasurePolicy(Arrangement.Top, Alignments.Start, composer, 0)
                    val columnHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val factory = ComposeUiNode.Constructor
                    // Opens the column node: a new node is created while inserting, otherwise the
                    // existing one is reused, and its policy, locals, key hash and modifier are
                    // set before any child is emitted; end(true) at the bottom closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerKt.set(composer, ComposeUiNode.SetMeasurePolicy, columnPolicy)
                    ComposerKt.set(composer, ComposeUiNode.SetCompositionLocals, columnLocals)
                    ComposerKt.set(composer, ComposeUiNode.SetCompositeKeyHash, columnHash)
                    ComposerKt.applyUpdate(composer, ComposeUiNode.UpdateBlock)
                    ComposerKt.set(composer, ComposeUiNode.SetModifier, columnMaterialized)
                    EventsUiKt.EventHeader(
                        AppContextHolder.string(R.string.event_title),
                        AppContextHolder.string(R.string.event_subtitle),
                        composer,
                        0
                    )

                    val state = this.state
                    // Joined only to test for emptiness: with 2 upcoming and 0 past events the
                    // admin bar gets true.
                    val events = (state.value as EventsUiState).upcomingEvents +
                        (state.value as EventsUiState).pastEvents
                    val user = this.user
                    // A null user, or one that is not an admin, gets an empty group instead of the
                    // bar.
                    if (user != null && user.isAdmin()) {
                        // Each branch opens a group with its own key, so switching between admin
                        // and non-admin replaces the group rather than reusing it.
                        composer.startReplaceGroup(617925040)
                        EventsUiKt.AdminBar(!events.isEmpty(), onAdminAction, composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(618096098)
                        composer.end(false)
                    }
                    val selectedTab = intState.intValue
                    val upcomingCount = (state.value as EventsUiState).upcomingEvents.size
                    val pastCount = (state.value as EventsUiState).pastEvents.size
                    // The tab callback is built once: when the composer returns the EMPTY marker,
                    // a new StateUpdater over the tab index is stored; later passes reuse the
                    // stored one.
                    var tabCallback = composer.rememberedValue()
                    val empty = ComposerConstants.EMPTY
                    if (tabCallback === empty) {
                        tabCallback = StateUpdater(intState, 1)
                        composer.updateRememberedValue(tabCallback)
                    }
                    // The row receives the selected index and both list sizes, e.g. tab 0 with 3
                    // upcoming and 5 past.
                    EventsUiKt.EventTabs(
                        selectedTab,
                        upcomingCount,
                        pastCount,
                        tabCallback as Function1<*, *>,
                        composer,
                        3072
                    )

                    val error = (state.value as EventsUiState).error
                    // Both branches open a group and share the single end below; only the non-null
                    // branch emits the banner.
                    if (error == null) {
                        composer.startReplaceGroup(618358853)
                    } else {
                        composer.startReplaceGroup(618358854)
                        EventsUiKt.ErrorBanner(error, composer, 0)
                    }
                    composer.end(false)

                    // While loading, only the indicator is shown and the tab body with its stored
                    // transition spec is left out.
                    if ((state.value as EventsUiState).isLoading) {
                        composer.startReplaceGroup(297044367)
                        EventsUiKt.LoadingIndicator(0, composer)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(297047354)
                        // The animated content is keyed on the tab index, so changing the tab from
                        // 0 to 1 starts a transition to the other body.
                        val items: Int = intState.intValue
                        var transitionSpec = composer.rememberedValue()
                        if (transitionSpec === empty) {
                            transitionSpec = ContentTransforms(5)
                            composer.updateRememberedValue(transitionSpec)
                        }
                        SearchResultsKt.animatedContent(
                            items,
                            null,
                            transitionSpec as Function1<*, *>,
                            null,
                            "event-tab",
                            null,
                            ComposableLambdas.remember(
                                -348427170, EventTabContent(user, onSelect, state, scrollState), composer
                            ),
                            composer,
                            1597824,
                            42
                        )
                        composer.end(false)
                    }
                    composer.end(true)
                } else {
                    // When shouldExecute returns false, nothing is emitted and the composer skips
                    // to the end of this group.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    // Kind-0 constructor: it is chosen by passing a NavController, and scrollState comes before it
    // and state after it.
    constructor(
        user: AppUser?,
        onAdminAction: () -> Unit,
        scrollState: MutableState,
        pagerState: androidx.navigation.NavController,
        onSelect: (Int) -> Unit,
        state: MutableState
    ) {
        kind = 0
        this.user = user
        this.onAdminAction = onAdminAction
        this.scrollState = scrollState
        this.pagerState = pagerState
        this.onSelect = onSelect
        this.state = state
    }
}
