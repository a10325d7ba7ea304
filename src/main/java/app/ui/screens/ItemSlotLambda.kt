/*
 * Runs as the content of one lazy list item and draws a tools section from four content lambdas
 * given at construction. invoke forwards them unchanged, in leading, title, body and trailing
 * order, to a HomeToolsSections function and passes 0 as that call's changed value.
 */
package app.ui.screens

/** Lazy list item body; [kind] selects which tools section is shown. */
class ItemSlotLambda : Function3<androidx.compose.foundation.lazy.LazyItemScope, b1.k0_2, Int, Unit> {
    val kind: Int

    val leadingContent: () -> Unit

    val titleContent: () -> Unit

    val bodyContent: () -> Unit

    val trailingContent: () -> Unit

    constructor(
        leadingContent: () -> Unit,
        titleContent: () -> Unit,
        bodyContent: () -> Unit,
        trailingContent: () -> Unit,
        kind: Int
    ) {
        this.kind = kind
        this.leadingContent = leadingContent
        this.titleContent = titleContent
        this.bodyContent = bodyContent
        this.trailingContent = trailingContent
    }


    override fun invoke(itemScope: androidx.compose.foundation.lazy.LazyItemScope, composer: b1.k0_2, changed: Int) {
        when (this.kind) {
            // Kind 0 gives mainToolsSection. The test is false only when bit 4 of changed is set
            // and bit 0 is clear, e.g. changed 16, and then composer.T() runs instead of the
            // section.
            0 -> if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                HomeToolsSections.mainToolsSection(this.leadingContent,
                    this.titleContent,
                    this.bodyContent,
                    this.trailingContent,
                    composer,
                    0)
            } else {
                composer.T()
            }
            else -> if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                HomeToolsSections.extraToolsSection(this.leadingContent,
                    this.titleContent,
                    this.bodyContent,
                    this.trailingContent,
                    composer,
                    0)
            } else {
                composer.T()
            }
        }
    }
}
