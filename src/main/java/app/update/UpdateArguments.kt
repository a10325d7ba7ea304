package app.update

/** Transaction.update's arguments as one list: field, value, then the further fields and values. */
object UpdateArguments {
    fun collect(value: Any?, field: String, moreFieldsAndValues: Array<Any>): List<Any?> =
        listOf(field, value) + moreFieldsAndValues
}
