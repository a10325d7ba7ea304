package util

/**
 * The Application holder under the package compiled content imports it from: the chat message's body (ScreenLambda
 * kind 7) and the succession section (kind 5, which reads its strings as AppContextHolder.string).
 */
typealias AppResources = app.context.AppContextHolder
