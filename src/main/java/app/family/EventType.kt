package app.family

/**
 * The kinds of family event. An event's `eventType` field holds one of these names; the create
 * form defaults to OTHER.
 */
enum class EventType {
    BIRTHDAY,
    REUNION,
    WEDDING,
    MEMORIAL,
    GRADUATION,
    MEETING,
    OTHER,
}
