/*
 * Builds a table once at class load that maps each EventType ordinal to a case number from 1 to 7
 * for switch dispatch; slots are indexed by ordinal, so the numbers do not depend on declaration
 * order.
 */
package app.ui.screens;

import app.family.EventType;

public abstract class EventTypeSwitchMap {
    public static final int[] $SwitchMap$family$EventType;

    static {
        int[] mapping = new int[EventType.values().length];
        // A constant that cannot be resolved throws NoSuchFieldError, which is caught so its slot
        // stays 0.
        try {
            mapping[EventType.BIRTHDAY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[EventType.REUNION.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[EventType.WEDDING.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[EventType.MEMORIAL.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[EventType.GRADUATION.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[EventType.MEETING.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[EventType.OTHER.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$family$EventType = mapping;
    }
}
