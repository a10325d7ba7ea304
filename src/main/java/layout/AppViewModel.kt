package layout

import androidx.compose.foundation.layout.PaddingValues

/**
 * The scaffold's padding as the compiled home screen (LineageUiKt.visibilityIcon) and its restart, ProfileScreenLambda,
 * hold it under a made-up name: the real PaddingValues it wraps.
 */
class AppViewModel(@JvmField val padding: PaddingValues) : PaddingValues by padding
