/*
 * An AppException carrying absent field names; any cause is another MissingFieldsException.
 */
package app.error

class MissingFieldsException(
    val missingFields: List<String>,
    message: String?,
    cause: MissingFieldsException?
) : AppException(message, cause)
