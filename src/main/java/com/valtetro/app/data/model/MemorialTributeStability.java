package com.valtetro.app.data.model;

/** Reads MemorialTribute's synthetic {@code $stable} field for Kotlin callers. */
final class MemorialTributeStability {
    private MemorialTributeStability() {
    }

    static int stable() {
        return MemorialTribute.$stable;
    }
}
