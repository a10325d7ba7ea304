package app.collections.builders

/** The list `buildList` returns, under the name compiled code types it (the standard library's builder is internal). */
typealias ListBuilderRoot<E> = List<E>
