package app.ui.screens

import app.family.ChatSenderProfile
import app.functions.FamilyScreen
import com.valtetro.app.core.model.ChatMessage
import com.valtetro.app.core.model.FamilyEvent

// FamilyScreenLambda's kinds 1 (the chat message) and 2 (the family event card), split off when its kind 0 (the
// succession pending notice) joined the build.
fun FamilyScreenLambda.renderOther(composer: b1.k0_2, changed: Int) {
        when (this.kind) {
            // Kinds 1 and 2 delegate to shared item composables and pass G(1) instead of the
            // incoming changed.
            1 -> FamilyScreen.chatMessageItem(this.subject as ChatMessage,
                this.showActions,
                this.detail as ChatSenderProfile,
                this.expanded,
                this.onClick,
                composer,
                b1.s_2.G(1))
            else -> EventsUiKt.eventCard(this.subject as FamilyEvent,
                this.showActions,
                this.expanded,
                this.onClick,
                this.detail as () -> Unit,
                composer,
                b1.s_2.G(1))
        }
}
