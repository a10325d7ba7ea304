/*
 * Runs one of two coroutine bodies picked by $r8$classId. Id 0 calls CertificateViewModel.writePdf
 * on a new .pdf file in the cache directory and records either the file's path or an error message
 * in the certificate state. Any other id passes a string, a Firestore instance and three
 * MutableState holders to HealthScreenKt.loadFamilyHealth. invoke calls create to get a fresh
 * instance bound to the continuation and runs invokeSuspend on it. The captured values travel in
 * L$0 through L$4.
 */
package app.family;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.ui.screens.HealthScreenKt;
import com.google.firebase.firestore.FirebaseFirestore;
import com.valtetro.app.core.model.Family;
import java.io.File;
import java.util.Locale;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Several coroutine bodies share this class; $r8$classId selects which one runs.
public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $r8$classId;
    /**
     * Only L$0 is mutable. For id 0 it receives the CoroutineScope after create, while the other
     * body has its string placed here at construction.
     */
    public Object L$0;
    public final Object L$1;
    public final Object L$2;
    public final Object L$3;
    public final Object L$4;

    /**
     * Takes all five captured values including L$0; create uses this form for every id except 0.
     */
    public SuspendTask(Object obj, Object obj2, Object obj3, Object obj4, MutableState state, Continuation continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.L$0 = obj;
        this.L$1 = obj2;
        this.L$2 = obj3;
        this.L$3 = obj4;
        this.L$4 = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                SuspendTask suspendTask = new SuspendTask((Context) this.L$1, (CertificateViewModel) this.L$2, (CertificateResult) this.L$3, (RelationshipCertificateUiState) this.L$4, continuation, 0);
                suspendTask.L$0 = obj;
                return suspendTask;
            default:
                return new SuspendTask((String) this.L$0, (FirebaseFirestore) this.L$1, (MutableState) this.L$2, (MutableState) this.L$3, (MutableState) this.L$4, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // Both branches do the same work: a fresh instance from create runs with Unit as
                // its resume value.
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                m6.g_2.Z(obj);
                Context context = (Context) this.L$1;
                CertificateViewModel certificateViewModel = (CertificateViewModel) this.L$2;
                ue.w0 mutableStateFlow = new ue.w0(certificateViewModel._state);
                CertificateResult certificateResult = (CertificateResult) this.L$3;
                RelationshipCertificateUiState relationshipCertificateUiState = (RelationshipCertificateUiState) this.L$4;
                // Holds either the written file's path or a failure
                Object result;
                try {
                    // The file goes in a certificates folder under the cache directory, created if
                    // absent. A clock reading of 12345 ms would name it
                    // relationship-certificate-12345.pdf.
                    File file = new File(context.getCacheDir(), "certificates");
                    file.mkdirs();
                    File file2 = new File(file, "relationship-certificate-" + System.currentTimeMillis() + ".pdf");
                    Family family = relationshipCertificateUiState.family;
                    String str;
                    // A missing family or a null family name falls back to a fixed name for the
                    // PDF.
                    if (family == null || (str = family.getFamilyName()) == null) {
                        str = "Fernwood Family";
                    }
                    CertificateViewModel.writePdf(certificateViewModel, file2, certificateResult, str);
                    String absolutePath = file2.getAbsolutePath();
                    result = absolutePath;
                } catch (Throwable th) {
                    result = m6.g_2.v(th);
                }
                // On success, mask 2559 leaves only bits 9 and 10 clear, so only the false flag
                // and the file path change.
                if (!(result instanceof Result.Failure)) {
                    mutableStateFlow.k(null, RelationshipCertificateUiState.copy((RelationshipCertificateUiState) mutableStateFlow.getValue(), null, null, null, null, null, null, null, null, null, false, (String) result, null, 2559));
                }
                // When rd.n_2.a returns a non-null Throwable for the result, mask 1535 clears bits
                // 9 and 11. That sets the false flag and a message from ErrorMessages.messageOf.
                Throwable error = rd.n_2.a(result);
                if (error != null) {
                    mutableStateFlow.k(null, RelationshipCertificateUiState.copy((RelationshipCertificateUiState) mutableStateFlow.getValue(), null, null, null, null, null, null, null, null, null, false, null, app.errors.ErrorMessages.messageOf(error), 1535));
                }
                return unit;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                m6.g_2.Z(obj);
                // Passes the string, the Firestore instance and the three MutableState holders to
                // loadFamilyHealth in constructor order; this body does nothing else.
                HealthScreenKt.loadFamilyHealth((String) this.L$0, (FirebaseFirestore) this.L$1, (MutableState) this.L$2, (MutableState) this.L$3, (MutableState) this.L$4);
                return unit;
        }
    }

    /**
     * Leaves L$0 null; for id 0, create fills it with the scope afterwards.
     */
    public SuspendTask(Object obj, Object obj2, Object obj3, Object obj4, Continuation continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.L$1 = obj;
        this.L$2 = obj2;
        this.L$3 = obj3;
        this.L$4 = obj4;
    }
}
