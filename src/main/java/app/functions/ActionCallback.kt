package app.functions

/** A no-argument click action returning its result (Unit), under the name BloodRequestStatusAction implements. */
interface ActionCallback : () -> Any
