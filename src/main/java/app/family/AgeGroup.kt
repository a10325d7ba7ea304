package app.family

/** The smart insights' age bands of living members: under 18, 18 to 64, 65 and over. */
enum class AgeGroup {
    CHILD,
    ADULT,
    ELDER,
}
