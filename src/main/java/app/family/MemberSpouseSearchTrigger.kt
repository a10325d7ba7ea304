package app.family

/** Runs the member's spouse search on each settled query (TaskCoroutine case 1). */
suspend fun MemberSpouseSearchTrigger(viewModel: MemberProfileViewModel) {
    TaskCoroutine(viewModel, 1).run()
}
