package app.functions

import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bridge.composable
import app.cel.functions.Composer

/** Spacer(modifier), composer first, as compiled slot bodies call it. */
fun Spacer(composer: Composer, modifier: Modifier) = composable(composer) { androidx.compose.foundation.layout.Spacer(modifier) }

/** Modifier.width in whole dp. */
fun Modifier.width(width: Int): Modifier = width(width.dp)
