/*
 * Maps each StoryType's ordinal to a small switch index: AUDIO to 1, PHOTO to 2, TEXT to 3, and
 * any other constant to 0.
 */
package app.family;

import com.valtetro.app.core.model.StoryType;

// Maps StoryType constants to switch case indices
public abstract class StoryTypeMapping {
    public static final int[] $SwitchMap$com$valtetro$app$core$model$StoryType;

    static {
        int[] iArr = new int[StoryType.values().length];
        // Each entry is guarded on its own. A constant missing at run time throws
        // NoSuchFieldError, which leaves only its own slot at 0.
        try {
            iArr[StoryType.AUDIO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[StoryType.PHOTO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[StoryType.TEXT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valtetro$app$core$model$StoryType = iArr;
    }
}
