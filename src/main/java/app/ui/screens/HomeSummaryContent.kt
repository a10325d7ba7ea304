/*
 * Renders two parts of the home summary from one callback type, where the meaning of data depends
 * on kind. kind 0 reads data as a plan name and lays out a row with the localized plan label and a
 * subtext that fills the remaining width. Any other kind reads data as a list of family events and
 * writes a digest line for each of the first eight. For those lines, nowMillis is the reference
 * time used to count the days until each event.
 */
package app.ui.screens

import android.content.Context
import app.checks.Preconditions
import app.functions.Callback1
import app.layout.Arrangements
import app.layout.LayoutHelpers
import app.layout.LayoutWeight
import app.layout.RowPolicies
import app.material.Texts
import app.material.TypographyLocals
import app.runtime.RuntimeHelpers
import app.runtime.UiComposer
import app.text.TextStyleSpec
import app.text.font.FontWeightSpec
import app.theme.AppColors
import app.functions.Alignments
import app.ui.core.ModifierCompanion
import app.ui.core.ModifierMaterializer
import app.ui.node.NodeOps
import app.context.AppContextHolder
import com.valtetro.app.R
import com.valtetro.app.core.model.FamilyEvent
import java.util.concurrent.TimeUnit

/**
 * For kind 0, data must be a String, and otherwise it must be a List of FamilyEvent. A value of
 * the wrong type fails at the cast in its branch.
 */
class HomeSummaryContent(val data: Any?, val nowMillis: Long, val kind: Int) : Callback1 {
    override fun render(scope: Any, composerArg: Any, changedArg: Any): Any {
        val kind = kind
        return when (kind) {
        0 -> {
            val plan = data as String
            val composer = composerArg as UiComposer
            val changed = changedArg as Int
            if (composer.shouldRun(changed and 1, changed and 17 != 16)) {
                // Row holding the plan name and its short description
                val spacing = 10f
                val modifier = LayoutHelpers.paddingSymmetric(ModifierCompanion.instance, 14f, spacing)
                val verticalAlignment = Alignments.rowVertical
                val measurePolicy = RowPolicies.measurePolicy(Arrangements.spacedBy(spacing), verticalAlignment, composer, 54)
                val keyHash = composer.keyHash
                // As in the other node-building content, the Long key hash is folded into an Int
                // by xoring its two halves.
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = composer.localMap()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = NodeOps.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.set(composer, NodeOps.setMeasurePolicy, measurePolicy)
                RuntimeHelpers.set(composer, NodeOps.setLocalMap, localMap)
                RuntimeHelpers.set(composer, NodeOps.setKeyHash, hash)
                RuntimeHelpers.applyKeyHash(composer, NodeOps.keyHashApplier)
                RuntimeHelpers.set(composer, NodeOps.setModifier, materialized)
                // Only the exact strings HERITAGE and FAMILY get their own labels. Any other
                // value, including a lowercase plan name, falls back to the free plan.
                val headline = when (plan) {
                    "HERITAGE" -> AppContextHolder.application.getString(R.string.plan_heritage)
                    "FAMILY" -> AppContextHolder.application.getString(R.string.plan_family)
                    else -> AppContextHolder.application.getString(R.string.plan_free)
                }
                val typography = TypographyLocals.local
                val planStyle = (composer.consume(typography) as androidx.compose.material3.Typography).labelLarge
                Texts.text(headline, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyleSpec.copyWith(planStyle, nowMillis, 0L, FontWeightSpec.emphasized, null, null, 0L, 0L, null, 16777210), composer, 0, 0, 131070)
                // This uses the same mapping as the headline, so the label and the subtext always
                // name the same plan.
                val subtext = when (plan) {
                    "HERITAGE" -> AppContextHolder.application.getString(R.string.home_plan_heritage_subtext)
                    "FAMILY" -> AppContextHolder.application.getString(R.string.home_plan_family_subtext)
                    else -> AppContextHolder.application.getString(R.string.home_plan_free_subtext)
                }
                val subtextStyle = TextStyleSpec.copyWith((composer.consume(typography) as androidx.compose.material3.Typography).bodySmall, AppColors.mutedText, 0L, null, null, null, 0L, 0L, null, 16777214)
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                // A weight of 1 with fill true gives the subtext all of the row width left after
                // the plan label and the 10-unit spacing.
                Texts.text(subtext, LayoutWeight(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtextStyle, composer, 0, 0, 131068)
                composer.end(true)
            } else composer.skipToGroupEnd()
            Unit
        }
        else -> {
            val events = data as List<FamilyEvent>
            val composer = composerArg as UiComposer
            val changed = changedArg as Int
            if (composer.shouldRun(changed and 1, changed and 17 != 16)) {
                // One digest line per upcoming event, days never below zero
                events.take(8).forEach { ev ->
                    val diffDays = TimeUnit.MILLISECONDS.toDays(ev.eventDate - nowMillis).coerceAtLeast(0L)
                    // diffDays chooses the plural form and is also passed as a format argument
                    // after the event title.
                    val quantityString = AppContextHolder.application.resources.getQuantityString(R.plurals.digest_event_in_days, diffDays.toInt(), ev.title, diffDays)
                    DigestComposables.digestLine(quantityString, composer, 0)
                }
            } else composer.skipToGroupEnd()
            Unit
        }
    }
    }
}
