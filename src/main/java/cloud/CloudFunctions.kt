package cloud

import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.HttpsCallableReference

/** FirebaseFunctions under the made-up name compiled code casts to (ActionRunner kind 4). */
typealias CloudFunctions = FirebaseFunctions

/** getHttpsCallable(name), as the code calls it. */
fun FirebaseFunctions.getCallable(name: String): HttpsCallableReference = getHttpsCallable(name)
