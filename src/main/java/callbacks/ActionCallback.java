package callbacks;

/** A no-argument action, as the Java lambdas hold it (the app's ActionCallback). */
public interface ActionCallback extends app.callbacks.ActionCallback {
}
