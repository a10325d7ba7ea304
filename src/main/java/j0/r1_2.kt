package j0

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.context.appString
import app.data.FeedController
import com.valtetro.app.R

/**
 * A list's footer item (R8-merged item lambdas); kind 6 is the news list's load-more footer (LazyListContent): a
 * spinner while [state] (the pager's loading) is true, else a button that loads the pager's next page.
 */
class r1_2(@JvmField val kind: Int, @JvmField val controller: Any?, @JvmField val state: b1.d3_2<*>) : ge.f_2 {
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            6 -> app.bridge.composable(p2 as androidx.compose.runtime.Composer) {
                Box(Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) {
                    if (state.value == true) CircularProgressIndicator()
                    else TextButton(onClick = { (controller as FeedController).loadPage(false) }) { Text(appString(R.string.news_load_more)) }
                }
            }
        }
        return Unit
    }
}
