package app.navigation4

/**
 * [RouteNavigator] as compiled callers build it (AccountNavDestination's `UiState(controller, tag)`):
 * a Function1 of the id, tags as RouteNavigator's (0 event, 1 announcement, 15 member, 16 member edit).
 */
class UiState(navController: l5.z_2, tag: Int) : ge.c_2 {
    private val navigator = RouteNavigator(navController, tag)

    override fun invoke(p1: Any?): Any? = navigator(p1 as String)
}

/**
 * [RouteNavigator2] as compiled callers build it (`UserMissing(controller, tag)`): a Function2 of an id
 * and a name, tags as RouteNavigator2's (4 heritage profile, 5 memorial detail).
 */
class UserMissing(navController: l5.z_2, tag: Int) : ge.e_2 {
    private val navigator = RouteNavigator2(navController, tag)

    override fun invoke(p1: Any?, p2: Any?): Any? = navigator(p1 as String, p2 as String)
}
