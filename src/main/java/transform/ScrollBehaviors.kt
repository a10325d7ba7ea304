package transform

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/** VisualTransformation.None under the name compiled Java reads (`ScrollBehaviors.INSTANCE`). */
object ScrollBehaviors : ScrollBehavior {
    override fun filter(text: AnnotatedString): TransformedText = VisualTransformation.None.filter(text)
}
