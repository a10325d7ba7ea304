package ui

/**
 * How an action button is styled, as RoleStatusSwitchMap's table names the constants (Primary, Secondary, Admin,
 * Danger, in that order).
 */
enum class ActionStyle { Primary, Secondary, Admin, Danger }
