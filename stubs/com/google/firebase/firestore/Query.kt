// Stand-in for com.google.firebase.firestore.Query: filters, order, limits and cursors over an in-memory collection.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class Query internal constructor(internal val firestore: FirebaseFirestore, internal val spec: QuerySpec) {

    enum class Direction { ASCENDING, DESCENDING }

    fun whereEqualTo(field: String, value: Any?): Query = where(field, Operator.EQ, value)
    fun whereNotEqualTo(field: String, value: Any?): Query = where(field, Operator.NEQ, value)
    fun whereLessThan(field: String, value: Any): Query = where(field, Operator.LT, value)
    fun whereLessThanOrEqualTo(field: String, value: Any): Query = where(field, Operator.LTE, value)
    fun whereGreaterThan(field: String, value: Any): Query = where(field, Operator.GT, value)
    fun whereGreaterThanOrEqualTo(field: String, value: Any): Query = where(field, Operator.GTE, value)
    fun whereArrayContains(field: String, value: Any): Query = where(field, Operator.ARRAY_CONTAINS, value)
    fun whereArrayContainsAny(field: String, values: List<Any?>): Query = where(field, Operator.ARRAY_CONTAINS_ANY, values)
    fun whereIn(field: String, values: List<Any?>): Query = where(field, Operator.IN, values)

    private fun where(field: String, op: Operator, value: Any?): Query {
        if (op == Operator.IN || op == Operator.ARRAY_CONTAINS_ANY) {
            val name = if (op == Operator.IN) "in" else "array-contains-any"
            require((value as List<*>).isNotEmpty()) { "Invalid Query. A non-empty array is required for '$name' filters." }
        }
        val parsed = CustomClassMapper.serialize(value)
        return copy(spec.copy(filters = spec.filters + FieldFilter(FieldPath.fromDotSeparated(field), op, parsed)))
    }

    fun orderBy(field: String): Query = orderBy(field, Direction.ASCENDING)

    fun orderBy(field: String, direction: Direction): Query = copy(
        spec.copy(explicitOrder = spec.explicitOrder + OrderBy(FieldPath.fromDotSeparated(field), direction == Direction.DESCENDING))
    )

    fun limit(limit: Long): Query {
        require(limit > 0) { "Invalid Query. Query limit ($limit) is invalid. Limit must be positive." }
        return copy(spec.copy(limit = limit, limitToLast = false))
    }

    fun limitToLast(limit: Long): Query {
        require(limit > 0) { "Invalid Query. Query limitToLast ($limit) is invalid. Limit must be positive." }
        return copy(spec.copy(limit = limit, limitToLast = true))
    }

    fun startAt(snapshot: DocumentSnapshot): Query = copy(spec.copy(start = bound(snapshot, true)))
    fun startAt(vararg fieldValues: Any?): Query = copy(spec.copy(start = bound(fieldValues, true)))
    fun startAfter(snapshot: DocumentSnapshot): Query = copy(spec.copy(start = bound(snapshot, false)))
    fun startAfter(vararg fieldValues: Any?): Query = copy(spec.copy(start = bound(fieldValues, false)))
    fun endAt(snapshot: DocumentSnapshot): Query = copy(spec.copy(end = bound(snapshot, true)))
    fun endAt(vararg fieldValues: Any?): Query = copy(spec.copy(end = bound(fieldValues, true)))
    fun endBefore(snapshot: DocumentSnapshot): Query = copy(spec.copy(end = bound(snapshot, false)))
    fun endBefore(vararg fieldValues: Any?): Query = copy(spec.copy(end = bound(fieldValues, false)))

    private fun bound(values: Array<out Any?>, inclusive: Boolean): Bound {
        require(values.size <= spec.order.size) { "Too many arguments provided to a cursor. The number of arguments must be less than or equal to the number of orderBy() clauses." }
        return Bound(values.map { CustomClassMapper.serialize(it) }, null, inclusive)
    }

    private fun bound(snapshot: DocumentSnapshot, inclusive: Boolean): Bound {
        val data = snapshot.stored
            ?: throw IllegalArgumentException("Can't use a DocumentSnapshot for a document that doesn't exist for a cursor.")
        val values = spec.order.map { o ->
            val v = Values.lookup(data, o.field)
            require(v !== Values.Missing) {
                "Invalid query. You are trying to start or end a query using a document for which the field '${o.field}' (used as the orderBy) does not exist."
            }
            v
        }
        return Bound(values, snapshot.key, inclusive)
    }

    private fun copy(newSpec: QuerySpec) = Query(firestore, newSpec)

    private fun checkRunnable() {
        check(!(spec.limitToLast && spec.explicitOrder.isEmpty())) {
            "limitToLast() queries require specifying at least one orderBy() clause"
        }
    }

    private fun snapshot(rows: List<Pair<ResourcePath, Map<String, Any?>>>) =
        QuerySnapshot(rows.map { (key, data) -> QueryDocumentSnapshot(firestore, key, data) })

    fun get(): Task<QuerySnapshot> {
        checkRunnable()
        // The Task is already complete when returned, while the real get() completes later, once
        // the query has run.
        return Tasks.forResult(snapshot(MemoryStore.run(spec)))
    }

    /** Fires now and whenever the result changes, on the main looper, until removed. */
    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration {
        checkRunnable()
        // Every delivery passes null as the error, while a real listener can instead get a
        // FirebaseFirestoreException, such as for denied permission, and then stops.
        return MemoryStore.listen(object : MemoryStore.Watch() {
            override fun current(): Any? = MemoryStore.run(spec)

            @Suppress("UNCHECKED_CAST")
            override fun deliver(state: Any?) =
                listener.onEvent(snapshot(state as List<Pair<ResourcePath, Map<String, Any?>>>), null)
        })
    }
}
