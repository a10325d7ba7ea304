/*
 * Suspension frame for AuthRepository.registerAndCreateFamily. It holds email, name, phone, an
 * item list, a serializable value, a progress callback and a FirebaseUser. invokeSuspend re-enters
 * registerAndCreateFamily with six null arguments and this frame.
 */
package app.family2;

import java.io.Serializable;
import java.util.List;
import com.google.firebase.auth.FirebaseUser;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImportContinuation extends ContinuationImpl {
    public String email;
    public String name;
    public Object result;
    public List items;
    public int labelBits;
    public Serializable data;
    /**
     * progress is a one-argument Kotlin function kept across suspensions.
     */
    public Function1 progress;
    public FirebaseUser filter;
    public final AuthRepository owner;
    public String phone;

    public ImportContinuation(AuthRepository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting Integer.MIN_VALUE turns on only the sign bit of labelBits.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.registerAndCreateFamily(null, null, null, null, null, null, this);
    }
}
