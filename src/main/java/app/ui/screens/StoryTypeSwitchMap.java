package app.ui.screens;

import com.valtetro.app.core.model.StoryType;

// StoryType constants to the case numbers of StoryEntryCard's icon and body switches.
public final class StoryTypeSwitchMap {
    /**
     * Indexed by ordinal: audio 1, text 2, photo 3; a constant not listed stays 0 and matches no case.
     */
    public static final int[] $SwitchMap$com$valtetro$app$core$model$StoryType;

    static {
        int[] iArr = new int[StoryType.values().length];
        try {
            iArr[StoryType.AUDIO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[StoryType.TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[StoryType.PHOTO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valtetro$app$core$model$StoryType = iArr;
    }
}
