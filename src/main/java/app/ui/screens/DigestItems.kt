package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Event
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import app.context.AppContextHolder
import com.valtetro.app.R
import com.valtetro.app.core.model.FamilyEvent

/**
 * LazyListScope.item as HomeFeedContent calls it with compiled item bodies (an `l1.g_2`, or a Function3 of
 * scope, composer and changed such as HomeDigestContent and HomeContentLambda): the body goes in as the
 * runtime's composable lambda through `l1.g_2`.
 */
internal fun LazyListScope.item(content: Any) =
    d0.c_2.b(this, content as? l1.g_2 ?: l1.g_2(content.javaClass.name.hashCode(), content, true))

/** HomeContentLambda as HomeFeedContent builds it, with a plain click (the digest tip's, kind 9). */
internal fun HomeContentLambda(callback: () -> Unit, id: Int): HomeContentLambda =
    HomeContentLambda(object : ge.a_2 { override fun invoke(): Any? = callback() }, id)

/**
 * The weekly digest's upcoming events: a section card over HomeSummaryContent's digest lines (one per event,
 * its title and the days left), opening the events on a tap. As an item body: (scope, composer, changed).
 */
class EventDigestCard(
    private val onEventClick: () -> Unit,
    private val events: List<FamilyEvent>,
    private val nowMillis: Long,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        app.bridge.composable(composer as androidx.compose.runtime.Composer) {
            Box(Modifier.clickable(onClick = onEventClick)) {
                DigestSection(AppContextHolder.application.getString(R.string.digest_upcoming_events), Icons.Default.Event) {
                    HomeSummaryContent(events, nowMillis, 1).render(Unit, app.cel.functions.Composer(currentComposer), 0)
                }
            }
        }
}

/** The digest's empty-week placeholder: SectionItemRenderer 25's text (ScreenLambdaGroupFour.thirdLambda). */
object ComposableSingletons3 {
    @JvmField
    val lambda1653602244: l1.g_2 = ScreenLambdaGroupFour.thirdLambda
}
