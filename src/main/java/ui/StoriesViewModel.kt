package ui

/**
 * The stories' view model under the name a story reaction (SuspendTask kind 9) casts to: the oral history
 * route's StoryPostViewModel (storyRepository, state).
 */
typealias StoriesViewModel = app.family.StoryPostViewModel
