package app.safety

import androidx.compose.ui.graphics.Color
import app.ui2.AppColorScheme

// Event card colours: one per event type, and the card's text tones.
val BirthdayColor = Color(0xFFE91E63)
val ReunionColor = Color(0xFFC47A1A)
val MeetingColor = Color(0xFF1565C0)
val OtherEventColor = Color(0xFF7A3E00)
val PrimaryTextColor = AppColorScheme.TextPrimary
val SecondaryTextColor = AppColorScheme.TextSecondary
val MutedTextColor = AppColorScheme.TextHint
