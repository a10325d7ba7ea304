package app.ui

/** The alignments app.ui.ContentRenderer's inlined rows and columns read: [app.modifier.AlignmentValues]. */
typealias Alignments = app.modifier.AlignmentValues
