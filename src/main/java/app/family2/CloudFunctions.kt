package app.family2

import com.google.firebase.functions.FirebaseFunctions

/** The Cloud Functions the repositories call. */
fun firebaseCloudFunctions(): FirebaseFunctions = FirebaseFunctions.getInstance()
