/*
 * For kind 0, takes a node's coordinates and writes three states in turn: the parent's packed
 * size, the node's bounds, and an offset derived from those bounds.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import geometrybase.Bounds
import geometrybase.PackedOffset
import layoutsupport.CoordinateBounds
import layoutsupport.NodeCoordinates
import sizebase.SizeConversions
import unitbase.PackedSize

// Library kind of StateUpdateLambda (popup anchor positioning), moved out of the build verbatim.
class StateUpdateLambda(
    val offsetState: MutableState<Any>,
    val sizeState: MutableState<Any>,
    val messageState: MutableState<Any>,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val coordinates = value as NodeCoordinates
                val parent = coordinates.parent()
                // A node with no parent records a size of 0L instead of null.
                val parentSize = if (parent != null) SizeConversions.toSize(parent.packedSize()) else 0L
                offsetState.value = PackedSize(parentSize)
                sizeState.value = CoordinateBounds.boundsOf(coordinates)
                // This line reads sizeState back, so it must run after the bounds are written.
                messageState.value = PackedOffset((sizeState.value as Bounds).anchorPoint())
            }
        }
    }
}
