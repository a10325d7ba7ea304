/*
 * Both constructors end by storing FirebaseFirestore.getInstance(), the default app's instance, in
 * the final firestore field.
 */
package app.family2;

import com.google.firebase.firestore.FirebaseFirestore;

public final class FirestoreProvider {
    public final FirebaseFirestore firestore;

    public FirestoreProvider() {
        this(0);
    }

    public FirestoreProvider(int ignored) {
        firestore = FirebaseFirestore.getInstance();
    }
}
