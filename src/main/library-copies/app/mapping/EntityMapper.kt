/*
 * Restores saved values and runs small fixed actions, chosen by kind, from the one argument invoke
 * receives. Restoring kinds take a list whose entries were saved by matching savers and rebuild
 * one object from it; nested entries go back through that saver's secondary callback or its
 * restore function, and false in an entry stands for a value saved as absent. Other kinds wrap a
 * single Int or String, check the argument type and return a constant, log a datastore corruption
 * and supply defaults, describe JSON elements, or compute a delete-before-cursor command.
 */
package app.mapping

import android.util.Log
import b.LazyDescriptorProvider
import app.family.AnnouncementResult
import app.family.EventResult
import app.family.MemberSearchViewModel
import com.valtetro.app.core.model.Announcement
import com.valtetro.app.core.model.FamilyEvent
import com.valtetro.app.core.model.Member
import ui.state.ListConfig
import ui.state.ListScrollState
import d6.ValueHolder
import app.actions.GridScrollState
import app.ui.tokens.SerialDescr
import app.lazylist.NodeElement
import g3.FontSlant
import g3.FontWeightValue
import g3.SynthesisMode
import ge.ValueCallback
import h3.DeleteBeforeCommand
import h3.EditorValue
import hc.SessionConfigDefaults
import hf.DeferredDescriptor
import hf.JsonValue
import app.ui.dispatch.BoundaryFinders
import j3.Locales
import java.text.DateFormat
import java.util.Date
import jf.StringQuoter
import n3.BaselineOffset
import n3.Decoration
import n3.GlyphTransform
import n3.HyphenMode
import n3.Indent
import n3.LineAlignment
import n3.LineBreakMode
import n3.LineHeightSpec
import n3.LineTrim
import n3.LinearityMode
import n3.TextAlignment
import n3.TextDirectionMode
import n3.TextMotionMode
import app.density.UnitValue
import q4.StoreCorruptionException
import app.coroutines.TextSelectionState
import y1.Color
import y1.Color2
import y1.DropShadow
import z2.ScreenBuilder
import z2.ScreenKeys

// Library kinds of EntityMapper (text style and editing values, serialization descriptors,
// Firebase Sessions datastore), moved out of the build verbatim.
class EntityMapper(val kind: Int) : ValueCallback {

    // The arguments are not kept; this form always runs function 17.
    constructor(ignored: Int, config: ListConfig) : this(17)

    /**
     * Every kind not listed, including 12, 13 and 14, reaches the final branch and must receive a
     * TextSelectionState; a wrong argument type fails with a ClassCastException.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> LineTrim(arg as Int)
        // args[0] picks the outcome, args[1] is the saved payload, and args[2], args[3] and
        // args[4] go unchanged into every result.
        1 -> {
            val args = arg as List<*>
            val matchState = args[0] as MatchOutcome
            val currentUserId = args[2] as Int
            val myUserId = args[3] as Int
            val photoUrl = args[4] as String

            when (matchState) {
                MatchOutcome.MATCH -> {
                    val rawMatch = args[1]
                    // false marks a payload saved as absent; it maps to null and the !! below
                    // throws a NullPointerException, so each restored outcome needs a real
                    // payload.
                    val mapped = rawMatch.takeIf { it != false }
                        ?.let { (SaverRegistry.paragraphFormatSaver.secondary as ValueCallback).invoke(it) as ParagraphFormat }
                    AnnotatedRange(mapped!!, currentUserId, myUserId, photoUrl)
                }
                MatchOutcome.INVITED -> {
                    val rawInvitation = args[1]
                    val mapped = rawInvitation.takeIf { it != false }
                        ?.let { (SaverRegistry.authStateSaver.secondary as ValueCallback).invoke(it) as AuthState }
                    AnnotatedRange(mapped!!, currentUserId, myUserId, photoUrl)
                }
                MatchOutcome.ACCEPTED -> {
                    val rawAccepted = args[1]
                    val mapped = rawAccepted.takeIf { it != false }
                        ?.let { (SaverRegistry.memberRepositorySaver.secondary as ValueCallback).invoke(it) as MemberRepository }
                    AnnotatedRange(mapped!!, currentUserId, myUserId, photoUrl)
                }
                MatchOutcome.PENDING_MATCH -> {
                    val rawPending = args[1]
                    val mapped = rawPending.takeIf { it != false }
                        ?.let { (SaverRegistry.urlValueSaver.secondary as ValueCallback).invoke(it) as UrlValue }
                    AnnotatedRange(mapped!!, currentUserId, myUserId, photoUrl)
                }
                MatchOutcome.PROPOSAL_ONLY -> {
                    val rawProposal = args[1]
                    val mapped = rawProposal.takeIf { it != false }
                        ?.let { (SaverRegistry.matchMarkerSaver.secondary as ValueCallback).invoke(it) as MatchMarker }
                    AnnotatedRange(mapped!!, currentUserId, myUserId, photoUrl)
                }
                MatchOutcome.PAGANDO_STORY -> {
                    val rawStory = args[1]
                    val mapped = rawStory.takeIf { it != false }
                        ?.let { (SaverRegistry.chatSessionSaver.secondary as ValueCallback).invoke(it) as ChatSession }
                    AnnotatedRange(mapped!!, currentUserId, myUserId, photoUrl)
                }
                MatchOutcome.MATCH_ONLY -> {
                    // Unlike the other outcomes, this payload is a plain String rather than a
                    // saved value, and null throws at the !!.
                    val matchId = args[1] as String?
                    val mapped = StringTag(matchId!!)
                    AnnotatedRange(mapped, currentUserId, myUserId, photoUrl)
                }
            }
        }
        2 -> LineAlignment(arg as Int)
        3 -> MemberRepository(arg as String)
        4 -> UrlValue(arg as String)
        5 -> {
            val args = arg as List<*>
            // Nine entries in fixed order. Those read with raw?.let treat only null as absent,
            // while those read with takeIf also treat false as absent; entries 0, 1, 2, 6 and 7
            // are required and throw at !! when missing.
            val userResult = args[0].let { raw -> raw?.let { SaverRegistry.textAlignmentSaver.restore.invoke(it) as TextAlignment } }
            val userId = userResult!!.value
            val paramResult = args[1].let { raw -> raw?.let { SaverRegistry.textDirectionSaver.restore.invoke(it) as TextDirectionMode } }
            val persistedId = paramResult!!.value
            val scopeResult = args[2].let { raw -> raw?.let { SaverRegistry.unitValueSaver.restore.invoke(it) as UnitValue } }
            val scopeId = scopeResult!!.value
            val industryRaw = args[3]
            val industry = industryRaw.takeIf { it != false }?.let { (SaverRegistry.indentSaver.secondary as ValueCallback).invoke(it) as Indent }
            val authRaw = args[4]
            val question = authRaw.takeIf { it != false }?.let { (ExtraSaverRegistry.userMissingSaver.secondary as ValueCallback).invoke(it) as UserMissing }
            val eventRaw = args[5]
            val eventType = eventRaw.takeIf { it != false }?.let { (SaverRegistry.lineHeightSpecSaver.secondary as ValueCallback).invoke(it) as LineHeightSpec }
            val historyRaw = args[6]
            val eventResult = historyRaw.takeIf { it != false }?.let { (ExtraSaverRegistry.lineBreakModeSaver.secondary as ValueCallback).invoke(it) as LineBreakMode }
            val dateOfBirth = eventResult!!.value
            val petRaw = args[7]
            val petResult = petRaw.let { raw -> raw?.let { SaverRegistry.hyphenModeSaver.restore.invoke(it) as HyphenMode } }
            val petDescription = petResult!!.value
            val contactRaw = args[8]
            val contactResult = contactRaw.takeIf { it != false }?.let { (ExtraSaverRegistry.textMotionModeSaver.secondary as ValueCallback).invoke(it) as TextMotionMode }
            // Arguments follow entry order, with the required ones unwrapped to their value.
            ParagraphFormat(userId, persistedId, scopeId, industry, question, eventType, dateOfBirth, petDescription, contactResult)
        }
        6 -> {
            val components = arg as List<*>
            val statusRaw = components[0]
            // A colour entry of false restores the unspecified colour, an Int goes through
            // Color2.fromInt, and null throws at the !! below.
            val status = statusRaw?.let {
                if (it == false) Color(Color.unspecified)
                else Color(Color2.fromInt(it as Int))
            }
            val statusId = status!!.value
            val soclRaw = components[1]
            val soclResult = soclRaw?.let { SaverRegistry.unitValueSaver.restore.invoke(it) as UnitValue }
            val soclId = soclResult!!.value
            val a11Raw = components[2]
            val a11 = a11Raw.takeIf { it != false }
                ?.let { (SaverRegistry.fontWeightSaver.secondary as ValueCallback).invoke(it) as FontWeightValue }
            val eventualMet = components[3]
                .takeIf { it != false }?.let { (SaverRegistry.fontSlantSaver.secondary as ValueCallback).invoke(it) as FontSlant }
            val ethnic = components[4]
                .takeIf { it != false }?.let { (SaverRegistry.synthesisModeSaver.secondary as ValueCallback).invoke(it) as SynthesisMode }
            // Entry 5 is never read; AuthState gets null in that position instead.
            val roastIdRaw = components[6]
            val roastId = roastIdRaw?.let { it as String }
            val a11_description = components[7]
            val description = a11_description?.let { SaverRegistry.unitValueSaver.restore.invoke(it) as UnitValue }
            val a11_image_url = description!!.value
            val a11_validated = components[8]
            val image_url = a11_validated
                .takeIf { it != false }?.let { (SaverRegistry.baselineOffsetSaver.secondary as ValueCallback).invoke(it) as BaselineOffset }
            val a11_addr_basics = components[9]
                .takeIf { it != false }?.let { (SaverRegistry.glyphTransformSaver.secondary as ValueCallback).invoke(it) as GlyphTransform }
            val phone = components[10]
                .takeIf { it != false }?.let { (SaverRegistry.localesSaver.secondary as ValueCallback).invoke(it) as Locales }
            val phone_verified = components[11]
                ?.let {
                    if (it == false) Color(Color.unspecified)
                    else Color(Color2.fromInt(it as Int))
                }
            // Entry 11 is the second colour and follows the same false or Int rule as entry 0.
            val smsAccent = phone_verified!!.value
            val smsType = components[12]
                .takeIf { it != false }?.let { (SaverRegistry.decorationSaver.secondary as ValueCallback).invoke(it) as Decoration }
            val resetAuth = components[13]
                .takeIf { it != false }?.let { (SaverRegistry.dropShadowSaver.secondary as ValueCallback).invoke(it) as DropShadow }
            AuthState(
                statusId, soclId, a11, eventualMet, ethnic, null, roastId, a11_image_url, image_url, a11_addr_basics,
                phone, smsAccent, smsType, resetAuth, 49184
            )
        }
        7 -> {
            val attrs = arg as List<*>
            val isAdminRaw = attrs[0]
            // isAdmin is required; a null or non-Boolean entry fails the cast.
            val isAdmin = isAdminRaw as Boolean
            val likeAdminRaw = attrs[1]
            val likeAdmin = likeAdminRaw.takeIf { it != false }
                ?.let { (ExtraSaverRegistry.matchModeSaver.secondary as ValueCallback).invoke(it) as MatchMode }
            // The match mode is required; false or null at entry 1 throws here.
            val requestMethod = likeAdmin!!.value
            UserMissing(requestMethod, isAdmin)
        }
        8 -> MatchMode(arg as Int)
        9 -> LineBreakMode(arg as Int)
        10 -> {
            val attrs = arg as List<*>
            val self = attrs[0]
            // The lambda runs once; false and null both yield null, which the !! on the next line
            // turns into a NullPointerException.
            val questionLike = {
                if (self == false || self == null) null
                else (ExtraSaverRegistry.linearityModeSaver.secondary as ValueCallback).invoke(self) as LinearityMode
            }
            val selfUid = questionLike()!!.value
            // Entry 1 must be a Boolean; null throws at the !! below.
            val phoneNumberLast = attrs[1].let { raw -> raw?.let { it as Boolean } }
            TextMotionMode(selfUid, phoneNumberLast!!)
        }
        11 -> LinearityMode(arg as Int)
        // Kinds 15, 17, 20, 21, 27 and 28 only check the argument type and return a fixed value:
        // null, Unit, an empty list or -1.
        15 -> {
            arg as Int
            null
        }
        16 -> {
            val args = arg as List<*>
            ListScrollState(args[0] as Int, args[1] as Int)
        }
        17 -> {
            arg as NodeElement
            Unit
        }
        18 -> arg as ValueHolder
        19 -> {
            val args = arg as List<*>
            GridScrollState(args[0] as Int, args[1] as Int)
        }
        20 -> {
            arg as Int
            emptyList<Any>()
        }
        21 -> {
            arg as Int
            -1
        }
        22 -> {
            val ex = arg as StoreCorruptionException
            // The corruption is logged as a warning, not rethrown, and the default value is
            // returned in its place.
            Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", ex)
            SessionConfigDefaults.defaultValue
        }
        23 -> {
            val sb = arg as ScreenBuilder
            sb.set(ScreenKeys.flagKey, Unit)
            Unit
        }
        24 -> {
            val args = arg as List<*>
            val paramRaw = args[0]
            // Entry 0 holds the text and entry 1 the selection; both are required, and the third
            // EditorValue argument is always null.
            val paramId = paramRaw.takeIf { it != false }?.let { (SaverRegistry.styledTextSaver.secondary as ValueCallback).invoke(it) as StyledText }
            val scopeRaw = args[1]
            val scopeResult = scopeRaw.takeIf { it != false }?.let { (SaverRegistry.selectionRangeSaver.secondary as ValueCallback).invoke(it) as SelectionRange }
            val scopeId = scopeResult!!.value
            EditorValue(paramId!!, scopeId, null)
        }
        25 -> {
            val descriptorBuilder = arg as SerialDescr
            // Adds five elements, one per JSON value kind, each given a DeferredDescriptor over
            // LazyDescriptorProvider ids 15 to 19 in the same order as the names.
            SerialDescr.element(
                descriptorBuilder, "JsonPrimitive", DeferredDescriptor(LazyDescriptorProvider(15))
            )
            SerialDescr.element(
                descriptorBuilder, "JsonNull", DeferredDescriptor(LazyDescriptorProvider(16))
            )
            SerialDescr.element(
                descriptorBuilder, "JsonLiteral", DeferredDescriptor(LazyDescriptorProvider(17))
            )
            SerialDescr.element(
                descriptorBuilder, "JsonObject", DeferredDescriptor(LazyDescriptorProvider(18))
            )
            SerialDescr.element(
                descriptorBuilder, "JsonArray", DeferredDescriptor(LazyDescriptorProvider(19))
            )
            Unit
        }
        26 -> {
            val line = arg as Map.Entry<*, *>
            val l1 = line.key as String
            val l2 = line.value as JsonValue
            // The key goes through StringQuoter.appendQuoted, then ':' is added, then the value's
            // string form from StringBuilder.append; the value itself is not quoted here.
            StringBuilder().also { StringQuoter.appendQuoted(l1, it); it.append(':'); it.append(l2) }.toString()
        }
        27 -> {
            arg as ComposingState
            Unit
        }
        28 -> {
            arg as EditorValue
            Unit
        }
        else -> {
            // Deletes the character (or boundary-defined cluster) just before the cursor.
            val wkr = arg as TextSelectionState
            val char = wkr.annotatedText.text
            // The cursor position is the low 32 bits of selection; at 0 or below there is nothing
            // to delete and the result is null.
            val idx  = (wkr.selection and 0xffffffffL).toInt()
            val bak  = if (idx <= 0) -1 else {
                val brk = BoundaryFinders.get()
                // Without a boundary finder one code point is removed, so a surrogate pair goes as
                // a whole.
                if (brk == null) { if (idx <= 0) -1 else char.offsetByCodePoints(idx, -1) }
                else {
                    // A finder searches back from the character before the cursor; a negative
                    // answer falls back to the code-point step.
                    val b = brk.precedingBoundary(char, idx - 1)
                    if (b < 0) { if (idx <= 0) -1 else char.offsetByCodePoints(idx, -1) } else b
                }
            }
            // The deleted length is cursor minus boundary, and the second argument is 0. Example:
            // "ab" followed by a two-unit surrogate pair, cursor 4 and no finder:
            // offsetByCodePoints(4, -1) is 2, giving DeleteBeforeCommand(2, 0).
            val s = if (bak == -1) null
            else DeleteBeforeCommand(
                ((wkr.selection and 0xffffffffL).toInt() - bak), 0
            )
            s
        }
    }
}
