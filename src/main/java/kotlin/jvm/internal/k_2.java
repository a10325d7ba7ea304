package kotlin.jvm.internal;

/** FunctionReferenceImpl under the shrunk name compiled app code extends: (arity, owner, name, signature, flags). */
public class k_2 extends FunctionReferenceImpl {
    public k_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /** A bound reference, as merged references call it: (arity, flags, owner, receiver, name, signature). */
    public k_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
