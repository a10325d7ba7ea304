package app.ui.screens

/**
 * Two stats are equal only when all five fields match.
 */
class HealthStat(
    val label: String,
    val value: String,
    val marker: String,
    val status: HealthStatus,
    val note: String,
) {
    /** The badge text, as the compiled stat card (app.ui.ContentRenderer kind 7) reads it: [marker]. */
    val icon: String get() = marker

    /** The line under the stat, as the compiled stat card reads it: [note]. */
    val detail: String get() = note

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HealthStat) return false
        if (label != other.label) return false
        if (value != other.value) return false
        if (marker != other.marker) return false
        if (status != other.status) return false
        if (note != other.note) return false
        return true
    }

    /**
     * hashCode uses the same fields as equals, so equal stats hash alike. Multiplying by 31 may
     * overflow, and the value wraps silently.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + marker.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + note.hashCode()
        return result
    }

    override fun toString(): String =
        "HealthStat(label=$label, value=$value, marker=$marker, status=$status, note=$note)"
}
