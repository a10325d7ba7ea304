package app.data

/** The announcements pager (loadPage, hasMore, loading) under the name the news list's footer takes it. */
typealias FeedController = app.family.MemorialViewModel
