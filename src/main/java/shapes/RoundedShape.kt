package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A shape with all four corners rounded by [radius] dp, the type compiled Java names (RequestFormContent). */
class RoundedShape(@JvmField val radius: Int) : Shape by RoundedCornerShape(radius.dp)
