package app.family

/**
 * A family's plan and how much of its member cap is used: the plan tier (uppercase), the tier's
 * member limit and the approved members counted against it. The admin screen reads it, and a
 * full plan (currentCount >= currentLimit) stops an approval and shows the upgrade dialog. The
 * upgrade dialog's state is this class (FamilyMembersViewModel calls it UpgradeDialogState).
 * Defaults describe an empty FREE plan.
 */
data class PlanUsage(
    val currentPlan: String = "FREE",
    val currentLimit: Int = 10,
    val currentCount: Int = 0,
)
