package app.family

/**
 * The vault's list collector under the name AppTaskContinuation case 7 builds it by: its (viewModel, 0) form is
 * ListStateCollector's listState collector.
 */
typealias DocumentListCollector = ListStateCollector
