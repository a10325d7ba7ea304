/*
 * A value holder pairing a setting title with its type, compared by content.
 */
package app.ui2

class LabelledSetting(
    val title: String,
    val type: SettingType
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other.javaClass != LabelledSetting::class.java) return false
        other as LabelledSetting
        // Titles compare by value, but types only by reference identity.
        return title == other.title && type === other.type
    }

    // 1237 is the hash code of a false Boolean
    override fun hashCode(): Int = (title.hashCode() * 961 + 1237) * 31 + type.hashCode()
}
