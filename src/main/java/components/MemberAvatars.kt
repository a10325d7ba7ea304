package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.bridge.composable

/** The member avatar the pickers draw, as compiled callers call it: (name, packed colour, composer, changed). */
object MemberAvatars {
    /** The name's initials (at most two) in a circle of [color]; "?" for a blank name. */
    @JvmStatic
    fun MemberAvatar(name: String, color: Long, composer: b1.k0_2, changed: Int) = composable(composer) {
        Initials(name, app.graphics.Color(color).toCompose(), 36.dp, MaterialTheme.typography.labelLarge)
    }

    /** [name]'s initials (at most two) in a circle of [color] and [size]; "?" for a blank name. */
    @Composable
    fun Initials(name: String, color: Color, size: Dp, style: TextStyle) {
        val initials = name.split(' ').filter { it.isNotBlank() }.take(2).joinToString("") { it.first().uppercase() }.ifEmpty { "?" }
        Box(Modifier.size(size).background(color, CircleShape), contentAlignment = Alignment.Center) {
            Text(initials, color = Color.White, fontWeight = FontWeight.Bold, style = style)
        }
    }
}

/**
 * A member's avatar as MemberDialogContent kind 1 calls it (`MemberAvatar(member, composer, changed)`): the common
 * member avatar (app.heritage.MemberAvatar). Chosen here: 40 dp, the tree cards' size.
 */
fun MemberAvatar(member: com.valtetro.app.core.model.Member, composer: b1.k0_2, changed: Int) =
    app.heritage.MemberAvatar(member, 40, false, composer, changed, 0)
