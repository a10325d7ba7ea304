package feature

import app.family.ChatSenderProfile

/**
 * What l0_2 kind 3 (the branch chat send) takes as its fifth argument, under the made-up name it casts to: its one
 * launcher, ViewModelActionDispatcher kind 0, hands it the sender's ChatSenderProfile.
 */
typealias ReplyTarget = ChatSenderProfile

/** The value l0_2 kind 3 puts in the sent ChatMessage's sixth field (senderPhotoUrl): the profile's photo. */
val ChatSenderProfile.messageId: String? get() = photoUrl
