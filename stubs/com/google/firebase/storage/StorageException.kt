// Stand-in for com.google.firebase.storage.StorageException, with the real error code values.
package com.google.firebase.storage

import com.google.firebase.FirebaseException

class StorageException internal constructor(val errorCode: Int, message: String) : FirebaseException(message) {
    companion object {
        const val ERROR_UNKNOWN = -13000
        const val ERROR_OBJECT_NOT_FOUND = -13010
    }
}
