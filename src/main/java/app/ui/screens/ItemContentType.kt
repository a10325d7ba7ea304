package app.ui.screens

/** The lists' content type of every item (LazyListContent, MemberListContent): none, as NullResultMapper answers. */
val ItemContentType: NullResultMapper get() = NullResultMapper.instance
