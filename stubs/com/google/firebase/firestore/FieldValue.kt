// Stand-in for com.google.firebase.firestore.FieldValue: write sentinels applied when the in-memory write commits.
package com.google.firebase.firestore

abstract class FieldValue internal constructor() {
    internal object Delete : FieldValue()
    internal object ServerTimestamp : FieldValue()
    internal class ArrayUnion(val elements: List<Any?>) : FieldValue()
    internal class ArrayRemove(val elements: List<Any?>) : FieldValue()
    internal class Increment(val operand: Number) : FieldValue()

    companion object {
        @JvmStatic
        fun delete(): FieldValue = Delete

        @JvmStatic
        fun serverTimestamp(): FieldValue = ServerTimestamp

        @JvmStatic
        fun arrayUnion(vararg elements: Any): FieldValue = ArrayUnion(elements.toList())

        @JvmStatic
        fun arrayRemove(vararg elements: Any): FieldValue = ArrayRemove(elements.toList())

        @JvmStatic
        fun increment(l: Long): FieldValue = Increment(l)

        @JvmStatic
        fun increment(l: Double): FieldValue = Increment(l)
    }
}
