package com.valtetro.app.core.model;

/** Reads Member's synthetic {@code $stable} field for Kotlin callers. */
final class MemberStability {
    private MemberStability() {
    }

    static int stable() {
        return Member.$stable;
    }
}
