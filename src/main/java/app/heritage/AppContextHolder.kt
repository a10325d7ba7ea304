package app.heritage

/** The Application holder under the package NavContentLambda 0 imports it from: app.context's. */
typealias AppContextHolder = app.context.AppContextHolder
