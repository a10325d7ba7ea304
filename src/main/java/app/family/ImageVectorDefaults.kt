package app.family

/** The vector path defaults under the package ComposeContentLambda 11 reads them from: app.icons'. */
typealias ImageVectorDefaults = app.icons.ImageVectorDefaults
