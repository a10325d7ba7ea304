/*
 * Draws parts of a tab badge from one TabItem, with kind picking the part: kind 0 draws a y0.y_2
 * container whose content is a new kind-2 instance on the same TabItem, kind 1 draws the tab's
 * icon and label, and kind 2 draws the badge count as text. All three bodies gate on Q and call
 * T() when it returns false.
 */
package app.navigation4

class BadgeContentLambda(
    val badgeInfo: TabItem,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any {
        when (kind) {
            0 -> {
                val composer = composerArg as b1.k0_2
                val changed = changedArg as Int
                if (composer.Q(
                        changed and 1,
                        (changed and 0x11) != 0x10
                    )
                ) {
                    y0.y_2.a(
                        null,
                        0L,
                        0L,
                        l1.l_2.d(
                            -1429749303,
                            BadgeContentLambda(badgeInfo, 2),
                            composer
                        ),
                        composer,
                        3072,
                        7
                    )
                } else {
                    composer.T()
                }
            }

            1 -> {
                val composer = composerArg as b1.k0_2
                val changed = changedArg as Int
                if (composer.Q(
                        changed and 1,
                        (changed and 0x11) != 0x10
                    )
                ) {
                    // Kind 1 builds no nested lambda; icon and label come straight from badgeInfo.
                    y0.i5_2.b(
                        badgeInfo.icon,
                        badgeInfo.label,
                        null,
                        0L,
                        composer,
                        0,
                        12
                    )
                } else {
                    composer.T()
                }
            }

            else -> {
                val composer = composerArg as b1.k0_2
                val changed = changedArg as Int
                if (composer.Q(
                        changed and 1,
                        (changed and 0x11) != 0x10
                    )
                ) {
                    y0.ha_2.b(
                        badgeInfo.badgeCount.toString(),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        0x3fffe
                    )
                } else {
                    composer.T()
                }
            }
        }
        return Unit
    }
}
