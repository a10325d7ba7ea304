package o0

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * TabRowDefaults.tabIndicatorOffset's composed-modifier factory (`l_2(position, 4)`, wrapped in r1.l_2): the
 * modifier placed and sized as [position]'s tab.
 */
class l_2(private val position: TabPosition, private val tag: Int) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        with(TabRowDefaults) { modifier.tabIndicatorOffset(position) }
}
