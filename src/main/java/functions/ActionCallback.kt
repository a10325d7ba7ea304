package functions

/** A no-argument action under the name compiled Kotlin implements (MediaLaunchAction); its result is ignored. */
interface ActionCallback : () -> Any
