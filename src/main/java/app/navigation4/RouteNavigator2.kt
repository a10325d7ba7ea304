/*
 * Navigates through l5.z_2.b to a route picked by kind. Kind 0 ignores both strings and goes to
 * document_vault; the others join a fixed prefix and the two encoded strings with slashes, and any
 * kind outside 0 to 4 uses memorial_detail.
 */
package app.navigation4

import android.net.Uri

class RouteNavigator2(
    val navigator: l5.z_2,
    val kind: Int,
) : (String, String) -> Unit {
    override fun invoke(
        first: String,
        second: String,
    ) {
        when (kind) {
            0 -> {
                l5.z_2.b(navigator, "document_vault")
            }

            1 -> {
                // Uri.encode escapes slashes and spaces, so first "a/b" and second "c d" give
                // oral_history/a%2Fb/c%20d, keeping each argument one path segment.
                val route = "oral_history/" + Uri.encode(first) + "/" + Uri.encode(second)
                l5.z_2.b(navigator, route)
            }

            2 -> {
                val route = "heritage_profile/" + Uri.encode(first) + "/" + Uri.encode(second)
                l5.z_2.b(navigator, route)
            }

            3 -> {
                val route = "memorial_detail/" + Uri.encode(first) + "/" + Uri.encode(second)
                l5.z_2.b(navigator, route)
            }

            4 -> {
                val route = "heritage_profile/" + Uri.encode(first) + "/" + Uri.encode(second)
                l5.z_2.b(navigator, route)
            }

            else -> {
                val route = "memorial_detail/" + Uri.encode(first) + "/" + Uri.encode(second)
                l5.z_2.b(navigator, route)
            }
        }
    }
}
