package app.core

/** The Application holder under the package compiled callers import it from. */
typealias AppContextHolder = app.context.AppContextHolder
