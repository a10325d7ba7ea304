/*
 * A message sender's name, blank by default, and optional photo URL.
 */
package app.family

data class ChatSenderProfile(val fullName: String = "", val photoUrl: String? = null)
