package app.util

/** The Application holder under the package UiActionFunction's file pick (kind 26) imports it from. */
typealias AppContextHolder = app.context.AppContextHolder
