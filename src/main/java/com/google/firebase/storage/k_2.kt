package com.google.firebase.storage

import com.google.android.gms.tasks.OnFailureListener

/** A task failure listener that clears a busy flag; kind 3 (the notification preferences' save) is the only one callers make. */
class k_2(private val state: androidx.compose.runtime.MutableState<Any?>, private val kind: Int) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        state.value = false
    }
}
