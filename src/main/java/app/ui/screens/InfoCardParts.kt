package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.context.AppContextHolder
import com.valtetro.app.R

/**
 * The label of an info card's action button, in the card's title colour. Kind 0 (the only one
 * called) is the plan upgrade the card offers to families below HERITAGE.
 */
internal fun ActionButtonLabel(kind: Int, color: Color): @Composable () -> Unit = {
    Text(AppContextHolder.getString(R.string.info_card_upgrade), color = color, fontWeight = FontWeight.SemiBold)
}
