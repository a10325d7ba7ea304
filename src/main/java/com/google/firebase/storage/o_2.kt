package com.google.firebase.storage

import com.google.android.gms.tasks.OnSuccessListener

/** A task success listener that hands the result to block; callers make kinds 11 (feedback) and 12 (notification preferences). */
class o_2(private val block: (Any?) -> Any?, private val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        block(result)
    }
}
