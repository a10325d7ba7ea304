package focus;

/** A focus holder that can let go of the focus (CallbackChainLambda releases it before its callback runs). */
public interface FocusRequestTarget extends FocusState {
    void release();
}
