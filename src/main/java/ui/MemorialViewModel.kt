package ui

/**
 * The memorial detail's view model under the name SuspendTask kind 7 (a tribute's save) casts to: PhotoViewModel
 * (its familyId, state and memorialRepository).
 */
typealias MemorialViewModel = app.family.PhotoViewModel
