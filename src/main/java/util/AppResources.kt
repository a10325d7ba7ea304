package util

/** The app's strings under the name compiled content (ScreenLambda kind 5) reads them: AppContextHolder.string. */
typealias AppResources = app.context.AppContextHolder
