package components

import androidx.compose.ui.graphics.vector.ImageVector
import app.heritage.LineageUiKt

/** The campaign (megaphone) icon of the events and news screens (ButtonRowContent's other kinds): the announcements icon. */
fun getCampaignIcon(): ImageVector = LineageUiKt.announcementsIcon()
