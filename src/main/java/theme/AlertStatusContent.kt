package theme

/**
 * The member safety card's alert interval chip text (ProfileCardContent builds it as kind 5 over the
 * user and whether the interval is the member's own): SafetyThresholdLambda's alert threshold branch.
 */
typealias AlertStatusContent = app.safety.SafetyThresholdLambda
