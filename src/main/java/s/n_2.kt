package s

/** AnimatedContentScope under the obfuscated name an AnimatedContent page's compiled content takes. */
typealias n_2 = androidx.compose.animation.AnimatedContentScope
