package app.common

/**
 * The bound function reference the heritage profiles screen (navigation4.ProfileScreenLambda kind 1) builds for its
 * profile and family edit's start and cancel (kinds 24-27): app.request.ChatActionDispatcher holds those kinds.
 */
typealias ActionReference = app.request.ChatActionDispatcher
