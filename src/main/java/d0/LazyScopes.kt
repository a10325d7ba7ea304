package d0

/**
 * LazyListScope under the obfuscated name compiled content casts its receiver to (`p1 as d0.j_2`):
 * the source-form LazyColumn that runs such content hands it `j_2(this)`. [p] is items(count, key,
 * contentType, itemContent), the item content an `l1.g_2` (or any Function4 of scope, index,
 * composer, changed).
 */
class j_2(val real: androidx.compose.foundation.lazy.LazyListScope) : androidx.compose.foundation.lazy.LazyListScope by real {
    fun p(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
        real.items(count, key, contentType, app.bridge.cast(itemContent))
}

/** LazyListScope's default-argument helpers: [b] is item(content = content), [c] items(count, itemContent = content). */
object c_2 {
    @JvmStatic
    fun c(scope: androidx.compose.foundation.lazy.LazyListScope, count: Int, content: Any) =
        scope.items(count, itemContent = app.bridge.cast(content))

    @JvmStatic
    fun b(scope: androidx.compose.foundation.lazy.LazyListScope, content: Any) =
        scope.item(content = app.bridge.cast(content))
}
