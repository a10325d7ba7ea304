// Stand-in for com.google.firebase.firestore.SetOptions: overwrite (default) or deep merge.
package com.google.firebase.firestore

class SetOptions private constructor(internal val merge: Boolean) {
    /**
     * Lacks the real class's mergeFields options.
     */
    companion object {
        private val MERGE_ALL_FIELDS = SetOptions(true)
        internal val OVERWRITE = SetOptions(false)
        internal val MERGE = MERGE_ALL_FIELDS

        @JvmStatic
        fun merge(): SetOptions = MERGE_ALL_FIELDS
    }
}
