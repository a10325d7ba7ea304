package navtype

import androidx.navigation.NavType

/** NavArgument.Builder's type slot as compiled code reads it: null until the builder's block sets it. */
class TypeHolder {
    var type: NavType<*>? = null
}
