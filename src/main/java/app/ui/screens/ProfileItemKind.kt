package app.ui.screens

/** What a profile settings row opens (ProfileComponents.SettingsItem): the admin tools entry's kind. */
enum class ProfileItemKind { Admin }
