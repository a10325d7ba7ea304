/*
 * Firestore snapshot listener that turns each DocumentSnapshot into a model object chosen by kind
 * and offers it to the producer's channel. kind 0 reads Announcement, 1 FamilyEvent, 2 Family and
 * any other value Member, and every branch follows the same steps. A listener error, a null
 * snapshot or a failed conversion each send null, and each branch makes exactly one offer, so the
 * channel gets one value per event.
 */
package app.family2;

import com.valtetro.app.core.model.Announcement;
import com.valtetro.app.core.model.Family;
import com.valtetro.app.core.model.FamilyEvent;
import com.valtetro.app.core.model.Member;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

public final class ModelFetchCallback implements EventListener {
    /**
     * Chooses the target class: 0, 1 and 2 map to Announcement, FamilyEvent and Family; every
     * other int, negative ones included, maps to Member.
     */
    public final int kind;
    /**
     * Channel each result is offered to; it is cast to SendChannel at each offer.
     */
    public final kotlinx.coroutines.channels.ProducerScope callback;

    public ModelFetchCallback(kotlinx.coroutines.channels.ProducerScope callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onEvent(Object obj, FirebaseFirestoreException firebaseFirestoreException) {
        // The cast runs before the error check, so any event value that is not a DocumentSnapshot
        // throws ClassCastException here; null passes the cast.
        DocumentSnapshot snapshot = (DocumentSnapshot) obj;
        kotlinx.coroutines.channels.ProducerScope cont = this.callback;
        switch (this.kind) {
            case 0:
                Object parsed = null;
                // The error wins: when the exception is set, null is offered without looking at
                // the snapshot.
                if (firebaseFirestoreException != null) {
                    ((kotlinx.coroutines.channels.SendChannel) cont).offer(null);
                } else {
                    Object obj2 = null;
                    // With a null snapshot obj2 stays null and null is offered; toObject also
                    // yields null for a document that does not exist.
                    if (snapshot != null) {
                        // A throw from toObject is caught and its throwable handed to createFailure, so
                        // a parsing failure does not escape onEvent.
                        try {
                            obj2 = snapshot.toObject(Announcement.class);
                        } catch (Throwable th) {
                            obj2 = kotlin.ResultKt.createFailure(th);
                        }
                    }
                    // Any Result.Failure, including what the catch produced, is replaced by null
                    // before delivery.
                    if (!(obj2 instanceof kotlin.Result.Failure)) {
                        parsed = obj2;
                    }
                    ((kotlinx.coroutines.channels.SendChannel) cont).offer(parsed);
                }
                break;
            // Same steps as kind 0, converting to FamilyEvent; for example a readable event
            // document is offered as a FamilyEvent, while a throw during conversion is offered as
            // null.
            case 1:
                Object parsed1 = null;
                if (firebaseFirestoreException != null) {
                    ((kotlinx.coroutines.channels.SendChannel) cont).offer(null);
                } else {
                    Object obj2 = null;
                    if (snapshot != null) {
                        try {
                            obj2 = snapshot.toObject(FamilyEvent.class);
                        } catch (Throwable th) {
                            obj2 = kotlin.ResultKt.createFailure(th);
                        }
                    }
                    // obj2 is null, a FamilyEvent or a Result.Failure at this point; only the
                    // Failure is filtered out.
                    if (!(obj2 instanceof kotlin.Result.Failure)) {
                        parsed1 = obj2;
                    }
                    ((kotlinx.coroutines.channels.SendChannel) cont).offer(parsed1);
                }
                break;
            // Converts to Family with the same error, null-snapshot and failure handling as the
            // branches above.
            case 2:
                Object parsed2 = null;
                if (firebaseFirestoreException != null) {
                    ((kotlinx.coroutines.channels.SendChannel) cont).offer(null);
                } else {
                    Object obj2 = null;
                    if (snapshot != null) {
                        try {
                            obj2 = snapshot.toObject(Family.class);
                        } catch (Throwable th) {
                            obj2 = kotlin.ResultKt.createFailure(th);
                        }
                    }
                    if (!(obj2 instanceof kotlin.Result.Failure)) {
                        parsed2 = obj2;
                    }
                    ((kotlinx.coroutines.channels.SendChannel) cont).offer(parsed2);
                }
                break;
            // Any kind other than 0, 1 and 2 lands here, for example 3 or -1, and converts to
            // Member.
            default:
                Object parsed3 = null;
                if (firebaseFirestoreException != null) {
                    ((kotlinx.coroutines.channels.SendChannel) cont).offer(null);
                } else {
                    Object obj2 = null;
                    if (snapshot != null) {
                        try {
                            obj2 = snapshot.toObject(Member.class);
                        } catch (Throwable th) {
                            obj2 = kotlin.ResultKt.createFailure(th);
                        }
                    }
                    // As in the other branches, a caught throw leaves parsed3 null, so the channel
                    // sees null rather than the failure object.
                    if (!(obj2 instanceof kotlin.Result.Failure)) {
                        parsed3 = obj2;
                    }
                    ((kotlinx.coroutines.channels.SendChannel) cont).offer(parsed3);
                }
                break;
        }
    }
}
