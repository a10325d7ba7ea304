package util

/** The Application holder under the package the chat message's body (ScreenLambda kind 7) imports it from. */
typealias AppResources = app.context.AppContextHolder
