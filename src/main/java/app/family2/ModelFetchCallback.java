package app.family2;

import com.valtetro.app.core.model.Announcement;
import com.valtetro.app.core.model.Family;
import com.valtetro.app.core.model.FamilyEvent;
import com.valtetro.app.core.model.Member;
import app.pipeline.DocumentSnapshot;
import app.pipeline.EventListener;
import app.pipeline.FirebaseFirestoreException;

/**
 * Delivers one parsed document to callback per event. kind picks the model class: 0 Announcement,
 * 1 FamilyEvent, 2 Family, and any other value Member.
 */
public final class ModelFetchCallback implements EventListener {
    public final int kind;
    public final te.v_2 callback;

    public ModelFetchCallback(te.v_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onEvent(Object obj, FirebaseFirestoreException firebaseFirestoreException) {
        DocumentSnapshot snapshot = (DocumentSnapshot) obj;
        te.v_2 cont = this.callback;
        switch (this.kind) {
            case 0:
                Object parsed = null;
                // A listener error is reported as null rather than passed on.
                if (firebaseFirestoreException != null) {
                    ((te.u_2) cont).h(null);
                } else {
                    Object obj2 = null;
                    if (snapshot != null) {
                        // A throw from toObject is caught and its throwable handed to m6.g_2.v, so
                        // a parsing failure does not escape onEvent.
                        try {
                            obj2 = snapshot.toObject(Announcement.class);
                        } catch (Throwable th) {
                            obj2 = m6.g_2.v(th);
                        }
                    }
                    // Any rd.m_2 result, including what the catch produced, is replaced by null
                    // before delivery.
                    if (!(obj2 instanceof rd.m_2)) {
                        parsed = obj2;
                    }
                    ((te.u_2) cont).h(parsed);
                }
                break;
            case 1:
                Object parsed1 = null;
                if (firebaseFirestoreException != null) {
                    ((te.u_2) cont).h(null);
                } else {
                    Object obj2 = null;
                    if (snapshot != null) {
                        try {
                            obj2 = snapshot.toObject(FamilyEvent.class);
                        } catch (Throwable th) {
                            obj2 = m6.g_2.v(th);
                        }
                    }
                    if (!(obj2 instanceof rd.m_2)) {
                        parsed1 = obj2;
                    }
                    ((te.u_2) cont).h(parsed1);
                }
                break;
            case 2:
                Object parsed2 = null;
                if (firebaseFirestoreException != null) {
                    ((te.u_2) cont).h(null);
                } else {
                    Object obj2 = null;
                    if (snapshot != null) {
                        try {
                            obj2 = snapshot.toObject(Family.class);
                        } catch (Throwable th) {
                            obj2 = m6.g_2.v(th);
                        }
                    }
                    if (!(obj2 instanceof rd.m_2)) {
                        parsed2 = obj2;
                    }
                    ((te.u_2) cont).h(parsed2);
                }
                break;
            default:
                Object parsed3 = null;
                if (firebaseFirestoreException != null) {
                    ((te.u_2) cont).h(null);
                } else {
                    Object obj2 = null;
                    if (snapshot != null) {
                        try {
                            obj2 = snapshot.toObject(Member.class);
                        } catch (Throwable th) {
                            obj2 = m6.g_2.v(th);
                        }
                    }
                    if (!(obj2 instanceof rd.m_2)) {
                        parsed3 = obj2;
                    }
                    ((te.u_2) cont).h(parsed3);
                }
                break;
        }
    }
}
