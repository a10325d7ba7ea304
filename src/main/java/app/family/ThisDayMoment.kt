/*
 * Title and subtitle of a moment, optionally linked to a member or an event.
 */
package app.family

data class ThisDayMoment(val title: String, val subtitle: String, val memberId: String? = null, val eventId: String? = null)
