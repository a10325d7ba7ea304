package app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.context.appString
import com.valtetro.app.R

/** The spouse link card's field slots (ProjectScreenLambda 0): its label and search icon. */
object ProjectScreenSingletons {
    /** The search field's label. */
    @JvmField val linkFieldLabel: @Composable () -> Unit = { Text(appString(R.string.member_find_spouse)) }

    /** The search field's icon. */
    @JvmField val linkFieldIcon: @Composable () -> Unit = { Icon(Icons.Filled.Search, null) }
}
