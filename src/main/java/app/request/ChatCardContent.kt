@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.request

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import y0.ha_2.b as TextLabel
import app.context.AppContextHolder
import com.valtetro.app.R
import com.valtetro.app.core.model.BranchChat

/**
 * Several composable lambdas share this class, chosen by kind. captured holds the single value
 * each kind casts and uses, so kind and captured must be set as a pair. p2 is always the composer.
 * For kinds 0 to 3 and the default, p3 carries the changed flags. Kinds 4 and 5 return a Modifier
 * and the rest return Unit. Kinds 0-5 (material3 internals) are in src/main/library-copies; the
 * chat card (the chat list's kind 6) is the default.
 */
class ChatCardContent(
    val captured: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            else -> {
                val composer = b1.k0_2.of(p2 as Composer)
                val changed = (p3 as Number).toInt()
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The chat card has 14dp of inner padding around both text lines.
                    val modifier = Modifier.padding(14.dp)
                    val chat = captured as BranchChat
                    // Column layout node holding the chat name and last message.
                    val measurePolicy = b0.v_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = r1.a_2.c(composer, modifier)
                    val factory = r2.e_2.b
                    // Create the layout node on first insertion, otherwise reuse the existing one.
                    // endNode below must match this start.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    b1.s_2.E(composer, r2.e_2.e, measurePolicy)
                    b1.s_2.E(composer, r2.e_2.d, localMap)
                    b1.s_2.E(composer, r2.e_2.f, compositeKeyHash)
                    b1.s_2.A(composer, r2.e_2.g)
                    b1.s_2.E(composer, r2.e_2.c, materialized)
                    TextLabel(
                        chat.branchName, null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1572864, 0, 262078
                    )
                    var lastMessage = chat.lastMessage
                    // An empty or whitespace-only last message falls back to the localized
                    // placeholder, so the second line is never blank.
                    if (lastMessage.isBlank()) {
                        lastMessage = AppContextHolder.application.getString(R.string.chat_no_messages)
                    }
                    TextLabel(
                        lastMessage, null, AppColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262138
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
