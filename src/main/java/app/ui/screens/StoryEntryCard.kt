/*
 * Draws one oral history entry as a card. The card has a header row with a type glyph, title,
 * byline and visibility badge, then a body chosen by story type, then reactions and an optional
 * footer button. StoryEntryCard holds everything the card reads, and b receives the scope, a
 * composer and a change mask. Each layout node is opened with the same run of composer calls and
 * closed with p(true). Conditional branches are bracketed by Z(...) and p(false), so every open
 * must be matched inside the same branch. The story type is mapped once through a switch table,
 * and that mapping drives both the glyph and the body.
 */
package app.ui.screens

import app.theme.ThemeColors
import app.util.AppUtils
import com.valtetro.app.R
import com.valtetro.app.core.model.OralHistoryEntry
import com.valtetro.app.core.model.StoryType
import com.valtetro.app.core.model.StoryVisibility
import java.text.DateFormat
import java.util.Date
import y0.l
import app.ui.screens.StoryCompiledCalls as StoryScreensKt

class StoryEntryCard(
    val storyType: StoryType,
    val entry: OralHistoryEntry,
    val visibility: StoryVisibility,
    val currentUserId: String,
    val reactions: ge.c_2,
    val showReactions: Boolean,
    val useAltPlayer: Boolean,
    val primaryAction: ge.a_2,
    val secondaryAction: ge.a_2,
    val footerAction: ge.a_2,
) : ge.f_2 {
    override fun b(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        val cardScope = scope as b0.y_2
        val composer = composerArg as b1.k0_2
        val changed = changedArg as Int
        // hasChanges is false only when bits 0 and 4 of the mask read exactly 16. For example,
        // changed = 16 gives 16 and 17 = 16, so false, while 17 or 0 give true.
        val hasChanges = (changed and 0x11) != 16
        val forceFlag = changed and 1
        // When composer.Q returns false, the whole card body is bypassed and composer.T() runs
        // instead.
        if (composer.Q(forceFlag, hasChanges)) {
            val baseModifier = r1.o_2.b
            val paddedModifier = b0.d_2.r(baseModifier, 14f)
            val spacing = b0.i.g(10f)
            val columnAlignment = r1.b_2.q
            val columnPolicy = b0.v_2.a(spacing, columnAlignment, composer, 6)
            val columnKey = composer.T
            // Folds the 64-bit composer.T value into an Int. For 0x0000000100000002 the shift
            // gives 1, the xor gives 0x0000000100000003, and toInt keeps the low 32 bits, 3.
            val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
            val columnLocals = composer.l()
            val columnModifier = r1.a_2.c(composer, paddedModifier)
            val nodeFactory = r2.e_2.b
            // Every node below follows this run of calls: c0, then k with the node factory when
            // composer.S is set or m0 otherwise, then the measure policy, locals, hash and
            // modifier setters in that order. The setter objects fetched here are reused for all
            // later nodes.
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            val setMeasurePolicy = r2.e_2.e
            b1.s_2.E(composer, setMeasurePolicy, columnPolicy)
            val setLocals = r2.e_2.d
            b1.s_2.E(composer, setLocals, columnLocals)
            val setHash = r2.e_2.f
            b1.s_2.E(composer, setHash, columnHash)
            val applyHash = r2.e_2.g
            b1.s_2.A(composer, applyHash)
            val setModifier = r2.e_2.c
            b1.s_2.E(composer, setModifier, columnModifier)

            // header row: icon, title with byline, visibility badge
            val rowAlignment = r1.b_2.o
            val rowArrangement = b0.i.a
            val rowPolicy = b0.j1_2.a(rowArrangement, rowAlignment, composer, 48)
            val rowKey = composer.T
            val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
            val rowLocals = composer.l()
            val rowModifier = r1.a_2.c(composer, baseModifier)
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            b1.s_2.E(composer, setMeasurePolicy, rowPolicy)
            b1.s_2.E(composer, setLocals, rowLocals)
            // wb.a_2.l receives the row hash with both setHash and applyHash, in the slot where
            // the column used two separate b1.s_2 calls.
            wb.a_2.l(rowHash, composer, setHash, composer, applyHash)
            b1.s_2.E(composer, setModifier, rowModifier)
            val typeMap = StoryTypeSwitchMap.`$SwitchMap$com$valtetro$app$core$model$StoryType`
            val type = storyType
            // The mapped ordinal must be 1, 2 or 3; any other value throws here, before the title
            // or the body is emitted.
            val icon = when (typeMap[type.ordinal]) {
                1 -> "\uD83C\uDFA4"
                2 -> "\uD83D\uDCDD"
                3 -> "\uD83D\uDCF7"
                else -> throw NoWhenBranchMatchedException()
            }
            y0.ha_2.b(icon, null, 0L, a.a_2.u(20), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126)
            val gap = 8f
            b0.d_2.e(composer, b0.o1_2.o(baseModifier, gap))
            if (!(1.0f > 0.0)) {
                c0.a_2.a("invalid weight; must be greater than zero")
            }
            val weightModifier = b0.v0_2(1.0f, true)
            val textPolicy = b0.v_2.a(b0.i.c, columnAlignment, composer, 0)
            val textKey = composer.T
            val textHash = (textKey xor (textKey ushr 32)).toInt()
            val textLocals = composer.l()
            val textModifier = r1.a_2.c(composer, weightModifier)
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            b1.s_2.E(composer, setMeasurePolicy, textPolicy)
            b1.s_2.E(composer, setLocals, textLocals)
            wb.a_2.l(textHash, composer, setHash, composer, applyHash)
            b1.s_2.E(composer, setModifier, textModifier)
            val story = entry
            y0.ha_2.b(story.title, null, 0L, 0L, g3.j_2.f, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078)
            val authorName = story.authorName
            // If oe.g_2.r0 returns true for the author name, the story_family_member string takes
            // its place in the byline.
            val author = if (oe.g_2.r0(authorName)) {
                AppUtils.string(R.string.story_family_member)
            } else {
                authorName
            }
            // Date reads createdAt as milliseconds since the epoch, and the date is formatted in
            // the default locale's default date style.
            val formattedDate = DateFormat.getDateInstance().format(Date(story.createdAt))
            val byline = AppUtils.string(R.string.story_byline, author, formattedDate)
            val subtleColor = ThemeColors.subtleText
            y0.ha_2.b(
                byline, null, subtleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (composer.j(y0.sb_2.a) as androidx.compose.material3.Typography).l, composer, 0, 0, 131066
            )
            // This p(true) closes the title and byline column, and the next p(true) closes the
            // header row.
            composer.p(true)
            val displayAuthorId = story.displayAuthorId
            val viewerId = currentUserId
            // Plain string equality between the display author and the viewer decides isMine,
            // which the badge receives along with the admin flag.
            val isMine = displayAuthorId == viewerId
            val adminStory = story.isAdminStory
            val storyVisibility = visibility
            StoryScreensKt.StoryVisibilityBadge(storyVisibility, isMine, adminStory, composer, 0)
            composer.p(true)

            // type-specific body
            when (typeMap[type.ordinal]) {
                1 -> {
                    composer.Z(587263803)
                    val audioPolicy = b0.j1_2.a(rowArrangement, rowAlignment, composer, 48)
                    val audioKey = composer.T
                    val audioHash = (audioKey xor (audioKey ushr 32)).toInt()
                    val audioLocals = composer.l()
                    val audioModifier = r1.a_2.c(composer, baseModifier)
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    b1.s_2.E(composer, setMeasurePolicy, audioPolicy)
                    b1.s_2.E(composer, setLocals, audioLocals)
                    wb.a_2.l(audioHash, composer, setHash, composer, applyHash)
                    b1.s_2.E(composer, setModifier, audioModifier)
                    // useAltPlayer picks the click handler, primaryAction when true and
                    // secondaryAction otherwise, and is also the value passed to PlayerIconLambda.
                    val playing = useAltPlayer
                    y0.d7.h(
                        (if (playing) primaryAction else secondaryAction) as () -> Unit, null, false, null, null,
                        l1.l_2.d(616037116, PlayerIconLambda(playing, 2, 0.toByte()), composer), composer, 1572864, 62
                    )
                    // If oe.g_2.r0 returns true for the display text, the story_audio_fallback
                    // string is shown instead.
                    val displayText = story.displayText
                    y0.ha_2.b(
                        if (oe.g_2.r0(displayText)) AppUtils.string(R.string.story_audio_fallback) else displayText, null,
                        subtleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138
                    )
                    composer.p(true)
                    composer.p(false)
                }

                2 -> {
                    composer.Z(1025750213)
                    // Text stories show displayText directly, with no fallback string.
                    y0.ha_2.b(story.displayText, null, 0L, 0L, null, 0L, null, 0L, 2, false, 5, 0, null, composer, 0, 24960, 241662)
                    composer.p(false)
                }

                3 -> {
                    composer.Z(1025868943)
                    // The image modifier is built from baseModifier with the values 1.0f and 180f,
                    // combined with i0.e_2.b of the same 8f gap used in the header.
                    d6.k_2.a(
                        story.displayMediaUrl, story.title,
                        v1.f_2.b(b0.o1_2.e(b0.o1_2.d(baseModifier, 1.0f), 180f), i0.e_2.b(gap)), p2.h_2.a, composer, 1572864
                    )
                    // A caption group with its own Z number is opened whether or not text is
                    // shown, so the group structure is the same in both cases. The two p(false)
                    // calls below close it and then the outer image group.
                    if (!oe.g_2.r0(story.displayText)) {
                        composer.Z(1026241253)
                        y0.ha_2.b(story.displayText, null, 0L, 0L, null, 0L, null, 0L, 2, false, 3, 0, null, composer, 0, 24960, 241662)
                    } else {
                        composer.Z(1026309484)
                    }
                    composer.p(false)
                    composer.p(false)
                }

                else -> {
                    composer.Z(587262917)
                    composer.p(false)
                    throw NoWhenBranchMatchedException()
                }
            }
            // Reactions appear for every visibility except PRIVATE, and the reactions callback and
            // viewer id are passed through unchanged.
            if (storyVisibility != StoryVisibility.PRIVATE) {
                composer.Z(1026399415)
                StoryScreensKt.StoryReactions(story.reactions, viewerId, reactions, composer, 0)
                composer.p(false)
            } else {
                composer.Z(1026481100)
                composer.p(false)
            }
            // The footer row is gated by showReactions, not by visibility. Its button is bound to
            // footerAction through an unchecked cast to a no-argument function.
            if (showReactions) {
                composer.Z(1026517060)
                val footerModifier = b0.o1_2.d(baseModifier, 1.0f)
                val footerPolicy = b0.j1_2.a(b0.i.b, r1.b_2.n, composer, 6)
                val footerKey = composer.T
                val footerHash = (footerKey xor (footerKey ushr 32)).toInt()
                val footerLocals = composer.l()
                val footerMaterialized = r1.a_2.c(composer, footerModifier)
                composer.c0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.m0()
                }
                b1.s_2.E(composer, setMeasurePolicy, footerPolicy)
                b1.s_2.E(composer, setLocals, footerLocals)
                wb.a_2.l(footerHash, composer, setHash, composer, applyHash)
                b1.s_2.E(composer, setModifier, footerMaterialized)
                val footerContent = ComposableSingletonsSettings.footerButtonContent
                y0.d7.h(footerAction as () -> Unit, null, false, null, null, footerContent, composer, 1572864, 62)
                composer.p(true)
                composer.p(false)
            } else {
                composer.Z(1026770764)
                composer.p(false)
            }
            // Closes the outer column opened at the start of the body.
            composer.p(true)
        } else {
            composer.T()
        }
        return Unit
    }
}
