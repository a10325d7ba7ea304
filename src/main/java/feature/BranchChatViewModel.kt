package feature

/**
 * The view model l0_2 kind 3 (the branch chat send) reads chatRepository from, under the made-up name it casts to: its
 * one launcher, ViewModelActionDispatcher kind 0, hands it the chat route's ProfileViewModel.
 */
typealias BranchChatViewModel = app.family.ProfileViewModel
