/*
 * Same createSegment reference as h_2: invoke converts the id to Long and returns a new m_2 built
 * from it, the previous m_2 and 0.
 */
package af

import kotlin.jvm.internal.FunctionReferenceImpl

class i(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(id: Any?, previous: Any?): Any? {
        val segmentId = (id as Number).toLong()
        // A previous value that is not an m_2 throws ClassCastException.
        val previousSegment = previous as m_2
        return m_2(segmentId, previousSegment, 0)
    }

    companion object {
        @JvmField
        val a = i(
            2, l_2::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1,
        )
    }
}
