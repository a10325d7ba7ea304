package strings

/** isBlank under the holder name ProfileContentLambda's heritage empty state calls: [Texts]. */
typealias TextChecks = Texts
