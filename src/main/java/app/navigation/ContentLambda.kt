package app.navigation

import activityresult.ActivityResultRegistry
import android.content.Context
import android.os.Bundle
import callbacks.StateCallback
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import composable.ComposableLambda
import contract.ResultContract
import familyui.HeaderItemContent
import familyui.ItemKeyLambda
import familyui.ListItemContent
import familyui.OptionContentType
import familyui.ProfileItemContent
import familyui.ResultContentType
import familyui.ResultItemContent
import familyui.SearchSectionContent
import familyui.SearchSingletons
import familyui.SectionItemContent
import familyui.SettingsSingletons
import familyui.SuggestionContentType
import geometry.Rect
import gestures.DragDelta
import gestures.DragEventReceiver
import gestures.FloatChecks
import gestures.ScrollAxisLogic
import graphics.Brush
import graphics.Paints
import highlight.ScrollHighlight
import ime.ImeActionHandler
import keys.MemberKeyLambda
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.round
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lazylist.LazyItems
import ui.state.LazyListScope
import lazylist.LazyListState
import nav.NamedNavArgument
import nav.NavArgument
import app.navigation2.NavBackStackEntry
import nav.NavGraphBuilder
import nav.NavHostController
import app.navigation2.NavType
import nav.NavTypes
import navargs.ArgumentBuilder
import navcompose.NavGraphComposables
import navstate.BackStackController
import navtype.TypeHolder
import node.ContentDrawScope
import node.NodeLocals
import platform.PlatformLocals
import platform.ViewConfiguration
import runtime.ItemLambda
import app.cel.functions.MutableState
import screens.AuthRouteContent
import screens.ChatRouteContent
import screens.ContentTypeLambda
import screens.MemberContentType
import screens.MemberRowContent
import screens.PendingRouteContent
import screens.RouteContent
import screens.ScreenSingletons
import screens.SearchHeaderContent
import screens.SimpleRouteContent
import screens.SupportRouteContent
import scrollanchor.ScrollAnchor
import scrolling.ScrollToItemTask
import text.CursorDefaults
import text.TextFieldState
import textfield.ImeOptions
import textfield.OffsetMapping
import textfield.TextFieldValue
import textinput.CursorAnimationState
import textinput.TextInputNodeHolder
import textinput.TextInputSession
import velocityaxis.AxisVelocityTracker
import app.family.AuthViewModel
import viewmodel.MemberSearchState
import viewmodel.SearchViewModel
import viewmodel.SettingsState
import viewmodel.ToggleOption

/**
 * Several lambda bodies sharing one class; [kind] selects the body that [invoke] runs
 * on the captured arguments.
 */
class ContentLambda : (Any?) -> Any? {
    /**
     * The values 0 to 9 pick the matching body. Any other value, including a negative one, runs
     * the last branch.
     */
    val kind: Int
    val arg1: Any?
    val arg5: Any?
    val arg2: Any?
    val arg3: Any?
    val arg4: Any?

    constructor(arg1: Any?, state: MutableState<*>?, arg2: Any?, arg3: Any?, arg4: Any?, kind: Int) {
        this.kind = kind
        this.arg1 = arg1
        this.arg5 = state
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
    }

    /**
     * What p1 holds depends on kind, and so do the arguments. A value of the wrong type for the
     * selected kind throws ClassCastException at its cast.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val holder = arg1 as LauncherHolder
                val registry = arg2 as ActivityResultRegistry
                val key = arg3 as String
                val contract = arg4 as ResultContract
                val onResultState = arg5 as MutableState<*>
                // The launcher is registered under key, and its callback writes into
                // onResultState. The returned object is built on the same holder that now stores
                // the launcher.
                holder.launcher = registry.register(key, contract, StateCallback(onResultState, 2))
                return LauncherDisposable(holder, 0)
            }
            1 -> {
                val cursorState = arg1 as CursorAnimationState
                val offsetMapping = arg2 as OffsetMapping
                val value = arg3 as TextFieldValue
                val textFieldState = arg4 as TextFieldState
                val brush = arg5 as Brush
                val drawScope = p1 as ContentDrawScope
                drawScope.drawContent()
                val canvasScope = drawScope.canvasDrawScope
                val cursorAlpha = cursorState.cursorAlpha.floatValue
                // Draws the cursor as a vertical line at the selection start while it is visible
                if (cursorAlpha != 0f) {
                    // The selection is a packed Long whose high 32 bits hold the start offset.
                    // That offset is mapped through offsetMapping so the cursor sits on the
                    // displayed, transformed text and not on the raw text.
                    val transformedOffset = offsetMapping.originalToTransformed((value.selection shr 32).toInt())
                    val layoutResult = textFieldState.layoutResult
                    // When there is no text layout yet, the cursor uses an empty rect at the
                    // origin. The line is then drawn with zero height at the left clamp.
                    val cursorRect = if (layoutResult != null) {
                        layoutResult.value.getCursorRect(transformedOffset)
                    } else {
                        Rect(0f, 0f, 0f, 0f)
                    }
                    // The thickness is floored to whole pixels and never goes below 1. For
                    // example, 5.5px becomes 5, and 0.4px becomes 1, so the cursor stays visible
                    // at low density.
                    var strokeWidth = floor(drawScope.toPx(CursorDefaults.thickness))
                    if (strokeWidth < 1f) {
                        strokeWidth = 1f
                    }
                    val halfWidth = strokeWidth / 2
                    var cursorX = cursorRect.left + halfWidth
                    // The size is packed too, with the width's float bits in the high 32 bits.
                    // Taking off half the stroke width keeps the whole line inside the right edge.
                    val maxX = Float.fromBits((canvasScope.drawContext.size shr 32).toInt()) - halfWidth
                    // The right clamp runs before the left clamp, so when the width is less than
                    // one stroke width the left clamp wins. For example, with width 0.5 and stroke
                    // 1, maxX is 0 and cursorX ends at 0.5.
                    if (cursorX > maxX) {
                        cursorX = maxX
                    }
                    if (cursorX < halfWidth) {
                        cursorX = halfWidth
                    }
                    // Odd widths sit on half pixels so the line stays sharp
                    val lineX = if (strokeWidth.toInt() % 2 == 1) {
                        floor(cursorX) + 0.5f
                    } else {
                        round(cursorX)
                    }
                    val top = cursorRect.top
                    // Packs the x float bits into the high 32 bits and the y float bits into the
                    // low 32 bits, the same layout the size and selection values use. The mask
                    // keeps a negative top value from sign-extending over the x half.
                    val start = (lineX.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                    val bottom = cursorRect.bottom
                    val end = (lineX.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
                    val canvas = canvasScope.drawParams.canvas
                    var paint = canvasScope.strokePaint
                    // The stroke paint is created once and kept on the canvas scope, so later
                    // draws reuse it. Because of that, each property below is checked and set
                    // again on every draw instead of being assumed.
                    if (paint == null) {
                        paint = Paints.create()
                        paint.setStyle(1)
                        canvasScope.strokePaint = paint
                    }
                    val frameworkPaint = paint.internalPaint
                    // The brush is applied with cursorAlpha, so the blink's visibility comes from
                    // the paint alpha. A zero alpha never reaches this point.
                    brush.applyTo(cursorAlpha, canvasScope.drawContext.size, paint)
                    // Each setter runs only when the current value differs, which avoids redundant
                    // writes to the shared paint.
                    if (paint.pathEffect != null) {
                        paint.setPathEffect(null)
                    }
                    if (paint.blendMode != 3) {
                        paint.setBlendMode(3)
                    }
                    if (frameworkPaint.strokeWidth != strokeWidth) {
                        paint.setStrokeWidth(strokeWidth)
                    }
                    if (frameworkPaint.strokeMiter != 4f) {
                        frameworkPaint.strokeMiter = 4f
                    }
                    if (paint.getStrokeCap() != 0) {
                        paint.setStrokeCap(0)
                    }
                    if (paint.getStrokeJoin() != 0) {
                        paint.setStrokeJoin(0)
                    }
                    if (!frameworkPaint.isFilterBitmap) {
                        paint.setFilterQuality(1)
                    }
                    canvas.drawLine(start, end, paint)
                }
                return Unit
            }
            2 -> {
                val navigated = arg1 as Ref.BooleanRef
                val entries = arg2 as ArrayList<Any?>
                val lastNavigatedIndex = arg3 as Ref.IntRef
                val controller = arg4 as BackStackController
                val args = arg5 as Bundle
                val entry = p1 as NavBackStackEntry
                // This is set before the lookup, so it is true even when the entry is not found in
                // entries.
                navigated.element = true
                val index = entries.indexOf(entry)
                // Hands over the entries since the last one added, up to this entry
                val navigatorEntries: List<Any?>
                // An entry that is missing from entries gets an empty list, and lastNavigatedIndex
                // stays unchanged.
                if (index != -1) {
                    val from = lastNavigatedIndex.element
                    val end = index + 1
                    // subList needs from <= end and throws otherwise, so entries are expected to
                    // arrive in increasing index order. For example, with lastNavigatedIndex 0 and
                    // the entry at index 2, this passes entries 0..2 and the next call starts at
                    // 3. The result is a view backed by entries, not a copy.
                    navigatorEntries = entries.subList(from, end)
                    lastNavigatedIndex.element = end
                } else {
                    navigatorEntries = emptyList()
                }
                controller.addEntryToBackStack(entry.destination, args, entry, navigatorEntries)
                return Unit
            }
            3 -> {
                val value = arg1 as TextFieldValue
                val nodeHolder = arg2 as TextInputNodeHolder
                val imeOptions = arg3 as ImeOptions
                val imeActionHandler = arg4 as ImeActionHandler
                val onEditCommand = arg5 as Function1<*, *>
                val session = p1 as TextInputSession
                val node = nodeHolder.node
                session.textFieldValue = value
                session.imeOptions = imeOptions
                session.imeActionHandler = imeActionHandler
                session.onEditCommand = onEditCommand
                // A missing node leaves the layout state, the selection manager and the view
                // configuration all null on the session. Every field is overwritten on each call,
                // so values from an earlier node are not kept.
                session.layoutState = node?.layoutState
                session.selectionManager = node?.selectionManager
                session.viewConfiguration = if (node != null) {
                    NodeLocals.currentValueOf(node, PlatformLocals.localViewConfiguration) as ViewConfiguration
                } else {
                    null
                }
                return Unit
            }
            4 -> {
                val query = arg3 as String
                val results = arg1 as List<*>
                val member = arg2 as Member
                val relatives = arg4 as List<*>
                val onSelect = arg5 as Function1<*, *>
                val scope = p1 as LazyListScope
                val header = SearchHeaderContent(query, 0)
                LazyItems.item(scope, ComposableLambda(-853734759, header, true))
                // The no-results row needs a trimmed query of at least 2 characters. For example,
                // " a " trims to 1 character and shows nothing, even when results is empty.
                if (query.trim().length >= 2 && results.isEmpty()) {
                    LazyItems.item(scope, ScreenSingletons.noResultsItem)
                }
                val keyLambda = MemberKeyLambda(23)
                val contentType = MemberContentType
                val size = results.size
                val keys = ItemLambda(3, keyLambda, results)
                val contentTypes = ContentTypeLambda(0, contentType, results)
                val itemContent = MemberRowContent(results, member, relatives, onSelect)
                // The item count is results.size, and the key and content-type lambdas index into
                // the same list, so all three must describe one list.
                scope.items(size, keys, contentTypes, ComposableLambda(802480018, itemContent, true))
                return Unit
            }
            5 -> {
                val navController = arg1 as NavHostController
                val authViewModel = arg2 as AuthViewModel
                val sessionState = arg5 as MutableState<*>
                val accountId = arg3 as String
                val chatState = arg4 as MutableState<*>
                val builder = p1 as NavGraphBuilder
                // Registers every app route on the navigation graph
                NavGraphComposables.composable(builder, "splash", null, ScreenSingletons.splashRoute, 254)
                val welcomeContent = SimpleRouteContent(navController, 4)
                NavGraphComposables.composable(builder, "welcome", null, ComposableLambda(178775558, welcomeContent, true), 254)
                val loginContent = AuthRouteContent(authViewModel, navController, sessionState, 0)
                NavGraphComposables.composable(builder, "login", null, ComposableLambda(-214223387, loginContent, true), 254)
                val signupContent = AuthRouteContent(authViewModel, navController, sessionState, 1)
                NavGraphComposables.composable(builder, "signup", null, ComposableLambda(-607222332, signupContent, true), 254)
                val createFamilyContent = AuthRouteContent(authViewModel, navController, sessionState, 2)
                NavGraphComposables.composable(builder, "create_family", null, ComposableLambda(-1000221277, createFamilyContent, true), 254)
                val pendingContent = PendingRouteContent(0, authViewModel, sessionState)
                NavGraphComposables.composable(builder, "pending", null, ComposableLambda(-1393220222, pendingContent, true), 254)
                val verificationContent = PendingRouteContent(navController, authViewModel)
                NavGraphComposables.composable(builder, "email_verification", null, ComposableLambda(-1786219167, verificationContent, true), 254)
                val mainContent = AuthRouteContent(sessionState, authViewModel, navController)
                NavGraphComposables.composable(builder, "main", null, ComposableLambda(2115749184, mainContent, true), 254)

                val memberArgBuilder = ArgumentBuilder(21)
                memberArgBuilder.configure()
                // When the builder leaves no type in its holder, the argument falls back to
                // NavTypes.defaultType. Every argument below follows this same pattern.
                val memberType = (memberArgBuilder.holder as TypeHolder).type as NavType?
                val defaultType = NavTypes.defaultType
                val memberArgType = memberType ?: defaultType
                val memberArgument = NavArgument(memberArgType)
                // Argument names must match the placeholders in the route string. For example,
                // "memberId" fills "{memberId}" in "member/{memberId}".
                val memberArgs = listOf(NamedNavArgument("memberId", memberArgument))
                val memberContent = RouteContent(navController, sessionState, 24)
                // Routes that take arguments pass 252 with their argument list. Routes without
                // arguments pass null and 254.
                NavGraphComposables.composable(builder, "member/{memberId}", memberArgs, ComposableLambda(1722750239, memberContent, true), 252)

                val editArgBuilder = ArgumentBuilder(21)
                editArgBuilder.configure()
                val editType = (editArgBuilder.holder as TypeHolder).type as NavType?
                val editArgType = editType ?: defaultType
                val editArgument = NavArgument(editArgType)
                val editArgs = listOf(NamedNavArgument("memberId", editArgument))
                val editContent = RouteContent(navController, sessionState, 0)
                NavGraphComposables.composable(builder, "member/{memberId}/edit", editArgs, ComposableLambda(1329751294, editContent, true), 252)

                val addChildArgBuilder = ArgumentBuilder(21)
                addChildArgBuilder.configure()
                val addChildType = (addChildArgBuilder.holder as TypeHolder).type as NavType?
                val addChildArgType = addChildType ?: defaultType
                val addChildArgument = NavArgument(addChildArgType)
                val addChildArgs = listOf(NamedNavArgument("memberId", addChildArgument))
                val addChildContent = RouteContent(navController, sessionState, 1)
                NavGraphComposables.composable(builder, "member/{memberId}/add-child", addChildArgs, ComposableLambda(-623540334, addChildContent, true), 252)

                val eventArgBuilder = ArgumentBuilder(21)
                eventArgBuilder.configure()
                val eventType = (eventArgBuilder.holder as TypeHolder).type as NavType?
                val eventArgType = eventType ?: defaultType
                val eventArgument = NavArgument(eventArgType)
                val eventArgs = listOf(NamedNavArgument("eventId", eventArgument))
                val eventContent = SimpleRouteContent(navController, 0)
                NavGraphComposables.composable(builder, "event/{eventId}", eventArgs, ComposableLambda(-1016539279, eventContent, true), 252)

                val announcementArgBuilder = ArgumentBuilder(21)
                announcementArgBuilder.configure()
                val announcementType = (announcementArgBuilder.holder as TypeHolder).type as NavType?
                val announcementArgType = announcementType ?: defaultType
                val announcementArgument = NavArgument(announcementArgType)
                val announcementArgs = listOf(NamedNavArgument("announcementId", announcementArgument))
                val announcementContent = SimpleRouteContent(navController, 1)
                NavGraphComposables.composable(builder, "announcement/{announcementId}", announcementArgs, ComposableLambda(-1409538224, announcementContent, true), 252)

                val bloodFinderContent = RouteContent(navController, sessionState, 2)
                NavGraphComposables.composable(builder, "blood_finder", null, ComposableLambda(-1802537169, bloodFinderContent, true), 254)
                val thisDayContent = RouteContent(navController, sessionState, 3)
                NavGraphComposables.composable(builder, "this_day", null, ComposableLambda(2099431182, thisDayContent, true), 254)
                val memorialContent = RouteContent(navController, sessionState, 4)
                NavGraphComposables.composable(builder, "memorial", null, ComposableLambda(1706432237, memorialContent, true), 254)

                val memorialIdBuilder = ArgumentBuilder(21)
                memorialIdBuilder.configure()
                val memorialIdType = (memorialIdBuilder.holder as TypeHolder).type as NavType?
                val memorialIdArgType = memorialIdType ?: defaultType
                val memorialIdArgument = NavArgument(memorialIdArgType)
                // This route has two arguments, and both names match the two placeholders in its
                // path.
                val memorialIdArg = NamedNavArgument("memberId", memorialIdArgument)
                val memorialNameBuilder = ArgumentBuilder(21)
                memorialNameBuilder.configure()
                val memorialNameType = (memorialNameBuilder.holder as TypeHolder).type as NavType?
                val memorialNameArgType = memorialNameType ?: defaultType
                val memorialNameArgument = NavArgument(memorialNameArgType)
                val memorialArgs = listOf(memorialIdArg, NamedNavArgument("memberName", memorialNameArgument))
                val memorialDetailContent = RouteContent(navController, sessionState, 5)
                NavGraphComposables.composable(builder, "memorial_detail/{memberId}/{memberName}", memorialArgs, ComposableLambda(1313433292, memorialDetailContent, true),
                        252)

                val familyMapContent = RouteContent(navController, sessionState, 6)
                NavGraphComposables.composable(builder, "family_map", null, ComposableLambda(920434347, familyMapContent, true), 254)
                val relationshipPathContent = RouteContent(navController, sessionState, 7)
                NavGraphComposables.composable(builder, "relationship_path", null, ComposableLambda(527435402, relationshipPathContent, true), 254)
                val searchContent = RouteContent(navController, sessionState, 8)
                NavGraphComposables.composable(builder, "search", null, ComposableLambda(134436457, searchContent, true), 254)
                val branchExplorerContent = RouteContent(sessionState, navController)
                NavGraphComposables.composable(builder, "branch_explorer", null, ComposableLambda(78394259, branchExplorerContent, true), 254)
                val createEventContent = RouteContent(navController, sessionState, 10)
                NavGraphComposables.composable(builder, "event/create", null, ComposableLambda(-314604686, createEventContent, true), 254)
                val createAnnouncementContent = RouteContent(navController, sessionState, 11)
                NavGraphComposables.composable(builder, "announcement/create", null, ComposableLambda(-707603631, createAnnouncementContent, true), 254)

                val oralHistoryIdBuilder = ArgumentBuilder(21)
                oralHistoryIdBuilder.configure()
                val oralHistoryIdType = (oralHistoryIdBuilder.holder as TypeHolder).type as NavType?
                val oralHistoryIdArgType = oralHistoryIdType ?: defaultType
                val oralHistoryIdArgument = NavArgument(oralHistoryIdArgType)
                val oralHistoryIdArg = NamedNavArgument("memberId", oralHistoryIdArgument)
                val oralHistoryNameBuilder = ArgumentBuilder(21)
                oralHistoryNameBuilder.configure()
                val oralHistoryNameType = (oralHistoryNameBuilder.holder as TypeHolder).type as NavType?
                val oralHistoryNameArgType = oralHistoryNameType ?: defaultType
                val oralHistoryNameArgument = NavArgument(oralHistoryNameArgType)
                val oralHistoryArgs = listOf(oralHistoryIdArg, NamedNavArgument("memberName", oralHistoryNameArgument))
                val oralHistoryContent = RouteContent(navController, sessionState, 12)
                NavGraphComposables.composable(builder, "oral_history/{memberId}/{memberName}", oralHistoryArgs, ComposableLambda(-1100602576, oralHistoryContent, true),
                        252)

                val heritageIdBuilder = ArgumentBuilder(21)
                heritageIdBuilder.configure()
                val heritageIdType = (heritageIdBuilder.holder as TypeHolder).type as NavType?
                val heritageIdArgType = heritageIdType ?: defaultType
                val heritageIdArgument = NavArgument(heritageIdArgType)
                val heritageIdArg = NamedNavArgument("memberId", heritageIdArgument)
                val heritageNameBuilder = ArgumentBuilder(21)
                heritageNameBuilder.configure()
                val heritageNameType = (heritageNameBuilder.holder as TypeHolder).type as NavType?
                val heritageNameArgType = heritageNameType ?: defaultType
                val heritageNameArgument = NavArgument(heritageNameArgType)
                val heritageArgs = listOf(heritageIdArg, NamedNavArgument("memberName", heritageNameArgument))
                val heritageContent = RouteContent(navController, sessionState, 13)
                NavGraphComposables.composable(builder, "heritage_profile/{memberId}/{memberName}", heritageArgs, ComposableLambda(-1493601521, heritageContent, true),
                        252)

                val smartInsightsContent = RouteContent(navController, sessionState, 14)
                NavGraphComposables.composable(builder, "smart_insights", null, ComposableLambda(-1886600466, smartInsightsContent, true), 254)
                val documentVaultContent = RouteContent(navController, sessionState, 15)
                NavGraphComposables.composable(builder, "document_vault", null, ComposableLambda(2015367885, documentVaultContent, true), 254)
                val projectTrackerContent = RouteContent(navController, sessionState, 16)
                NavGraphComposables.composable(builder, "project_tracker", null, ComposableLambda(1622368940, projectTrackerContent, true), 254)
                val createProjectContent = RouteContent(navController, sessionState, 17)
                NavGraphComposables.composable(builder, "create_project", null, ComposableLambda(1229369995, createProjectContent, true), 254)
                val certificateContent = RouteContent(navController, sessionState, 18)
                NavGraphComposables.composable(builder, "relationship_certificate", null, ComposableLambda(836371050, certificateContent, true), 254)
                val memberSafetyContent = RouteContent(navController, sessionState, 19)
                NavGraphComposables.composable(builder, "member_safety", null, ComposableLambda(780328852, memberSafetyContent, true), 254)
                val notificationContent = RouteContent(navController, sessionState, 20)
                NavGraphComposables.composable(builder, "notification_preferences", null, ComposableLambda(387329907, notificationContent, true), 254)
                val weeklyDigestContent = RouteContent(navController, sessionState, 21)
                NavGraphComposables.composable(builder, "weekly_digest", null, ComposableLambda(-5669038, weeklyDigestContent, true), 254)
                val auditLogContent = RouteContent(navController, sessionState, 22)
                NavGraphComposables.composable(builder, "audit_log", null, ComposableLambda(-398667983, auditLogContent, true), 254)
                val supportContent = SupportRouteContent(accountId, navController, sessionState, 0)
                NavGraphComposables.composable(builder, "support", null, ComposableLambda(-791666928, supportContent, true), 254)
                val feedbackContent = SupportRouteContent(accountId, navController, sessionState, 1)
                NavGraphComposables.composable(builder, "feedback", null, ComposableLambda(-1184665873, feedbackContent, true), 254)
                val termsContent = SimpleRouteContent(navController, 2)
                NavGraphComposables.composable(builder, "terms_of_use", null, ComposableLambda(-1577664818, termsContent, true), 254)
                val privacyContent = SimpleRouteContent(navController, 3)
                NavGraphComposables.composable(builder, "privacy_policy", null, ComposableLambda(-1970663763, privacyContent, true), 254)
                val healthCheckContent = RouteContent(navController, sessionState, 23)
                NavGraphComposables.composable(builder, "health_check", null, ComposableLambda(1931304588, healthCheckContent, true), 254)
                val chatListContent = ChatRouteContent(navController, sessionState, chatState)
                NavGraphComposables.composable(builder, "chat_list", null, ComposableLambda(1538305643, chatListContent, true), 254)

                val chatArgBuilder = ArgumentBuilder(21)
                chatArgBuilder.configure()
                val chatType = (chatArgBuilder.holder as TypeHolder).type as NavType?
                val chatArgType = if (chatType != null) chatType else defaultType
                val chatArgument = NavArgument(chatArgType)
                val chatArgs = listOf(NamedNavArgument("chatId", chatArgument))
                val chatContent = ChatRouteContent(chatState, navController, sessionState)
                NavGraphComposables.composable(builder, "chat/{chatId}", chatArgs, ComposableLambda(1482263445, chatContent, true), 252)
                return Unit
            }
            6 -> {
                val receiver = arg1 as DragEventReceiver
                val lastDelta = arg2 as Ref.ObjectRef<Any?>
                val consumed = arg3 as Ref.FloatRef
                val axisLogic = arg4 as ScrollAxisLogic
                val moved = arg5 as Ref.BooleanRef
                val delta = p1 as Float
                // A null event means nothing was waiting. In that case no state is touched and the
                // result is false.
                val event = DragEventReceiver.pollEvent(receiver.channel)
                if (event != null) {
                    val tracker = receiver.velocityTracker
                    val uptime = event.uptime
                    val offset = event.offset
                    (tracker.xTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((offset shr 32).toInt()), uptime)
                    (tracker.yTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((offset and 0xffffffffL).toInt()), uptime)
                    // Deltas accumulate across calls through lastDelta, so it must hold a
                    // DragDelta before the first call.
                    val merged = (lastDelta.element as DragDelta).merge(event)
                    lastDelta.element = merged
                    // The merged offset is reduced to the scroll axis and reversed when the axis
                    // logic requires it. The result replaces the value in consumed rather than
                    // adding to it.
                    consumed.element = axisLogic.toFloat(axisLogic.reverseIfNeeded(merged.offset))
                    // moved is true when the axis value taken from the merged events differs from
                    // the incoming delta.
                    moved.element = !FloatChecks.isZero(consumed.element - delta)
                }
                return event != null
            }
            7 -> {
                val scope = arg1 as CoroutineScope
                val expandedState = arg5 as MutableState<Boolean>
                val listState = arg2 as LazyListState
                val anchor = arg3 as ScrollAnchor
                val highlight = arg4 as ScrollHighlight
                val index = p1 as Int
                // The expanded flag is flipped before the scroll task is launched on scope.
                expandedState.value = !expandedState.value
                scope.launch(block = ScrollToItemTask(listState, index, anchor, highlight, null, 1) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            8 -> {
                val settingsState = arg1 as SettingsState
                val context = arg2 as Context
                val onPrimaryAction = arg3 as Function0<*>
                val onSecondaryAction = arg4 as Function0<*>
                val onTertiaryAction = arg5 as Function0<*>
                val scope = p1 as LazyListScope
                val header = HeaderItemContent(settingsState, 2)
                LazyItems.item(scope, ComposableLambda(2146991172, header, true))
                val profile = ProfileItemContent(settingsState, context, onPrimaryAction, 0)
                LazyItems.item(scope, ComposableLambda(-599812485, profile, true))
                val section = SectionItemContent(settingsState, onSecondaryAction, onTertiaryAction, 0)
                LazyItems.item(scope, ComposableLambda(1543671676, section, true))
                // The footer is a shared singleton, appended after the three state-dependent items
                // in fixed order.
                LazyItems.item(scope, SettingsSingletons.footerItem)
                return Unit
            }
            9 -> {
                val user = arg1 as AppUser
                val searchState = arg5 as MutableState<*>
                val viewModel = arg2 as SearchViewModel
                val onResultClick = arg3 as Function1<*, *>
                val adminState = arg4 as MutableState<*>
                val scope = p1 as LazyListScope
                // Suggestions and their header appear only when the list is not empty.
                if (!(searchState.value as MemberSearchState).suggestions.isEmpty()) {
                    LazyItems.item(scope, SearchSingletons.suggestionsHeader)
                    val suggestions = (searchState.value as MemberSearchState).suggestions
                    val keyLambda = ItemKeyLambda(23)
                    val contentType = SuggestionContentType
                    val size = suggestions.size
                    val keys = ItemLambda(10, keyLambda, suggestions)
                    val contentTypes = ContentTypeLambda(7, contentType, suggestions)
                    val itemContent = ListItemContent(suggestions, user, viewModel, 0)
                    scope.items(size, keys, contentTypes, ComposableLambda(802480018, itemContent, true))
                }
                LazyItems.item(scope, SearchSingletons.searchHeader)
                val searchField = SectionItemContent(searchState, viewModel, user, 3)
                LazyItems.item(scope, ComposableLambda(174606049, searchField, true))
                // The state value is read again for each check, so every branch casts it to
                // MemberSearchState. A value of another type throws ClassCastException.
                if (!(searchState.value as MemberSearchState).query.isBlank()) {
                    val querySection = SearchSectionContent(searchState, 0)
                    LazyItems.item(scope, ComposableLambda(309442342, querySection, true))
                }
                // Loading takes precedence. Results, or the empty-results row, show only when not
                // loading and the query is not blank.
                if ((searchState.value as MemberSearchState).isLoading) {
                    LazyItems.item(scope, SearchSingletons.loadingItem)
                } else if (!(searchState.value as MemberSearchState).query.isBlank()) {
                    if ((searchState.value as MemberSearchState).results.isEmpty()) {
                        LazyItems.item(scope, SearchSingletons.emptyResultsItem)
                    } else {
                        // A non-empty result list is framed by a header item before it and a
                        // footer item after it.
                        val resultsHeader = SearchSectionContent(searchState, 1)
                        LazyItems.item(scope, ComposableLambda(2054880472, resultsHeader, true))
                        val results = (searchState.value as MemberSearchState).results
                        val keyLambda = ItemKeyLambda(24)
                        val contentType = ResultContentType
                        val size = results.size
                        val keys = ItemLambda(11, keyLambda, results)
                        val contentTypes = ContentTypeLambda(8, contentType, results)
                        val itemContent = ResultItemContent(0, onResultClick, results)
                        scope.items(size, keys, contentTypes, ComposableLambda(802480018, itemContent, true))
                        val resultsFooter = SearchSectionContent(searchState, 2)
                        LazyItems.item(scope, ComposableLambda(-1066458815, resultsFooter, true))
                    }
                }
                // The admin section is added only for admin users and is always the last item.
                if (user.isAdmin) {
                    val adminSection = SearchSectionContent(adminState, 3)
                    LazyItems.item(scope, ComposableLambda(998569060, adminSection, true))
                }
                return Unit
            }
            else -> {
                val options = arg1 as List<*>
                val selected = arg2 as List<*>
                val sectionState = arg5 as MutableState<*>
                val selectionState = arg3 as MutableState<*>
                val onToggle = arg4 as Function1<*, *>
                val scope = p1 as LazyListScope
                // The header receives the full selected list, not the filtered options.
                val header = SectionItemContent(selected, sectionState, selectionState, 4)
                LazyItems.item(scope, ComposableLambda(1387583623, header, true))
                val enabledOptions = ArrayList<Any?>()
                // Only enabled options are listed, and the count is taken from the filtered list.
                // That keeps keys, content types and rows on the same indices. Any element that is
                // not a ToggleOption throws ClassCastException.
                for (option in options) {
                    if ((option as ToggleOption).enabled) {
                        enabledOptions.add(option)
                    }
                }
                val keyLambda = ItemKeyLambda(25)
                val contentType = OptionContentType
                val size = enabledOptions.size
                val keys = ItemLambda(14, keyLambda, enabledOptions)
                val contentTypes = ItemLambda(15, contentType, enabledOptions)
                val itemContent = ListItemContent(enabledOptions, selectionState, onToggle, 1)
                scope.items(size, keys, contentTypes, ComposableLambda(802480018, itemContent, true))
                return Unit
            }
        }
    }

    /**
     * This is the same as the first constructor, except that the state comes third in the
     * parameter list.
     */
    constructor(arg1: Any?, arg2: Any?, state: MutableState<*>?, arg3: Any?, arg4: Any?, kind: Int) {
        this.kind = kind
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg5 = state
        this.arg3 = arg3
        this.arg4 = arg4
    }

    constructor(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?, kind: Int) {
        this.kind = kind
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
        this.arg5 = arg5
    }

    /**
     * This constructor always selects body 4, and it stores query, results, member, relatives and
     * onSelect in the slots that body reads.
     */
    constructor(query: String?, results: List<*>?, member: Member?, relatives: List<*>?, onSelect: Function1<*, *>?) {
        this.kind = 4
        this.arg3 = query
        this.arg1 = results
        this.arg2 = member
        this.arg4 = relatives
        this.arg5 = onSelect
    }
}
