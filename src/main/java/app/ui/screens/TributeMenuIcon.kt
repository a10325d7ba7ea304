package app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon

/** The tribute card's menu button content: the delete icon, as the source-form TributeItem draws it. */
class TributeMenuIcon : ge.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        app.bridge.composable(p1 as b1.k0_2) {
            Icon(Icons.Default.Delete, contentDescription = null, tint = colorBodyText)
        }
        return Unit
    }
}
