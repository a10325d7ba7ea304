package transform

import androidx.compose.ui.text.input.VisualTransformation

/**
 * A text field's visual transformation under the made-up name compiled Java declares it by (ContentLambda 8, the
 * password field: [ScrollBehaviors] shows the text, [ScrollBehaviorImpl] masks it).
 */
interface ScrollBehavior : VisualTransformation
