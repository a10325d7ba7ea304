package com.google.firebase.storage

import com.google.android.gms.tasks.OnSuccessListener

/** A task success listener that hands the result to block; kind 11 is the only one callers make. */
class o_2(private val block: (Any?) -> Unit, private val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        block(result)
    }
}
