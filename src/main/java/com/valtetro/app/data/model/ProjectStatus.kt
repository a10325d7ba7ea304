/*
 * Project lifecycle states, each with a display label.
 */
package com.valtetro.app.data.model

enum class ProjectStatus(val label: String) {
    ACTIVE("Active"), COMPLETED("Completed"), CANCELLED("Cancelled");

    companion object {
        /**
         * Matches the enum name, not the label; unknown names give ACTIVE.
         */
        fun from(s: String) = entries.firstOrNull { it.name == s } ?: ACTIVE
    }
}
