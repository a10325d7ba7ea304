package b1

/** DisposableEffectResult, its dispose named `a` (NoOpCallback and c.c_2 implement it). */
interface b0_2 : androidx.compose.runtime.DisposableEffectResult {
    fun a()

    override fun dispose() = a()
}
