package ui

/** What l0_2 kind 5 (the event save) runs once the event is stored, under the name it casts to. */
typealias EventSavedCallback = () -> Any?
