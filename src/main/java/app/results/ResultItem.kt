package app.results

/**
 * A row of the search screen's result lists (members, events, announcements).
 */
abstract class ResultItem
