// Stand-in for com.google.firebase.functions.FirebaseFunctionsException: a callable's failure with its status code.
package com.google.firebase.functions

import com.google.firebase.FirebaseException

class FirebaseFunctionsException : FirebaseException {
    val code: Code
    val details: Any?

    constructor(message: String, code: Code, details: Any?) : super(message) {
        this.code = code
        this.details = details
    }

    constructor(message: String, code: Code, details: Any?, cause: Throwable) : super(message, cause) {
        this.code = code
        this.details = details
    }

    /** The canonical status codes, as the real class has them. */
    enum class Code {
        OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, DEADLINE_EXCEEDED, NOT_FOUND, ALREADY_EXISTS,
        PERMISSION_DENIED, RESOURCE_EXHAUSTED, FAILED_PRECONDITION, ABORTED, OUT_OF_RANGE,
        UNIMPLEMENTED, INTERNAL, UNAVAILABLE, DATA_LOSS, UNAUTHENTICATED
    }
}
