/*
 * Acts as one function object whose behavior is chosen by caseId, casting its four captured values
 * to the types that case expects. Case 6 takes a DisposableEffectScope. With no family id, it sets
 * the Boolean state to false and returns a NoOpCallback. Otherwise it sets that state to true,
 * clears the String state, and builds a listener callback from the three states. It registers that
 * callback with CallbackRegistry and passes it on. Case 7 hands the list held in a state, plus
 * item lambdas, to the builder given as the argument, and any other caseId yields Unit.
 */
package app.actions

import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.AppUser
import app.ui.screens.NoOpCallback
import app.family2.CallbackRegistry
import app.family2.QueryListener
import com.valtetro.app.data.model.AuditLog
import b1.setValue
import la.a
import la.b
import la.d
import la.e
import la.j
import app.family.StoryPostViewModel
import app.ui.screens.IdSelectorLambda
import app.ui.screens.IndexedItemLambda
import components.ItemContentLambda
import screens.ItemBuilderLambda
import screens.NullContentType

/**
 * The captured values are untyped, so if a caseId does not match what was captured, a
 * ClassCastException is thrown only when invoke runs.
 */
class DispatchingLambda(
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
    @JvmField val capturedThird: Any?,
    @JvmField val capturedFourth: Any?,
    @JvmField val caseId: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
        6 -> {
            val user = capturedFirst as AppUser?
            val loading = capturedSecond as androidx.compose.runtime.MutableState<Boolean>
            val entries = capturedThird as androidx.compose.runtime.MutableState<String?>
            val isLoading = capturedFourth as androidx.compose.runtime.MutableState<List<AuditLog>>
            val disposableEffectScope = p1 as androidx.compose.runtime.DisposableEffectScope
            val familyId = user?.familyId
            // A null user and a user without familyId both take this path, and neither of the
            // other two states is touched.
            if (familyId == null) {
                loading.setValue(false)
                NoOpCallback()
            } else {
                loading.setValue(true)
                entries.setValue(null)
                CallbackRegistry.registrations

                val callback = FirebaseFirestore.b().a("audit_log").j(familyId, "familyId")
                    .e(2, "timestamp")
                    .d(100L)
                    .a(QueryListener(loading, entries, isLoading))
                // The callback is added to the registry before it is passed on together with the
                // constant 12.
                CallbackRegistry.add(callback)

                c.c_2(callback, 12)
            }
        }
        7 -> {
            val entries = capturedFirst as androidx.compose.runtime.MutableState<Any?>
            val familyId = capturedSecond as AppUser?
            val viewModel = capturedThird as StoryPostViewModel
            val list = capturedFourth as androidx.compose.runtime.MutableState<Any?>
            val builder = p1 as d0.j_2
            // The first state must already hold a List, and its size sets the item count passed to
            // the builder.
            val entities = entries.value as List<Any?>

            val keySelector = IdSelectorLambda(25)
            val contentType = NullContentType.instance
            builder.p(entities.size, ItemBuilderLambda(5, keySelector, entities), IndexedItemLambda(1, contentType, entities), l1.g_2(802480018, ItemContentLambda(entities, familyId, viewModel, list, 7), true))
            Unit
        }
        // Cases 0-5 and the former default (Compose foundation/animation/navigation, Firebase's heartbeat store) are
        // library code, in src/main/library-copies; case 8 waits in DispatchingLambdaBranches.kt.
        else -> Unit
        }
    }
}
