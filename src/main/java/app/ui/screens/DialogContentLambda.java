/*
 * Packs the arguments for one of six card or toggle functions into a Function2 that a composer can
 * invoke later. Three Object fields change type by variant. Each constructor decides which value
 * goes where, and invoke casts them back for the chosen branch and forwards them with the flag and
 * the composer.
 */
package app.ui.screens;

import app.cel.functions.Composer;
import app.cel.functions.ComposerKt;
import app.heritage.ProfileComposables;
import com.valtetro.app.core.model.Announcement;
import com.valtetro.app.data.model.BloodRequest;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DialogContentLambda implements Function2 {
    public final int variant;
    public final Object content;
    /**
     * A Function0 except in variant 3, which stores the second String here.
     */
    public final Object callback;
    /**
     * A Function0 in variants 0 and 2, a Function3 in variant 1, a Function1 in variants 3 and 4,
     * and a String in the default branch.
     */
    public final Object extra;
    public final boolean flag;

    /**
     * Used for variants 0 to 2, chosen by the last argument; the fifth argument is ignored. Values
     * 3, 5 or above reach branches that cast a stored function to String and throw
     * ClassCastException.
     */
    public DialogContentLambda(Object obj, boolean z, Function0 actionCallback, Function function, int i, int i2) {
        this.variant = i2;
        this.content = obj;
        this.flag = z;
        this.callback = actionCallback;
        this.extra = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0: {
                Announcement announcement = (Announcement) this.content;
                Function0 actionCallback = (Function0) this.callback;
                Function0 actionCallback2 = (Function0) this.extra;
                int changed = ComposerKt.updateChangedFlags(1);
                AnnouncementScreensKt.AnnouncementCard(announcement, this.flag, actionCallback, actionCallback2, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) this.content;
                Function0 actionCallback3 = (Function0) this.callback;
                Function3 contentLambda = (Function3) this.extra;
                // Variant 1 passes 385 rather than 1 to updateChangedFlags.
                int changed = ComposerKt.updateChangedFlags(385);
                BloodScreensKt.showBloodGroupCard(str, this.flag, actionCallback3, contentLambda, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                BloodRequest bloodRequest = (BloodRequest) this.content;
                Function0 actionCallback4 = (Function0) this.callback;
                Function0 actionCallback5 = (Function0) this.extra;
                int changed = ComposerKt.updateChangedFlags(1);
                BloodScreensKt.showRequestCard(bloodRequest, this.flag, actionCallback4, actionCallback5, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                String str2 = (String) this.content;
                String str3 = (String) this.callback;
                Function1 valueCallback = (Function1) this.extra;
                int changed = ComposerKt.updateChangedFlags(1);
                ProfileComposables.PrivacyToggle(str2, str3, this.flag, valueCallback, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                String str4 = (String) this.content;
                Function1 valueCallback2 = (Function1) this.extra;
                Function0 actionCallback6 = (Function0) this.callback;
                int changed = ComposerKt.updateChangedFlags(1);
                // ActionCard takes the Function1 from extra before the Function0 from callback.
                MemorialComposablesKt.ActionCard(str4, this.flag, valueCallback2, actionCallback6, composer, changed);
                return Unit.INSTANCE;
            }
            // Handles variant 5 and any unmatched value, and expects two Strings and a Function0,
            // laid out as the first fixed-variant constructor stores them.
            default: {
                String str5 = (String) this.content;
                String str6 = (String) this.extra;
                Function0 actionCallback7 = (Function0) this.callback;
                int changed = ComposerKt.updateChangedFlags(1);
                ProfileComposables.PlanCard(str5, str6, this.flag, actionCallback7, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes variant 5 and puts the second String in extra. The int argument is ignored here and in
     * the next two constructors.
     */
    public DialogContentLambda(String str, String str2, boolean z, Function0 actionCallback, int i) {
        this.variant = 5;
        this.content = str;
        this.extra = str2;
        this.flag = z;
        this.callback = actionCallback;
    }

    /**
     * Fixes variant 3 and puts the second String in callback, so extra can hold the Function1.
     */
    public DialogContentLambda(String str, String str2, boolean z, Function1 valueCallback, int i) {
        this.variant = 3;
        this.content = str;
        this.callback = str2;
        this.flag = z;
        this.extra = valueCallback;
    }

    /**
     * Fixes variant 4, with the Function1 in extra and the Function0 in callback.
     */
    public DialogContentLambda(String str, boolean z, Function1 valueCallback, Function0 actionCallback, int i) {
        this.variant = 4;
        this.content = str;
        this.flag = z;
        this.extra = valueCallback;
        this.callback = actionCallback;
    }
}
