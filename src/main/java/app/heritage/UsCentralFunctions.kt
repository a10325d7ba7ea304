package app.heritage

import com.google.firebase.functions.FirebaseFunctions

/** The Cloud Functions of the app's region. */
fun getUsCentralFunctions(): FirebaseFunctions = FirebaseFunctions.getInstance("us-central1")
