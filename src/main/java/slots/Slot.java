package slots;

/** A composable slot handed an action, under the name RequestFormContent's box (kind 0) places inside the box. */
public interface Slot {
    Object place(functions.ActionCallback onAction, app.cel.functions.Composer composer, int changed);
}
