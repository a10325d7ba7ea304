/*
 * Turns an id into a route string and hands it to the androidx NavController, so one class serves
 * many screens that open an event, announcement or member by id.
 */
package app.navigation4

import android.net.Uri
import app.callbacks.ValueCallback
import androidx.navigation.NavController

/**
     * Creates a ValueCallback<String> that navigates to the route for an id.
     * [routeType] picks the route: event, announcement, member, member edit or add-child.
     */
    internal class RouteNavigator(
        val navigator: NavController,
        val routeType: Int,
    ) : ValueCallback<String> {
        override operator fun invoke(id: String) {
            // Uri.encode escapes reserved characters, so an id such as "a/b" becomes "a%2Fb" and
            // stays one path segment. Cases 0, 3 and 13 give event routes, 1 and 4 give
            // announcement routes, 6 and any unlisted value give the edit route, 7 gives
            // add-child, and the rest give the plain member route.
            val route = when (routeType) {
                0 -> "event/${Uri.encode(id)}"
                1 -> "announcement/${Uri.encode(id)}"
                2 -> "member/${Uri.encode(id)}"
                3 -> "event/${Uri.encode(id)}"
                4 -> "announcement/${Uri.encode(id)}"
                5 -> "member/${Uri.encode(id)}"
                6 -> "member/${Uri.encode(id)}/edit"
                7 -> "member/${Uri.encode(id)}/add-child"
                8 -> "member/${Uri.encode(id)}"
                9 -> "member/${Uri.encode(id)}"
                10 -> "member/${Uri.encode(id)}"
                11 -> "member/${Uri.encode(id)}"
                12 -> "member/${Uri.encode(id)}"
                13 -> "event/${Uri.encode(id)}"
                14 -> "member/${Uri.encode(id)}"
                15 -> "member/${Uri.encode(id)}"
                else -> "member/${Uri.encode(id)}/edit"
            }
            // The route must match a destination in the navigation graph, or navigate throws.
            navigator.navigate(route)
        }
    }
