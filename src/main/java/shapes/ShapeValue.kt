package shapes

import androidx.compose.ui.graphics.Shape

/** A Shape under the made-up type name compiled Java declares (ContentLambda 8's field shape). */
interface ShapeValue : Shape
