package app.icons

/** ImageVector.Builder under the name ActionDialogLambda 21 builds its lock icon with: the one in vector. */
typealias ImageVectorBuilder = vector.ImageVectorBuilder
