/*
 * Packs many small two-argument callbacks into one class. A constructor stores up to three
 * captured values and a kind; invoke(p1, p2) switches on kind, casts the captured values back to
 * their types and forwards them. Most kinds treat p1 as the UiComposer and call one composable
 * with fixed change flags. Kinds 4, 9, 13, 17, 18, 20 and 22 also read p2 as change bits and skip
 * the group when nothing needs running. Kind 3 launches a seek animation, kind 5 feeds a scroll
 * delta, and kind 8 measures a row of equal-width tabs and returns the layout result.
 */
package app.screens

import androidx.lifecycle.o_2
import androidx.lifecycle.u_2

import app.functions.BoxPolicies

import app.cel.functions.ComposeOps
import app.cel.functions.MutableValue
import app.cel.functions.SlotDefaults
import app.cel.functions.StateActions
import app.cel.functions.UiComposer

import app.family.AnnouncementsViewModel
import app.family.BranchSummary
import app.family.EventsViewModel
import app.family.InviteState
import app.family.MemberSummary
import app.family.ProfileState
import app.family.RelationSummary

import com.valtetro.app.core.model.Announcement
import com.valtetro.app.core.model.FamilyEvent
import com.valtetro.app.data.model.DocumentType

import app.ui.dispatch.ListPanels
import app.ui.dispatch.StateSetter

import kotlin.jvm.internal.v_2
import kotlin.jvm.internal.w_2

import app.ui.lambdas.ComposableBlock
import app.ui.lambdas.ComposableLambdas

import app.navigation2.RouteEntry

import app.ui.composables.SeekAnimation

import app.density.LayoutModifiers
import app.density.MeasureContext

import app.actions2.Alignments
import app.actions2.ModifierMaterializer
import app.actions2.UiModifier

import app.ui2.UiNodeSetters

import app.async.TaskScope
import app.async.Tasks

import app.motion.TransitionSeeker

import app.lists.ListPosition

import app.navhost.EntryContent

import app.scrolling.ScrollDriver
import app.scrolling.ScrollSession

import app.material.Buttons
import app.material.HostState
import app.material.IndicatorScope
import app.material.PanelState
import app.material.SlotLayouts
import app.material.TabDefaults
import app.material.TabRowPlacer
import app.material.TabRowSlot
import app.material.TabSpan

import app.pages.AnnouncementLambdas
import app.pages.CountBadge
import app.pages.DialogLambdas
import app.pages.EditPanels
import app.pages.EventLambdas
import app.pages.IconLabel
import app.pages.ListMode
import app.pages.MemberViews
import app.pages.PanelLambdas
import app.pages.RowActions
import app.pages.Selectors

import app.effects.EventEffects

import app.saveable.StateKeeper

import app.units.Checks
import app.units.Length
import app.units.SizeBounds
import app.units.SizeBoundsFactory

import app.vector.VectorIcon

import app.views.DocumentViews
import app.views.InfoViews
import app.views.InviteViews
import app.views.ItemViews
import app.views.SummaryViews
import app.views.TextViews

import app.panels.OwnerPanels

/** Two-argument callback whose behaviour is selected by [kind]. */
class Function2Dispatcher : (Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke; a value with no matching branch falls through to the last one.
     */
    @JvmField val kind: Int
    /**
     * The captured values are stored untyped, and each branch casts them. A value of the wrong
     * type for its kind therefore fails with ClassCastException only when invoked, not when
     * constructed.
     */
    @JvmField val arg1: Any?
    @JvmField val arg2: Any?
    @JvmField val arg3: Any?

    constructor(ignored: Int, kind: Int, arg1: Any?, arg2: Any?, arg3: Any?) {
        this.kind = kind
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Returns Unit for every kind except 8, which returns the value produced by
     * MeasureContext.place.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // p2 is not read here; only the composer in p1 is passed on, with the three captured
            // values.
            0 -> {
                val navController = arg1 as o_2; val targetId = arg2 as u_2; val sessionManager = arg3 as () -> Unit
                val k0 = p1 as UiComposer
                EventEffects.onEvent(navController, targetId, sessionManager, k0, ComposeOps.changedFlags(7))
                return Unit
            }
            1 -> {
                val interactionSource = arg1 as UiModifier; val lazyListState = arg2 as ListPosition; val reviewRated = arg3 as ComposableBlock
                val k0 = p1 as UiComposer
                ListPanels.show(interactionSource, lazyListState, reviewRated, k0, ComposeOps.changedFlags(385))
                return Unit
            }
            2 -> {
                val interactionSource = arg1 as RouteEntry; val lazyListState = arg2 as StateKeeper; val bgColor = arg3 as ComposableBlock
                val k0 = p1 as UiComposer
                EntryContent.provide(interactionSource, lazyListState, bgColor, k0, ComposeOps.changedFlags(385))
                return Unit
            }
            3 -> {
                // p1 arrives as a Float and is passed to SeekAnimation together with the seeker
                // and the route entry. Each call launches a new task in the captured scope instead
                // of waiting for the previous one.
                val contentPadding = arg1 as TaskScope; val textStyle = arg2 as TransitionSeeker; val copyright = arg3 as RouteEntry
                val sizePx = p1 as Float
                Tasks.launch(contentPadding, null, SeekAnimation(sizePx, textStyle, copyright, null), 3)
                return Unit
            }
            4 -> {
                val c = arg1 as UiModifier; val text = arg2 as MutableValue; val dismiss = arg3 as ComposableBlock
                val k0 = p1 as UiComposer; val i = p2 as Int
                // The body runs only when the composer agrees. It is given bit 0 of i and whether
                // the low two bits differ from 2: for i = 2 the second argument is false, and for
                // i = 3 it is true. Otherwise the group is skipped and its earlier output stays in
                // place.
                if (k0.shouldExecute(i and 1, (i and 3) != 2)) {
                    // The StateSetter for text is created once and cached in the composer slot.
                    // Later passes read back the same instance, so the layout observer is not
                    // given a new callback each time.
                    var setter = k0.nextSlot()
                    if (setter === SlotDefaults.empty) {
                        setter = StateSetter(text, 3)
                        k0.updateSlot(setter)
                    }
                    val modifier = LayoutModifiers.observeLayout(c, setter as (Any?) -> Unit)
                    val policy = BoxPolicies.policyFor(Alignments.topStart, true)
                    val keyHash = k0.compoundKey
                    // Fold the 64-bit key hash into an int.
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals = k0.currentLocals()
                    val materialized = ModifierMaterializer.materialize(k0, modifier)
                    val factory = UiNodeSetters.factory
                    // The node is opened before it is created or reused. createNode runs only
                    // while inserting; on later passes the existing node is reused.
                    k0.startNode()
                    if (k0.inserting) {
                        k0.createNode(factory)
                    } else {
                        k0.useNode()
                    }
                    // The policy, locals, key hash and materialized modifier are written to the
                    // node before its content is emitted, so the content is laid out under them.
                    ComposeOps.setNodeValue(k0, UiNodeSetters.setPolicy, policy)
                    ComposeOps.setNodeValue(k0, UiNodeSetters.setLocals, locals)
                    ComposeOps.setNodeValue(k0, UiNodeSetters.setKeyHash, hash)
                    ComposeOps.applyNodeHook(k0, UiNodeSetters.applyKeyHash)
                    ComposeOps.setNodeValue(k0, UiNodeSetters.setModifier, materialized)
                    // The captured content is emitted inside the open node; endNode(true) then
                    // closes it, keeping start and end paired.
                    dismiss.invoke(k0, 0)
                    k0.endNode(true)
                } else {
                    k0.skipGroup()
                }
                return Unit
            }
            5 -> {
                val result = arg1 as v_2; val state = arg2 as ScrollDriver; val orientationState = arg3 as ScrollSession
                val deltaPx = p1 as Float
                // Requests only the part of deltaPx that has not yet been consumed. result.a holds
                // the running total, so for deltaPx 100 and result.a 30 the driver is asked for
                // 70.
                val delta = state.toOffset(state.adjustDirection(deltaPx - result.a))
                val driver = orientationState.driver
                // The driver's result is converted back to a float in the original direction and
                // added to the total. If the driver consumed 50 of the 70, result.a becomes 80 and
                // the next call asks for the rest.
                val scrolled = state.adjustDirection(state.offsetToFloat(driver.dispatchScroll(driver.scrollScope, delta, 1)))
                result.a += scrolled
                return Unit
            }
            6 -> {
                val extraBytes = arg1 as ComposableBlock; val c = arg2 as UiModifier; val content = arg3 as ComposableBlock
                val k0 = p1 as UiComposer
                SlotLayouts.twoSlot(extraBytes, c, content, k0, ComposeOps.changedFlags(391))
                return Unit
            }
            7 -> {
                val enabled = arg1 as IndicatorScope; val interactionSource = arg2 as UiModifier; val onClick = arg3 as (Any?, Any?, Any?) -> Unit
                val k0 = p1 as UiComposer
                Buttons.drawIndicator(enabled, interactionSource, onClick, k0, ComposeOps.changedFlags(7))
                return Unit
            }
            8 -> {
                val flyToTop = arg1 as ComposableBlock; val cartTarget = arg2 as (Any?, Any?) -> Unit; val updateCount = arg3 as (Any?, Any?, Any?) -> Unit
                val p = p1 as MeasureContext; val lc1 = p2 as SizeBounds
                // Every tab gets the same width, which is the maximum width divided by the tab
                // count; for example, 1080 across 3 tabs gives 360 each.
                val maxWidthPx = SizeBounds.maxWidthOf(lc1.packed)
                val counts = p.compose(TabRowSlot.Tabs, flyToTop)
                val numTabs = counts.size
                val dynamicFixedItemWidth = w_2()
                // With no tabs the division is skipped, which avoids dividing by zero, and the
                // holder keeps its initial value.
                if (numTabs > 0) dynamicFixedItemWidth.a = maxWidthPx / numTabs

                var maxMeasuredHeight = 0
                // The row height is the tallest intrinsic height among all tabs at the shared
                // width.
                for (t in counts) { val intrinsicH = t.maxHeightFor(dynamicFixedItemWidth.a); if (intrinsicH > maxMeasuredHeight) maxMeasuredHeight = intrinsicH }

                val constraints = counts.map { t ->
                    val itemWidth = dynamicFixedItemWidth.a
                    // A negative width or height fails with the constraint message before any
                    // bounds are built.
                    if (itemWidth < 0 || maxMeasuredHeight < 0) {
                        Checks.fail("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0")
                    }
                    // Minimum and maximum are equal on both axes, so every tab is measured at
                    // exactly itemWidth by the row height, and shorter tabs are made as tall as
                    // the tallest.
                    t.measureWith(SizeBoundsFactory.of(itemWidth, itemWidth, maxMeasuredHeight, maxMeasuredHeight))
                }

                val minH = 24f
                // Builds one TabSpan per tab. Its left edge is i times the item width in dp, and
                // its width is the item width in dp. Its third value is the content width at the
                // row height, capped at the item width, minus horizontal padding on both sides,
                // and never less than 24 dp. For example, 50 dp of content with 16 dp padding
                // gives 18, which is raised to 24.
                val placements = (0 until numTabs).map { i ->
                    var bgHeight = Length(p.toDpValue(minOf(counts[i].minWidthFor(maxMeasuredHeight), dynamicFixedItemWidth.a)) - TabDefaults.horizontalPadding * 2)
                    val minHeight = Length(minH)
                    if (bgHeight.compareTo(minHeight) < 0) bgHeight = minHeight
                    TabSpan(p.toDpValue(dynamicFixedItemWidth.a) * i, p.toDpValue(dynamicFixedItemWidth.a), bgHeight.value)
                }

                // The placer receives the measured tabs, the spans, the bounds and both callbacks.
                // The layout reports full width by the tallest tab height, with an empty map.
                val m = TabRowPlacer(constraints, p, cartTarget, dynamicFixedItemWidth, lc1, maxMeasuredHeight, updateCount, placements, maxWidthPx)
                return p.place(maxWidthPx, maxMeasuredHeight, emptyMap(), m)
            }
            9 -> {
                // connectedCount may be null, which the Int? cast allows.
                val connectedCount = arg1 as Int?; val status = arg2 as VectorIcon; val rate = arg3 as String
                val k0 = p1 as UiComposer; val i = p2 as Int
                if (k0.shouldExecute(i and 1, (i and 3) != 2)) {
                    // Both inner lambdas are remembered under fixed keys, so the same instances
                    // are reused across passes.
                    SlotLayouts.twoSlot(ComposableLambdas.remember(-1765874305, CountBadge(2, connectedCount), k0), null, ComposableLambdas.remember(-1257095491, IconLabel(status, rate, 0), k0), k0, 390)
                } else {
                    k0.skipGroup()
                }
                return Unit
            }
            10 -> {
                val description = arg1 as String; val settingsRepository = arg2 as (Any?) -> Unit; val onSelect = arg3 as String
                val k0 = p1 as UiComposer
                InfoViews.field(description, settingsRepository, onSelect, k0, ComposeOps.changedFlags(1))
                return Unit
            }
            11 -> {
                val score = arg1 as ListMode; val analyticsManager = arg2 as List<*>; val documentRepository = arg3 as (Any?) -> Unit
                val k0 = p1 as UiComposer
                MemberViews.list(score, analyticsManager, documentRepository, k0, ComposeOps.changedFlags(385))
                return Unit
            }
            12 -> {
                val c2 = arg1 as String; val isRecording = arg2 as AnnouncementsViewModel; val onBackClick = arg3 as () -> Unit
                val k0 = p1 as UiComposer
                // The captured values go to header as arg1, arg3, arg2 to match its parameter
                // order.
                MemberViews.header(c2, onBackClick, isRecording, k0, ComposeOps.changedFlags(1))
                return Unit
            }
            13 -> {
                val rememberDataWidthMult = arg1 as AnnouncementsViewModel; val documentPicker = arg2 as Announcement; val f3 = arg3 as MutableValue
                val k0 = p1 as UiComposer; val i = p2 as Int
                if (k0.shouldExecute(i and 1, (i and 3) != 2)) {
                    // Uses `or`, not `||`, so both change checks run on every pass. The
                    // StateActions action is rebuilt only when the view model instance or the
                    // announcement changed, or when the slot is still empty on first composition.
                    val cmdSize = k0.changedInstance(rememberDataWidthMult) or k0.changed(documentPicker)
                    var errItems = k0.nextSlot()
                    if (cmdSize || errItems === SlotDefaults.empty) {
                        errItems = StateActions(rememberDataWidthMult, documentPicker, f3, 8)
                        k0.updateSlot(errItems)
                    }
                    // The cached action becomes the button's click handler, and the announcement
                    // button content is passed as its label.
                    Buttons.textButton(errItems as () -> Unit, null, false, null, null, null, AnnouncementLambdas.buttonContent, k0, 805306368, 510)
                } else {
                    k0.skipGroup()
                }
                return Unit
            }
            14 -> {
                val c3 = arg1 as InviteState; val contract = arg2 as () -> Unit; val inviteCode = arg3 as () -> Unit
                val k0 = p1 as UiComposer
                // inviteCode (arg3) is passed before contract (arg2), in card's parameter order.
                InviteViews.card(c3, inviteCode, contract, k0, ComposeOps.changedFlags(1))
                return Unit
            }
            15 -> {
                val command = arg1 as List<*>; val preferences = arg2 as String; val onActionComplete = arg3 as (Any?) -> Unit
                val k0 = p1 as UiComposer
                InviteViews.picker(command, preferences, onActionComplete, k0, ComposeOps.changedFlags(1))
                return Unit
            }
            16 -> {
                val onLoadBackup = arg1 as String; val onEvent = arg2 as String; val f = arg3 as RowActions
                val k0 = p1 as UiComposer
                ItemViews.row(onLoadBackup, onEvent, f, k0, ComposeOps.changedFlags(1))
                return Unit
            }
            17 -> {
                val alphaOffset = arg1 as PanelState; val titleRes = arg2 as EventsViewModel; val recoveryRepository = arg3 as MutableValue
                val k0 = p1 as UiComposer; val i = p2 as Int
                if (k0.shouldExecute(i and 1, (i and 3) != 2)) {
                    // Same caching as kind 13, keyed on the panel state and the view model; the
                    // action is built with kind 10.
                    val cmdSize = k0.changed(alphaOffset) or k0.changedInstance(titleRes)
                    var errItems = k0.nextSlot()
                    if (cmdSize || errItems === SlotDefaults.empty) {
                        errItems = StateActions(alphaOffset, titleRes, recoveryRepository, 10)
                        k0.updateSlot(errItems)
                    }
                    Buttons.textButton(errItems as () -> Unit, null, false, null, null, null, DialogLambdas.firstButtonContent, k0, 805306368, 510)
                } else {
                    k0.skipGroup()
                }
                return Unit
            }
            18 -> {
                val titleRes = arg1 as EventsViewModel; val subtitleAlignment = arg2 as HostState; val recoveryRepository = arg3 as MutableValue
                val k0 = p1 as UiComposer; val i = p2 as Int
                if (k0.shouldExecute(i and 1, (i and 3) != 2)) {
                    // Same caching, keyed on both instances; this dialog's second button gets a
                    // StateActions of kind 9.
                    val cmdSize = k0.changedInstance(titleRes) or k0.changedInstance(subtitleAlignment)
                    var errItems = k0.nextSlot()
                    if (cmdSize || errItems === SlotDefaults.empty) {
                        errItems = StateActions(titleRes, subtitleAlignment, recoveryRepository, 9)
                        k0.updateSlot(errItems)
                    }
                    Buttons.textButton(errItems as () -> Unit, null, false, null, null, null, DialogLambdas.secondButtonContent, k0, 805306368, 510)
                } else {
                    k0.skipGroup()
                }
                return Unit
            }
            19 -> {
                val retryCount = arg1 as List<*>; val sortColumn = arg2 as DocumentType; val sortField = arg3 as (Any?) -> Unit
                val k0 = p1 as UiComposer
                DocumentViews.typePicker(retryCount, sortColumn, sortField, k0, ComposeOps.changedFlags(1))
                return Unit
            }
            20 -> {
                val settingsViewModel = arg1 as PanelState; val viewModel = arg2 as MutableValue; val onButtonText = arg3 as MutableValue
                val k0 = p1 as UiComposer; val i = p2 as Int
                if (k0.shouldExecute(i and 1, (i and 3) != 2)) {
                    // Same caching, keyed on the panel state and the first MutableValue; the
                    // second MutableValue is captured but is not a key.
                    val cmdSize = k0.changed(settingsViewModel) or k0.changed(viewModel)
                    var errItems = k0.nextSlot()
                    if (cmdSize || errItems === SlotDefaults.empty) {
                        errItems = StateActions(settingsViewModel, viewModel, onButtonText, 14)
                        k0.updateSlot(errItems)
                    }
                    Buttons.textButton(errItems as () -> Unit, null, false, null, null, null, PanelLambdas.buttonContent, k0, 805306368, 510)
                } else {
                    k0.skipGroup()
                }
                return Unit
            }
            21 -> {
                // arg3 is read before arg2, but header receives them as text, save callback, then
                // view model.
                val result = arg1 as String; val onSaveClick = arg3 as () -> Unit; val error = arg2 as EventsViewModel
                val k0 = p1 as UiComposer
                EditPanels.header(result, onSaveClick, error, k0, ComposeOps.changedFlags(1))
                return Unit
            }
            22 -> {
                val textSnapshot = arg1 as EventsViewModel; val phone = arg2 as FamilyEvent; val cd = arg3 as MutableValue
                val k0 = p1 as UiComposer; val i = p2 as Int
                if (k0.shouldExecute(i and 1, (i and 3) != 2)) {
                    // Same caching, keyed on the view model instance and the event; the action is
                    // built with kind 15.
                    val cmdSize = k0.changedInstance(textSnapshot) or k0.changed(phone)
                    var errItems = k0.nextSlot()
                    if (cmdSize || errItems === SlotDefaults.empty) {
                        errItems = StateActions(textSnapshot, phone, cd, 15)
                        k0.updateSlot(errItems)
                    }
                    Buttons.textButton(errItems as () -> Unit, null, false, null, null, null, EventLambdas.buttonContent, k0, 805306368, 510)
                } else {
                    k0.skipGroup()
                }
                return Unit
            }
            23 -> {
                val itemCount = arg1 as String; val onNavigateBack = arg2 as String; val lastClick = arg3 as String
                val k0 = p1 as UiComposer
                TextViews.triple(itemCount, onNavigateBack, lastClick, k0, ComposeOps.changedFlags(1))
                return Unit
            }
            24 -> {
                val nonce = arg1 as Map<*, *>; val allowedDomain = arg2 as String; val onSuccess = arg3 as (Any?) -> Unit
                val k0 = p1 as UiComposer
                Selectors.selection(nonce, allowedDomain, onSuccess, k0, ComposeOps.changedFlags(1))
                return Unit
            }
            25 -> {
                val loadVod = arg1 as MemberSummary; val playVod = arg2 as String; val callback = arg3 as () -> Unit
                val k0 = p1 as UiComposer
                SummaryViews.member(loadVod, playVod, callback, k0, ComposeOps.changedFlags(1))
                return Unit
            }
            26 -> {
                val cb = arg1 as RelationSummary; val state = arg2 as String; val receiveCb = arg3 as () -> Unit
                val k0 = p1 as UiComposer
                SummaryViews.relation(cb, state, receiveCb, k0, ComposeOps.changedFlags(1))
                return Unit
            }
            27 -> {
                val metrics = arg1 as BranchSummary; val config = arg2 as String; val localization = arg3 as () -> Unit
                val k0 = p1 as UiComposer
                SummaryViews.branch(metrics, config, localization, k0, ComposeOps.changedFlags(1))
                return Unit
            }
            28 -> {
                // Reads the layout that the kind-28 constructor produces: the owner in arg2 and
                // the result callback in arg1.
                val currentStreak = arg2 as u_2; val preferencesRepository = arg1 as (Any?) -> Unit; val updateStreak = arg3 as () -> Unit
                val k0 = p1 as UiComposer
                OwnerPanels.show(currentStreak, preferencesRepository, updateStreak, k0, ComposeOps.changedFlags(1))
                return Unit
            }
            else -> {
                // Any kind without its own branch reaches this one and shows the profile row.
                val pushNotifications = arg1 as ProfileState; val parent = arg2 as (Any?) -> Unit; val container = arg3 as () -> Unit
                val k0 = p1 as UiComposer
                ItemViews.profile(pushNotifications, parent, container, k0, ComposeOps.changedFlags(393))
                return Unit
            }
        }
    }

    /**
     * Fixes kind 28 and stores the owner in arg2, matching the casts in that branch; the last
     * parameter is not read.
     */
    constructor(owner: u_2, onResult: (Any?) -> Unit, onDismiss: () -> Unit, ignored: Int) {
        this.kind = 28
        this.arg2 = owner
        this.arg1 = onResult
        this.arg3 = onDismiss
    }

    /**
     * Puts onClick in arg3 with arg2 beside it, matching branches such as 12, 14 and 21 that read
     * a () -> Unit from arg3. The fourth parameter is not read.
     */
    constructor(arg1: Any?, onClick: () -> Unit, arg2: Any?, ignored: Int, kind: Int) {
        this.kind = kind
        this.arg1 = arg1
        this.arg3 = onClick
        this.arg2 = arg2
    }

    /**
     * Stores the three values in declaration order; here every parameter is used.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, kind: Int) {
        this.kind = kind
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }
}
