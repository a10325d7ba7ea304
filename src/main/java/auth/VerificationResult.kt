package auth

import com.google.firebase.functions.HttpsCallableResult

/** The result of the sendVerificationEmail callable (its success listener receives it). */
typealias VerificationResult = HttpsCallableResult
