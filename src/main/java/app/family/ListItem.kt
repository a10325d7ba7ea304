package app.family

import com.valtetro.app.core.model.Member

/** A relative's row of the member page (`memberSectionContent`'s onItemClick): the rows hand their member. */
typealias ListItem = Member
