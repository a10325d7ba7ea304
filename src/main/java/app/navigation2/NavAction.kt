package app.navigation2

import android.net.Uri
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import androidx.navigation.NavController

/**
 * In-app navigation actions on a [NavController], selected by [id].
 */
class NavAction(val owner: NavController, val id: Int) : () -> Any {
        /**
         * Ids without a branch fall through to else and open family_map; several ids share a
         * route.
         */
        override fun invoke(): Any {
            return when (id) {
                // Ids 0 and 1 (NavController's back-callback update, NavInflater) are library
                // code, in src/main/library-copies.
                2 ->
                    owner.navigate("search")
                3 ->
                    owner.navigate("event/create")
                4 ->
                    owner.navigate("announcement/create")
                5 ->
                    owner.navigate("branch_explorer")
                6 -> {
                    val countryCode = "ALL"
                    val prefix = "Family"
                    // Each segment is percent-encoded, so a '/' in a value cannot add a route
                    // segment; here both values pass unchanged.
                    val route = "oral_history/${Uri.encode(countryCode)}/${Uri.encode(prefix)}"
                    owner.navigate(route)
                }
                7 ->
                    owner.navigate("smart_insights")
                8 ->
                    owner.navigate("feedback")
                9 ->
                    owner.navigate("terms_of_use")
                10 ->
                    owner.navigate("privacy_policy")
                11 ->
                    owner.popBackStack()
                12 ->
                    owner.navigate("login")
                13 ->
                    owner.navigate("signup")
                14 ->
                    owner.navigate("create_family")
                15 ->
                    owner.navigateToStart()
                16 ->
                    owner.navigateToStart()
                17 ->
                    owner.popBackStack()
                18 ->
                    owner.navigate("terms_of_use")
                19 ->
                    owner.navigate("privacy_policy")
                20 ->
                    owner.navigate("terms_of_use")
                21 ->
                    owner.navigate("privacy_policy")
                22 -> {
                    // With no signed-in user the reload is skipped, but navigation to main still
                    // happens.
                    FirebaseAuth.getInstance().currentUser?.let { user ->
                        user.reload().addOnCompleteListener {
                            // Re-read after reload; fall back to the captured user if none is
                            // current.
                            val current = FirebaseAuth.getInstance().currentUser ?: user
                            if (current.isEmailVerified) {
                                current.uid?.let { uid ->
                                    FirebaseFirestore
                                        .getInstance()
                                        .collection("users")
                                        .document(uid)
                                        .update("emailVerified", true)
                                }
                            }
                        }
                    }

                    // Runs right after reload is started, without waiting for its listener.
                    owner.navigate(route = "main") {
                        popUpTo(0) { inclusive = true }
                    }
                }
                23 ->
                    owner.navigate("create_project")
                24 ->
                    owner.popBackStack()
                25 ->
                    owner.navigate("chat_list")
                26 ->
                    owner.navigate("blood_finder")
                27 ->
                    owner.navigate("this_day")
                28 ->
                    owner.navigate("memorial")
                else ->
                    owner.navigate("family_map")
            }
        }
    }
