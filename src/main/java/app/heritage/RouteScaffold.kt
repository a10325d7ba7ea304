package app.heritage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.context.appString
import app.navigation4.ProfileCardContent
import app.ui.theme.AppColors
import com.valtetro.app.R
import theme.SurfaceColor

/** The frame of a route screen: a top bar with [title] and a back arrow over [content]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun RouteScaffold(title: String, onBack: () -> Unit, content: @Composable (PaddingValues) -> Unit) =
    RouteScaffold({ Text(title) }, onBack, content)

/** The same frame with a drawn title (a first-commit label piece). */
@Composable
internal fun RouteScaffold(title: @Composable () -> Unit, onBack: () -> Unit, content: @Composable (PaddingValues) -> Unit) {
    Scaffold(
        containerColor = AppColors.Background,
        topBar = { RouteTopBar(title, onBack) },
        content = content,
    )
}

/** A route's top bar: [title] and a back arrow ([onBack]). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun RouteTopBar(title: String, onBack: () -> Unit) = RouteTopBar({ Text(title) }, onBack)

/** The same top bar with a drawn title. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun RouteTopBar(title: @Composable () -> Unit, onBack: () -> Unit) {
    TopAppBar(
        title = title,
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = appString(R.string.common_back))
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = AppColors.Primary,
            titleContentColor = AppColors.OnPrimary,
            navigationIconContentColor = AppColors.OnPrimary,
        ),
    )
}

/** A centred spinner while the screen's data loads. */
@Composable
internal fun LoadingBox(padding: PaddingValues) {
    Box(Modifier.padding(padding)) { LoadingIndicator() }
}

/** One of ProfileCardContent's card layouts ([index]) showing [label], in a card. */
@Composable
internal fun LabelCard(label: String, index: Int) {
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = SurfaceColor)) {
        cardBody(this, label, index)
    }
}

@Composable
private fun cardBody(scope: ColumnScope, label: String, index: Int) =
    ProfileCardContent(label, index).invoke(scope, currentComposer, 0)

/** A route's name argument: spaces become underscores (the routes turn them back into spaces). */
internal fun routeName(name: String): String = name.replace(" ", "_")
