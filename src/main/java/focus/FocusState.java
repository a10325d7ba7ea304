package focus;

/** What holds a screen's input focus (CallbackChainLambda's first value, null where nothing does). */
public interface FocusState {
}
