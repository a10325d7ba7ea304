package layout

/** BoxScope under the name ProfileContentLambda's profile content casts to. */
typealias BoxScope = androidx.compose.foundation.layout.BoxScope
