/*
 * Builds a table once at class load that maps each DocumentType ordinal to a fixed case number
 * from 1 to 10, so a switch can branch on the number instead of the constant.
 */
package app.ui.screens;

import com.valtetro.app.data.model.DocumentType;

public abstract class DocumentTypeSwitchMap {
    public static final int[] $SwitchMap$com$valtetro$app$data$model$DocumentType;

    static {
        // Sized by values().length, so every ordinal has a slot; a slot not filled below stays 0,
        // which matches none of the numbers 1 to 10.
        int[] mapping = new int[DocumentType.values().length];
        // Each entry sits in its own try, so a constant that cannot be resolved raises
        // NoSuchFieldError, is skipped, and leaves the rest of the table intact.
        try {
            mapping[DocumentType.BIRTH_CERTIFICATE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[DocumentType.MARRIAGE_CERTIFICATE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[DocumentType.LAND_DEED.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[DocumentType.WILL.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[DocumentType.PROPERTY.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[DocumentType.EDUCATION.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[DocumentType.MEDICAL.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[DocumentType.NATIONAL_ID.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[DocumentType.PHOTO.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[DocumentType.OTHER.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$valtetro$app$data$model$DocumentType = mapping;
    }
}
