// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException, raised by the in-memory database.
package com.google.firebase.firestore

import com.google.firebase.FirebaseException

class FirebaseFirestoreException : FirebaseException {
    val code: Code

    constructor(message: String, code: Code) : super(message) {
        this.code = code
    }

    constructor(message: String, code: Code, cause: Throwable) : super(message, cause) {
        this.code = code
    }

    /** The canonical status codes, as the real class has them. */
    enum class Code(private val value: Int) {
        OK(0), CANCELLED(1), UNKNOWN(2), INVALID_ARGUMENT(3), DEADLINE_EXCEEDED(4), NOT_FOUND(5),
        ALREADY_EXISTS(6), PERMISSION_DENIED(7), RESOURCE_EXHAUSTED(8), FAILED_PRECONDITION(9),
        ABORTED(10), OUT_OF_RANGE(11), UNIMPLEMENTED(12), INTERNAL(13), UNAVAILABLE(14),
        DATA_LOSS(15), UNAUTHENTICATED(16);

        fun value(): Int = value
    }
}
