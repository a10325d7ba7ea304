package app.family

/** The document vault's view model, under the name the upload action gives it. */
typealias DocumentUploader = DocumentViewModel
