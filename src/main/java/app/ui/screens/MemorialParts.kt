package app.ui.screens

import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import com.valtetro.app.data.model.MemorialTribute

/** A member's id under the name the memorial list reads. */
val Member.id: String get() = memberId

/** AppUser.isAdmin() read as a property, as the memorial page does. */
val AppUser.isAdmin: Boolean get() = isAdmin()

/** A tribute's id under the name the tribute card passes on. */
val MemorialTribute.id: String get() = tributeId
