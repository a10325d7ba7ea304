package r1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.bridge.cast

/** ComposedModifier (`Modifier.composed`) over a compiled factory, (modifier, composer, changed) -> modifier. */
class l_2(factory: (Modifier, Composer, Int) -> Modifier) : Modifier by Modifier.composed(factory = cast<@Composable Modifier.() -> Modifier>(factory))
