/*
 * Immutable bundle of eleven values: an id, user, member list, timestamp, label, token, role,
 * owning repository and three document references. Every field is final and set once in the
 * constructor.
 */
package app.family2;

import com.valtetro.app.core.model.AppUser;
import com.valtetro.app.core.model.UserRole;
import com.google.firebase.firestore.DocumentReference;

import java.util.List;

public final class SyncRequest {
    public final DocumentReference callback;
    public final MemberRepository owner;
    public final String label;
    public final String token;
    public final DocumentReference fallback;
    public final UserRole role;
    public final DocumentReference completion;
    public final String id;
    public final AppUser user;
    public final List members;
    public final long timestamp;

    /**
     * Parameter order differs from field order, and three String and three DocumentReference
     * parameters could be swapped without a compile error, so positional callers must follow this
     * order.
     */
    public SyncRequest(String id, DocumentReference callback, AppUser user, List members, long timestamp, String label, MemberRepository owner, String token, DocumentReference fallback, UserRole role, DocumentReference completion) {
        this.id = id;
        this.callback = callback;
        this.user = user;
        // members keeps the caller's list object itself, so later changes made through that list
        // show through this field.
        this.members = members;
        this.timestamp = timestamp;
        this.label = label;
        this.owner = owner;
        this.token = token;
        this.fallback = fallback;
        this.role = role;
        this.completion = completion;
    }
}
