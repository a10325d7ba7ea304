package app.ui.screens

import animation.SearchResultsKt
import base.AppContextHolder
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import content.ListContent
import app.family.EventsUiState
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

// EventScreenContent's kind 0, the list body (ScreenHeader with the admin toggle, a spinner until the user is
// known, then ListContent 9 in a LazyColumn), split off when its kind 1 (the events tab) joined the build;
// nothing builds kind 0 (its androidx.navigation.NavController constructor) and SharedUiKt.ScreenHeader/accentColor, StateAction and
// content.ListContent are in no file.
fun EventScreenContent.renderList(p1: Any?, p2: Any?, p3: Any?): Any {
        val navigator = pagerState as androidx.navigation.NavController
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
