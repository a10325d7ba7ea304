package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope

/**
 * IdSelectorLambda's kind 26 (one list item per fixed section), split off when its key kinds joined
 * the build: ComposableSingletonsTabs holds lambda1..lambda14 over TabContent, SettingsContent and
 * SettingsItemContent (in no file), not the tabsLambda2..14 read here.
 */
internal object IdSelectorLambdaBranches {
    fun invoke(selector: Int, p1: Any?): Any? = when (selector) {
        26 -> {
            // One list item per fixed section.
            with(p1 as LazyListScope) {
                // These items have no keys, so they are identified by position. Their order here
                // is the on-screen order.
                item(content = ComposableSingletonsTabs.tabsLambda2)
                item(content = ComposableSingletonsTabs.tabsLambda3)
                item(content = ComposableSingletonsTabs.tabsLambda4)
                item(content = ComposableSingletonsTabs.tabsLambda5)
                item(content = ComposableSingletonsTabs.tabsLambda6)
                item(content = ComposableSingletonsTabs.tabsLambda7)
                item(content = ComposableSingletonsTabs.tabsLambda8)
                item(content = ComposableSingletonsTabs.tabsLambda9)
                item(content = ComposableSingletonsTabs.tabsLambda10)
                item(content = ComposableSingletonsTabs.tabsLambda11)
                item(content = ComposableSingletonsTabs.tabsLambda12)
                item(content = ComposableSingletonsTabs.tabsLambda13)
                item(content = ComposableSingletonsTabs.tabsLambda14)
            }
            Unit
        }
        else -> Unit
    }
}
