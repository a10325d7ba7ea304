package com.valtetro.app.core.model;

/** Reads AppUser's synthetic {@code $stable} field for Kotlin callers. */
final class AppUserStability {
    private AppUserStability() {
    }

    static int stable() {
        return AppUser.$stable;
    }
}
