package app.ui.screens

import com.valtetro.app.data.model.BloodGroup

// The item keys and content types of the blood finder's group rows (BloodGroupRowContent).

/** A list's item key (`KeySelector(kind)`); kind 21: a blood group by its label (the surfaces' row). */
class KeySelector(@JvmField val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as BloodGroup).label
}

/** The content type of the blood group surfaces: none (every item is alike). */
object BloodGroupContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}

/** The content type of the blood group chips: none (every item is alike). */
object BloodGroupOptionContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
