package app.modifiers

import androidx.compose.ui.Modifier

/** The empty Modifier under the name compiled Kotlin passes as a value (ActionDialogLambda 25's sized close icon). */
object ModifierCompanion : Modifier by Modifier
