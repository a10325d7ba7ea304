package app.family

/** What the heritage screen has loaded; it starts as Loading. */
enum class LoadResult {
    Loading,
}
