package app.util

/** The outlined Layout step (the key hash set, then the node check applied) under the name compiled code calls: support.NodeSupport. */
typealias ComposeOutlines = support.NodeSupport
