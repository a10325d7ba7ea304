// What a Query asks for, and its evaluation over stored documents (Firestore stand-in, not public API).
package com.google.firebase.firestore

internal enum class Operator { LT, LTE, EQ, NEQ, GT, GTE, ARRAY_CONTAINS, ARRAY_CONTAINS_ANY, IN }

internal data class FieldFilter(val field: FieldPath, val op: Operator, val value: Any?) {
    val isInequality get() = op == Operator.LT || op == Operator.LTE || op == Operator.GT || op == Operator.GTE || op == Operator.NEQ

    fun matches(data: Map<String, Any?>): Boolean {
        val v = Values.lookup(data, field)
        if (v === Values.Missing) return false
        return when (op) {
            Operator.EQ -> Values.equal(v, value)
            Operator.NEQ -> v != null && !Values.equal(v, value)
            Operator.LT -> sameType(v) && Values.compare(v, value) < 0
            Operator.LTE -> sameType(v) && Values.compare(v, value) <= 0
            Operator.GT -> sameType(v) && Values.compare(v, value) > 0
            Operator.GTE -> sameType(v) && Values.compare(v, value) >= 0
            Operator.ARRAY_CONTAINS -> v is List<*> && v.any { Values.equal(it, value) }
            Operator.ARRAY_CONTAINS_ANY -> v is List<*> && (value as List<*>).any { x -> v.any { Values.equal(it, x) } }
            Operator.IN -> (value as List<*>).any { Values.equal(v, it) }
        }
    }

    private fun sameType(v: Any?) = Values.typeOrder(v) == Values.typeOrder(value)
}

internal data class OrderBy(val field: FieldPath, val descending: Boolean)

/** A cursor: [values] line up with the query's order; [key] (from a snapshot) breaks ties. */
internal data class Bound(val values: List<Any?>, val key: ResourcePath?, val inclusive: Boolean)

internal data class QuerySpec(
    val collection: ResourcePath,
    val filters: List<FieldFilter> = emptyList(),
    val explicitOrder: List<OrderBy> = emptyList(),
    val limit: Long? = null,
    val limitToLast: Boolean = false,
    val start: Bound? = null,
    val end: Bound? = null,
) {
    /** Explicit orderBy fields, led by an inequality field if none is given, as Firestore orders. */
    val order: List<OrderBy>
        get() {
            if (explicitOrder.isNotEmpty()) return explicitOrder
            val inequality = filters.firstOrNull { it.isInequality } ?: return emptyList()
            return listOf(OrderBy(inequality.field, false))
        }

    fun evaluate(docs: List<Pair<ResourcePath, Map<String, Any?>>>): List<Pair<ResourcePath, Map<String, Any?>>> {
        val order = order
        val keyDescending = order.lastOrNull()?.descending ?: false
        var result = docs
            .filter { (_, data) -> filters.all { it.matches(data) } }
            .filter { (_, data) -> order.all { Values.lookup(data, it.field) !== Values.Missing } }
            .sortedWith { a, b ->
                for (o in order) {
                    val c = Values.compare(Values.lookup(a.second, o.field), Values.lookup(b.second, o.field))
                    if (c != 0) return@sortedWith if (o.descending) -c else c
                }
                val c = a.first.path.compareTo(b.first.path)
                if (keyDescending) -c else c
            }
        start?.let { b -> result = result.filter { position(it, b, order, keyDescending).let { c -> if (b.inclusive) c >= 0 else c > 0 } } }
        end?.let { b -> result = result.filter { position(it, b, order, keyDescending).let { c -> if (b.inclusive) c <= 0 else c < 0 } } }
        limit?.let { n -> result = if (limitToLast) result.takeLast(n.toInt()) else result.take(n.toInt()) }
        return result
    }

    /** Where [doc] lies relative to [bound] in this query's order: negative before, 0 on, positive after. */
    private fun position(doc: Pair<ResourcePath, Map<String, Any?>>, bound: Bound, order: List<OrderBy>, keyDescending: Boolean): Int {
        for ((i, value) in bound.values.withIndex()) {
            val o = order[i]
            val c = Values.compare(Values.lookup(doc.second, o.field), value)
            if (c != 0) return if (o.descending) -c else c
        }
        if (bound.key != null) {
            val c = doc.first.path.compareTo(bound.key.path)
            return if (keyDescending) -c else c
        }
        return 0
    }
}
