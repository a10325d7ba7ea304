/*
 * Holds the inputs and progress of a coroutine body whose behaviour is picked by $r8$classId.
 * create copies the stored arguments into a fresh instance bound to a new continuation, invoke
 * builds one through create and runs invokeSuspend with Unit, and invokeSuspend does the work.
 * Case 1 passes the scope it receives to two calls, each given a new object built from the stored
 * fields, and returns the second call's result. Case 2 formats a nullable long into text with the
 * cursor at its end and writes it to a text state.
 */
package app.family;

import java.util.Locale;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

// Library branches of SuspendTask, moved out of the build verbatim: case 1 is Compose foundation's
// pair of launches on a node (r2.g1_2, l2.d_2), case 2 material3's date input text formatting.
public final class SuspendTask {
    public final int $r8$classId;
    public Object L$0;
    public final Object L$1;
    public final Object L$2;
    public final Object L$3;
    public final Object L$4;

    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$r8$classId) {
            case 1:
                SuspendTask suspendTask2 = new SuspendTask((g0.f_2) this.L$1, (r2.g1_2) this.L$2, (l2.d_2) this.L$3, (b1.f0_2) this.L$4, continuation, 1);
                // Case 1 stores the incoming scope in L$0 so invokeSuspend can use it. Case 2
                // instead carries over its own stored L$0 value.
                suspendTask2.L$0 = obj;
                return suspendTask2;
            case 2:
                return new SuspendTask((Long) this.L$0, (z0.m_2) this.L$1, (z0.t_2) this.L$2, (Locale) this.L$3, (b1.h1_2) this.L$4, continuation, 2);
        }
        // Any id other than 1 or 2 ends in this exception, here and in invoke and invokeSuspend.
        throw new IllegalStateException("Unknown class id " + this.$r8$classId);
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 1:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
        throw new IllegalStateException("Unknown class id " + this.$r8$classId);
    }

    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                m6.g_2.Z(obj);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.L$0;
                g0.f_2 target = (g0.f_2) this.L$1;
                re.d0_2.y(coroutineScope2, null, new b1.h2_2(target, (r2.g1_2) this.L$2, (l2.d_2) this.L$3, null, 20), 3);
                // Both calls share the same target and scope, and the second call's return value
                // becomes the method's result.
                return re.d0_2.y(coroutineScope2, null, new androidx.lifecycle.i0_2(target, (b1.f0_2) this.L$4, null, 20), 3);
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                m6.g_2.Z(obj);
                Long l = (Long) this.L$0;
                // A null long leaves the text state unchanged, and the method still returns Unit.
                if (l != null) {
                    z0.m_2 durationFormatter = (z0.m_2) this.L$1;
                    z0.t_2 formatOptions = (z0.t_2) this.L$2;
                    Locale locale = (Locale) this.L$3;
                    b1.h1_2 textState = (b1.h1_2) this.L$4;
                    String format = durationFormatter.a(l.longValue(), formatOptions.c, locale);
                    // Cursor goes to the end of the formatted text
                    h3.y_2 inputValue = new h3.y_2(format, format.length() == 0 ? c3.n0_2.b : c3.f0_2.b(format.length(), format.length()), 4);
                    b0.f1_2 staticValue = y0.w1_2.a;
                    textState.setValue(inputValue);
                }
                return unit;
        }
        throw new IllegalStateException("Unknown class id " + this.$r8$classId);
    }
}
