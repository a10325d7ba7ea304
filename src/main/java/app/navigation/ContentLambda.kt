/*
 * Registers every screen route of the app on a navigation graph builder, from one function-object
 * class whose behaviour is picked by an integer kind. A caller builds a ContentLambda with kind 5
 * and puts the navigation controller, auth view model, session state, account id and chat state in
 * the slots that invoke expects. It then invokes the object with a NavGraphBuilder. invoke casts
 * the slots back to their types, creates one content object per route around the shared controller
 * and state, and registers each route string with NavGraphComposables.composable. Routes with path
 * placeholders also get a list of named arguments, each typed by a fresh ArgumentBuilder or else a
 * default NavType.
 */
package app.navigation

import com.valtetro.app.core.model.Member
import composable.ComposableLambda
import nav.NamedNavArgument
import nav.NavArgument
import androidx.navigation.NavGraphBuilder
import l5.z_2 as NavHostController
import androidx.navigation.NavType
import nav.NavTypes
import navargs.ArgumentBuilder
import navcompose.NavGraphComposables
import navtype.TypeHolder
import androidx.compose.runtime.MutableState
import app.navigation4.AccountNavDestination as AuthRouteContent
import app.navigation4.BranchChatNavDestination as ChatRouteContent
import app.navigation4.AuthScreenLambda as PendingRouteContent
import app.navigation4.ComposableRoute as RouteContent
import screens.ScreenSingletons
import app.navigation4.BackStackPopDestination as SimpleRouteContent
import app.navigation4.ComposeScreenLambda as SupportRouteContent
import app.family.AuthUiState
import app.family.AuthViewModel

/**
 * Several lambda bodies sharing one class; [kind] selects the body that [invoke] runs
 * on the captured arguments.
 */
class ContentLambda : (Any?) -> Any? {
    /**
     * 5 picks the route graph. The values 0 to 4 and 6 to 9 pick the matching body (in
     * library-copies and ContentLambdaItems.kt), as does any other value the last branch.
     */
    val kind: Int
    /**
     * These are slots for captured values, typed Any? so that each kind can store different
     * objects. invoke casts them back, so a slot holding the wrong type fails there with a cast
     * exception, not at construction.
     */
    val arg1: Any?
    val arg5: Any?
    val arg2: Any?
    val arg3: Any?
    val arg4: Any?

    constructor(arg1: Any?, state: MutableState<*>?, arg2: Any?, arg3: Any?, arg4: Any?, kind: Int) {
        // All four constructors fill the same five slots. They differ only in parameter order and
        // in where the MutableState goes; for the two constructors that take one, it always ends
        // in arg5.
        this.kind = kind
        this.arg1 = arg1
        this.arg5 = state
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
    }

    /**
     * p1 is the object the body works on. For kind 5 it must be a NavGraphBuilder, and the result
     * is Unit once every route is registered.
     */
    override fun invoke(p1: Any?): Any? {
        // Only kind 5 has a body here. Every other value reaches the throw below, including the 4
        // that the five-argument constructor sets.
        when (kind) {
            // Library branches (0-3, 6, 7) are in src/main/library-copies; the list branches (4, 8, 9
            // and the former default) wait in ContentLambdaItems.kt.
            5 -> {
                // These casts fix the slot layout kind 5 needs: arg1 controller, arg2 auth view
                // model, arg3 account id, arg4 chat state, arg5 session state. With the first
                // constructor that is ContentLambda(navController, sessionState, authViewModel,
                // accountId, chatState, 5).
                val navController = arg1 as NavHostController
                val authViewModel = arg2 as AuthViewModel
                // Generic arguments are erased at run time, so this cast checks only that arg5 is
                // a MutableState. A state holding something other than AuthUiState passes here and
                // fails later, where a value is read as AuthUiState.
                val sessionState = arg5 as MutableState<AuthUiState>
                // A null or non-String account id throws here. All six casts run before the first
                // composable call, so a bad slot stops invoke before any route is added.
                val accountId = arg3 as String
                // The chat state stays typed as MutableState<*> and is handed only to the two chat
                // routes at the end.
                val chatState = arg4 as MutableState<*>
                val builder = p1 as NavGraphBuilder
                // Registers every app route on the navigation graph
                NavGraphComposables.composable(builder, "splash", null, ScreenSingletons.splashRoute, 254)
                // Each content object is wrapped in a ComposableLambda with its own integer key
                // and true, and no two routes here share a key. Routes without an argument list
                // pass null and 254; routes with one pass the list and 252.
                val welcomeContent = SimpleRouteContent(navController, 4)
                NavGraphComposables.composable(builder, "welcome", null, ComposableLambda(178775558, welcomeContent, true), 254)
                // login, signup and create_family use the same AuthRouteContent constructor with
                // identical captures and differ only in the trailing int: 0, 1 or 2.
                val loginContent = AuthRouteContent(authViewModel, navController, sessionState, 0)
                NavGraphComposables.composable(builder, "login", null, ComposableLambda(-214223387, loginContent, true), 254)
                val signupContent = AuthRouteContent(authViewModel, navController, sessionState, 1)
                NavGraphComposables.composable(builder, "signup", null, ComposableLambda(-607222332, signupContent, true), 254)
                val createFamilyContent = AuthRouteContent(authViewModel, navController, sessionState, 2)
                NavGraphComposables.composable(builder, "create_family", null, ComposableLambda(-1000221277, createFamilyContent, true), 254)
                // pending and email_verification use two different PendingRouteContent
                // constructors. One takes an int, the view model and the state; the other takes
                // the controller and the view model, so the pending route gets no controller here.
                val pendingContent = PendingRouteContent(0, authViewModel, sessionState)
                NavGraphComposables.composable(builder, "pending", null, ComposableLambda(-1393220222, pendingContent, true), 254)
                val verificationContent = PendingRouteContent(navController, authViewModel)
                NavGraphComposables.composable(builder, "email_verification", null, ComposableLambda(-1786219167, verificationContent, true), 254)
                // main uses a third AuthRouteContent constructor, which takes the state first and
                // no int.
                val mainContent = AuthRouteContent(sessionState, authViewModel, navController)
                NavGraphComposables.composable(builder, "main", null, ComposableLambda(2115749184, mainContent, true), 254)

                // Each path placeholder gets its own builder: it is constructed with 21, configure
                // is called, then the NavType is read from the builder's holder. A null type falls
                // back to the defaultType, which is read once from NavTypes and shared by every
                // argument below.
                val memberArgBuilder = ArgumentBuilder(21)
                memberArgBuilder.configure()
                // This cast throws if configure left something other than a TypeHolder in holder,
                // which stops invoke part way through the registrations.
                val memberType = (memberArgBuilder.holder as TypeHolder).type as NavType?
                val defaultType = NavTypes.defaultType
                val memberArgType = memberType ?: defaultType
                val memberArgument = NavArgument(memberArgType)
                // The argument name matches the placeholder in the route string, here memberId in
                // member/{memberId}.
                val memberArgs = listOf(NamedNavArgument("memberId", memberArgument))
                val memberContent = RouteContent(navController, sessionState, 24)
                // member/{memberId} and its edit and add-child routes all declare the same
                // memberId argument, built separately each time. They differ only in the
                // RouteContent int: 24, 0 and 1.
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
                // The event and announcement detail routes use SimpleRouteContent, which gets only
                // the controller and an int (0 and 1), so these routes are not given the session
                // state here.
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

                // From here most routes use RouteContent with the controller, the session state
                // and a distinct int from 2 to 23; the branch_explorer registration is the
                // exception.
                val bloodFinderContent = RouteContent(navController, sessionState, 2)
                NavGraphComposables.composable(builder, "blood_finder", null, ComposableLambda(-1802537169, bloodFinderContent, true), 254)
                val thisDayContent = RouteContent(navController, sessionState, 3)
                NavGraphComposables.composable(builder, "this_day", null, ComposableLambda(2099431182, thisDayContent, true), 254)
                val memorialContent = RouteContent(navController, sessionState, 4)
                NavGraphComposables.composable(builder, "memorial", null, ComposableLambda(1706432237, memorialContent, true), 254)

                // Two-placeholder routes build a separate NavArgument for each placeholder. The
                // list order, memberId then memberName, follows the order in
                // memorial_detail/{memberId}/{memberName}, and the oral history and heritage
                // routes below repeat the same pattern.
                val memorialIdBuilder = ArgumentBuilder(21)
                memorialIdBuilder.configure()
                val memorialIdType = (memorialIdBuilder.holder as TypeHolder).type as NavType?
                val memorialIdArgType = memorialIdType ?: defaultType
                val memorialIdArgument = NavArgument(memorialIdArgType)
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
                // branch_explorer alone uses the two-argument RouteContent constructor, with the
                // state first and no int, and the int 9 appears in no RouteContent call in this
                // body.
                val branchExplorerContent = RouteContent(sessionState, navController)
                NavGraphComposables.composable(builder, "branch_explorer", null, ComposableLambda(78394259, branchExplorerContent, true), 254)
                val createEventContent = RouteContent(navController, sessionState, 10)
                // event/create and announcement/create are fixed paths with no argument list. They
                // are registered after event/{eventId} and announcement/{announcementId}.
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
                // support and feedback are the only routes given the account id, through
                // SupportRouteContent with the int 0 or 1.
                val supportContent = SupportRouteContent(accountId, navController, sessionState, 0)
                NavGraphComposables.composable(builder, "support", null, ComposableLambda(-791666928, supportContent, true), 254)
                val feedbackContent = SupportRouteContent(accountId, navController, sessionState, 1)
                NavGraphComposables.composable(builder, "feedback", null, ComposableLambda(-1184665873, feedbackContent, true), 254)
                // terms_of_use and privacy_policy take the SimpleRouteContent ints 2 and 3;
                // welcome took 4 and the two detail routes took 0 and 1.
                val termsContent = SimpleRouteContent(navController, 2)
                NavGraphComposables.composable(builder, "terms_of_use", null, ComposableLambda(-1577664818, termsContent, true), 254)
                val privacyContent = SimpleRouteContent(navController, 3)
                NavGraphComposables.composable(builder, "privacy_policy", null, ComposableLambda(-1970663763, privacyContent, true), 254)
                val healthCheckContent = RouteContent(navController, sessionState, 23)
                NavGraphComposables.composable(builder, "health_check", null, ComposableLambda(1931304588, healthCheckContent, true), 254)
                // chat_list and chat/{chatId} are the only routes that receive the chat state. The
                // list passes it last and the chat route passes it first, so each calls a
                // different ChatRouteContent constructor.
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
                // Unit is the only value this branch returns; nothing produced by the
                // registrations reaches the caller.
                return Unit
            }
            else -> throw IllegalStateException("ContentLambda kind $kind: its body waits in ContentLambdaItems.kt")
        }
    }

    /**
     * This constructor fills the same slots as the first one, with the state one position later. A
     * call whose second and third arguments are both statically MutableState matches both
     * constructors and is ambiguous, so it does not compile without a cast.
     */
    constructor(arg1: Any?, arg2: Any?, state: MutableState<*>?, arg3: Any?, arg4: Any?, kind: Int) {
        this.kind = kind
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg5 = state
        this.arg3 = arg3
        this.arg4 = arg4
    }

    /**
     * This constructor stores each argument in the slot of the same name and has no MutableState
     * parameter. Overload resolution picks it only when neither the second nor the third argument
     * is statically a MutableState.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?, kind: Int) {
        this.kind = kind
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
        this.arg5 = arg5
    }

    /**
     * This constructor sets kind 4 itself and maps the named values onto slots in a different
     * order: results to arg1, member to arg2, query to arg3, relatives to arg4 and onSelect to
     * arg5. arg5 therefore holds a function here, not a state, and invoke throws for this kind.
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
