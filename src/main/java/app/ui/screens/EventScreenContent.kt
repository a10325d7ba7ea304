package app.ui.screens

import animation.SearchResultsKt
import base.AppContextHolder
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import content.ListContent
import app.family.EventsUiState
import app.cel.functions.Navigator
import foundation.BorderStrokeFactory
import graphics.Shapes
import lambdas.ComposableLambdas
import layout.Arrangement
import app.functions.BackgroundModifierKt
import app.functions.BoxFactory
import app.functions.BoxModifiers
import app.functions.PaddingValues
import layout.PaddingValuesImpl
import layout.Paddings
import lists.LazyLists
import material.ProgressIndicatorKt
import material.StateUpdater
import node.ComposeUiNode
import outline.Outlines
import app.cel.functions.Composer
import runtime.ComposerConstants
import app.cel.functions.ComposerKt
import runtime.MutableIntState
import app.cel.functions.MutableState
import app.cel.functions.State
import app.ui2.AppColorScheme
import app.functions.Alignments
import ui.ModifierMaterializer

/**
 * Two bodies share this class. The constructor is picked by the pagerState type: Navigator builds
 * the list body (0), MutableIntState builds the event screen (1). The two constructors take state
 * and scrollState in different positions.
 */
class EventScreenContent : Function3<Any?, Any?, Any?, Any> {
    // 0 renders the list body, 1 renders the event screen body
    val kind: Int
    val user: AppUser?
    val onAdminAction: () -> Unit
    val state: State
    val pagerState: Any
    val onSelect: (Int) -> Unit
    val scrollState: MutableState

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

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val navigator = pagerState as Navigator
                val mutableState = state as MutableState
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // When bits 6 are clear the caller left the padding change unknown. The padding is
                // compared here and 4 (changed) or 2 (unchanged) is recorded before the skip test.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(padding)) 4 else 2)
                }
                // The skip test uses mask 0x13 because the padding change bits now take part.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val fillSize = BoxModifiers.FillWholeMaxSize
                    val columnModifier = Paddings.paddingValues(
                        BorderStrokeFactory.background(fillSize, AppColorScheme.screenBackground, Shapes.Rectangle),
                        padding
                    )
                    val columnPolicy = BoxFactory.columnMeasurePolicy(Arrangement.Top, Alignments.Start, composer, 0)
                    val columnHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    ComposerKt.set(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = ComposeUiNode.SetCompositionLocals
                    ComposerKt.set(composer, setLocals, columnLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    ComposerKt.set(composer, setKeyHash, columnHash)
                    val updateBlock = ComposeUiNode.UpdateBlock
                    ComposerKt.applyUpdate(composer, updateBlock)
                    val setModifier = ComposeUiNode.SetModifier
                    ComposerKt.set(composer, setModifier, columnMaterialized)
                    val user = this.user
                    val isAdmin = user != null && user.isAdmin()
                    // Built only on the first composition and reused afterwards. A different
                    // mutableState on a later pass keeps the action bound to the first one.
                    var adminToggle = composer.rememberedValue()
                    val empty = ComposerConstants.EMPTY
                    if (adminToggle === empty) {
                        adminToggle = StateAction(mutableState, 0)
                        composer.updateRememberedValue(adminToggle)
                    }
                    SharedUiKt.ScreenHeader(384, composer, onAdminAction, adminToggle as Function0<*>, isAdmin)
                    // With no user yet, a centred progress spinner fills the area instead of the
                    // list.
                    if (user == null) {
                        // Each branch has its own replace group key so their slots are never mixed
                        // up when the user appears.
                        composer.startReplaceGroup(-488533095)
                        val boxPolicy = BackgroundModifierKt.boxMeasurePolicy(Alignments.Center, false)
                        val boxHash = composer.compoundKeyHash.hashCode()
                        val boxLocals = composer.currentCompositionLocalMap()
                        val boxMaterialized = ModifierMaterializer.materialize(composer, fillSize)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposerKt.set(composer, setMeasurePolicy, boxPolicy)
                        ComposerKt.set(composer, setLocals, boxLocals)
                        Outlines.setKeyHash(boxHash, composer, setKeyHash, composer, updateBlock)
                        ComposerKt.set(composer, setModifier, boxMaterialized)
                        ProgressIndicatorKt.CircularProgressIndicator(
                            null, SharedUiKt.accentColor, 0.0f, 0L, 0, 0.0f, composer, 48, 61
                        )
                        composer.end(true)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-488209424)
                        val spacing = 16f
                        val contentPadding = PaddingValuesImpl(spacing, spacing, spacing, spacing)
                        val arrangement = Arrangement.spacedBy(14f)
                        val scroll = scrollState
                        // ListContent is rebuilt when scroll, user, navigator or onSelect changes.
                        // mutableState is not compared, so a new one alone keeps the old content.
                        val inputsChanged = composer.changed(scroll) or composer.changedInstance(user) or
                            composer.changedInstance(navigator)
                        val select = onSelect
                        val anyChanged = inputsChanged or composer.changed(select)
                        var listContent = composer.rememberedValue()
                        // The remembered slot starts as EMPTY, so the first composition always
                        // builds it.
                        if (anyChanged || listContent === empty) {
                            val created = ListContent(user, scroll, navigator, select, mutableState, 9)
                            composer.updateRememberedValue(created)
                            listContent = created
                        }
                        LazyLists.LazyColumn(
                            fillSize, null, contentPadding, arrangement, null, null, false, null,
                            listContent as Function1<*, *>, composer, 24966, 490
                        )
                        composer.end(false)
                    }
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // In this body pagerState holds the selected tab index.
                val intState = pagerState as MutableIntState
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(padding)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val columnModifier = Paddings.paddingValues(
                        BorderStrokeFactory.background(
                            BoxModifiers.FillWholeMaxSize, AppColorScheme.screenBackground, Shapes.Rectangle
                        ),
                        padding
                    )
                    val columnPolicy = BoxFactory.columnMeasurePolicy(Arrangement.Top, Alignments.Start, composer, 0)
                    val columnHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val factory = ComposeUiNode.Constructor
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
                    // Upcoming and past are joined only to tell AdminBar whether any event exists.
                    val events = (state.value as EventsUiState).upcomingEvents +
                        (state.value as EventsUiState).pastEvents
                    val user = this.user
                    if (user != null && user.isAdmin()) {
                        composer.startReplaceGroup(617925040)
                        EventsUiKt.AdminBar(!events.isEmpty(), onAdminAction, composer, 0)
                        composer.end(false)
                    } else {
                        // Non-admins get an empty group so the slot layout matches the admin
                        // branch.
                        composer.startReplaceGroup(618096098)
                        composer.end(false)
                    }
                    // Both the tab row and the animated content use this value to decide which tab
                    // is selected.
                    val selectedTab = intState.intValue
                    val upcomingCount = (state.value as EventsUiState).upcomingEvents.size
                    val pastCount = (state.value as EventsUiState).pastEvents.size
                    var tabCallback = composer.rememberedValue()
                    val empty = ComposerConstants.EMPTY
                    if (tabCallback === empty) {
                        // The tab callback is remembered once and writes into intState on
                        // selection.
                        tabCallback = StateUpdater(intState, 1)
                        composer.updateRememberedValue(tabCallback)
                    }
                    EventsUiKt.EventTabs(
                        selectedTab,
                        upcomingCount,
                        pastCount,
                        tabCallback as Function1<*, *>,
                        composer,
                        3072
                    )

                    // Both branches start a group with a different key, and the single end below
                    // closes whichever was opened.
                    val error = (state.value as EventsUiState).error
                    if (error == null) {
                        composer.startReplaceGroup(618358853)
                    } else {
                        composer.startReplaceGroup(618358854)
                        EventsUiKt.ErrorBanner(error, composer, 0)
                    }
                    composer.end(false)

                    // While loading, the indicator replaces the tab content entirely, and the tab
                    // content is not composed.
                    if ((state.value as EventsUiState).isLoading) {
                        composer.startReplaceGroup(297044367)
                        EventsUiKt.LoadingIndicator(0, composer)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(297047354)
                        // This is the tab index the content animates on, not an item count.
                        val items: Int = intState.intValue
                        var transitionSpec = composer.rememberedValue()
                        if (transitionSpec === empty) {
                            // The transition spec is remembered so the same instance is kept
                            // across recompositions.
                            transitionSpec = ContentTransforms(5)
                            composer.updateRememberedValue(transitionSpec)
                        }
                        // A change of the tab index runs the transition between the two tab
                        // bodies. "event-tab" labels the animation.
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
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    constructor(
        user: AppUser?,
        onAdminAction: () -> Unit,
        scrollState: MutableState,
        pagerState: Navigator,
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
