package core

/** kotlin.Unit under the holder name compiled Kotlin reads (`Unit.INSTANCE`: ProfileContentLambda). */
object Unit {
    @JvmField val INSTANCE: kotlin.Unit = kotlin.Unit
}
