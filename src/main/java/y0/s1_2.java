/*
 * Defers a call to HealthScreenKt.loadFamilyHealth with a String, a FirebaseFirestore instance and
 * three Compose MutableState holders; invoke makes that call and returns rd.a0_2.a.
 */
package y0;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Locale;

public final class s1_2 implements ge.a_2 {
    // Selects which of the three bodies invoke runs.
    public final int a;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object b;

    @Override
    public final Object invoke() {
        // Only the default branch exists, so whatever a holds the same call runs; the only
        // constructor sets a to 2.
        switch (a) {
            default:
                // Arguments go out in the order c, d, f, e, b, matching the constructor's
                // parameter order rather than the field names.
                app.ui.screens.HealthScreenKt.loadFamilyHealth((String) this.c, (FirebaseFirestore) this.d, (androidx.compose.runtime.MutableState) this.f,
                        (androidx.compose.runtime.MutableState) this.e, (androidx.compose.runtime.MutableState) this.b);
                return rd.a0_2.a;
        }
    }

    public s1_2(String c, FirebaseFirestore d, androidx.compose.runtime.MutableState f, androidx.compose.runtime.MutableState e, androidx.compose.runtime.MutableState b) {
        a = 2;
        this.c = c;
        this.d = d;
        this.f = f;
        this.e = e;
        this.b = b;
    }

}
