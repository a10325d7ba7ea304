/*
 * Holds one member's tree position: depth, expansion, children, descendant count, visibility.
 */
package app.family

import com.valtetro.app.core.model.Member

data class BranchNode(
    val member: Member,
    val depth: Int,
    val isExpanded: Boolean,
    val hasChildren: Boolean,
    val descendantCount: Int,
    val isVisible: Boolean,
)
