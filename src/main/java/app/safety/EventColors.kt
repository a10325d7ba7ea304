package app.safety

import androidx.compose.ui.graphics.Color

// Event card colours: one per event type, and the card's text tones.
val BirthdayColor = Color(0xFFE91E63)
val ReunionColor = Color(0xFFC47A1A)
val MeetingColor = Color(0xFF1565C0)
val OtherEventColor = Color(0xFF7A3E00)
val PrimaryTextColor = Color(0xFF3D1F00)
val SecondaryTextColor = Color(0xFF6B4226)
val MutedTextColor = Color(0xFFA07850)
