package app.ui.screens.memorial

import androidx.compose.ui.graphics.Color

// The memorial page's accent and outline. Their names are taken in app.ui.screens by the privacy
// screen's packed colours, so the memorial file imports these.
val colorAccent = Color(4291066394L)
val colorOutline = Color(4293449144L)
