package app.navigation4

/**
 * The name ProfileScreenLambda calls for ActionLambda (kind 0, the bottom bar item's click: navigateTo the
 * item's route with the scaffold's four states; kind 1 the safety settings' save).
 */
typealias ScreenActionLambda = ActionLambda
