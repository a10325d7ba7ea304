/*
 * Fills an array sized to ProjectStatus.values() once, at class load. ACTIVE, COMPLETED and
 * CANCELLED get 1, 2 and 3 at their ordinals, and other slots stay 0.
 */
package app.ui.screens;

import com.valtetro.app.data.model.ProjectStatus;

// Maps ProjectStatus ordinals to the case indices used by switch statements.
public abstract class ProjectStatusMapper {
    public static final int[] $SwitchMap$com$valtetro$app$data$model$ProjectStatus;

    static {
        int[] is = new int[ProjectStatus.values().length];
        // A NoSuchFieldError leaves only that slot at 0, and the other stores still run.
        try {
            is[ProjectStatus.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProjectStatus.COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProjectStatus.CANCELLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valtetro$app$data$model$ProjectStatus = is;
    }
}
