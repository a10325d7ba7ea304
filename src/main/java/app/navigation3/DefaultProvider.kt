package app.navigation3

import androidx.compose.ui.geometry.Offset

/** A library default compiled code passes in a defaulted slot: kind 21 is a drag's `onDragStart = {}`. */
class DefaultProvider(val kind: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset) = Unit
}
