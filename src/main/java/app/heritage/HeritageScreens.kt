package app.heritage

/** The heritage screens' helpers under the holder name compiled code calls. */
object HeritageScreens {
    /** A comma-separated field as its trimmed, non-empty entries (FieldUpdater's surnames and scripts). */
    @JvmStatic
    fun splitCommaList(value: String): List<String> = value.split(",").map { it.trim() }.filter { it.isNotEmpty() }
}
