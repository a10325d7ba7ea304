package y0

import app.bridge.composable
import app.ui.screens.AuditEntryLines
import com.valtetro.app.data.model.AuditLog
import java.text.SimpleDateFormat

/**
 * Card contents by kind, (column scope, composer, changed) -> Unit. Kind 1: an audit log card's lines
 * (MemberListItemContent kind 1): [a] the AuditLog, [b] the date format of its time.
 */
class l9_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : ge.f_2 {
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as b1.k0_2
        when (kind) {
            1 -> composable(composer) { AuditEntryLines(a as AuditLog, b as SimpleDateFormat) }
        }
        return Unit
    }
}
