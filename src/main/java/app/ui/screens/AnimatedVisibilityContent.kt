package app.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.components.BannerCard
import app.family.BannerItem

/**
 * Binds one banner item to two callbacks for BannerCard.
 */
class AnimatedVisibilityContent(
    private val item: BannerItem,
    private val transitionState: MutableState<BannerItem?>,
    private val onValueChange: (BannerItem) -> Unit,
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        BannerCard(
            item,
            { transitionState.value = item },
            { onValueChange(item) },
        )
    }
}
