package app.lazy

/** LazyListScope's default-argument helpers under the made-up name: [item] is item(content = content). */
object LazyHelpers {
    @JvmStatic
    fun item(scope: ItemsScope, content: Any) = d0.c_2.b(scope.real, content)
}
