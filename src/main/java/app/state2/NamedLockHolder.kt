/*
 * Holds a name, a volatile cache slot starting null and a lock object; other arguments aren't
 * stored.
 */
package app.state2

import cache.Cache
import functions.UnaryFunction
import resolver.Resolver
import scope.Scope

class NamedLockHolder(
    val name: String,
    resolver: Resolver,
    producer: UnaryFunction,
    scope: Scope,
) {
    @Volatile
    var cache: Cache? = null
    val lock: Any = Any()
}
