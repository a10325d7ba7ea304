/*
 * Applies a regular expression to a string and wraps the outcome as a result. Kind 0 returns the
 * first match, and any other kind collects successive non-overlapping matches into a list. Both
 * paths compile the pattern, run the engine from a start offset that writes match bounds into
 * matcher.groups, and take the value from the whole match or its single capture group. A pattern
 * that fails to compile, or one with more than one group, yields ErrorResult.instance.
 */
package app.func

import ge.SuspendFunction2
import nc.CharSet
import pc.CompiledPattern
import pc.RegexMatcher
import qa.CharSetFactory
import u8.ListBuilders

/**
 * Matches a string against a regex pattern that has at most one capture group.
 */
class RegexMatchFunction(@JvmField val kind: Int) : SuspendFunction2<Any?, Any?, Any?> {
    /**
     * Both arguments are cast to String outside any try, so a non-String throws ClassCastException
     * to the caller instead of becoming an ErrorResult.
     */
    override fun invoke(target: Any?, pattern: Any?): Any {
        return when (kind) {
            0 -> {
                val targetStr = target as String
                val patternStr = pattern as String
                var compiled: CompiledPattern? = null
                try {
                    // Any Exception from compiling is swallowed, leaving compiled null, which the
                    // next check turns into ErrorResult.
                    compiled = CompiledPattern.compile(patternStr)
                } catch (e: Exception) {
                }
                if (compiled == null) {
                    ErrorResult.instance
                } else {
                    val matcher = RegexMatcher(compiled, targetStr)
                    val engine = compiled.engine
                    val inputLength = matcher.inputLength
                    // Unanchored search from the start, so any substring may match.
                    if (!engine.match(matcher.input, 0, inputLength, 0, matcher.groups, 1)) {
                        ValueResult.noMatch
                    } else {
                        // The match is recorded on the matcher before groupCount and group are
                        // read. The all-matches loop also uses hasMatch to choose where to resume.
                        matcher.hasMatch = true
                        matcher.hasGroups = false
                        matcher.anchorFlag = 0
                        try {
                            val groupCount = matcher.groupCount
                            // The group limit is checked only after a successful match, so a
                            // two-group pattern that matches nothing still returns noMatch rather
                            // than an error.
                            if (groupCount > 1) {
                                throw IllegalArgumentException("At most one capture group is supported")
                            }
                            // Without a capture group the whole match is the value.
                            val value: CharSet
                            if (groupCount == 0) {
                                value = CharSetFactory.of(matcher.group(0))
                            } else if (matcher.group(1) != null) {
                                value = CharSetFactory.of(matcher.group(1))
                            } else {
                                value = CharSetFactory.absent
                            }
                            ResultFactory.fromValue(value)
                        } catch (t: IllegalArgumentException) {
                            ErrorResult.instance
                        }
                    }
                }
            }
            // All matches
            else -> {
                val targetStr = target as String
                val patternStr = pattern as String
                var compiled: CompiledPattern? = null
                try {
                    compiled = CompiledPattern.compile(patternStr)
                } catch (e: Exception) {
                }
                if (compiled == null) {
                    ErrorResult.instance
                } else {
                    // If nothing matches at all, the loop exits on its first pass and an empty
                    // list is returned.
                    val matchGroups = ListBuilders.newBuilder()
                    val matcher = RegexMatcher(compiled, targetStr)
                    try {
                        while (true) {
                            val groups = matcher.groups
                            // Resume after the previous match, stepping past an empty one.
                            var start: Int
                            // After an empty match at offset 3, groups[0] and groups[1] are both
                            // 3, so the next search starts at 4. Without this step, the same empty
                            // match would be found forever.
                            if (matcher.hasMatch) {
                                start = groups[1]
                                if (groups[0] == start) {
                                    start++
                                }
                            } else {
                                start = 0
                            }
                            val found: Boolean
                            if (!matcher.pattern.engine.match(matcher.input, start, matcher.inputLength, 0, groups, 1)) {
                                found = false
                            } else {
                                matcher.hasMatch = true
                                matcher.hasGroups = false
                                matcher.anchorFlag = 0
                                found = true
                            }
                            if (!found) {
                                break
                            }
                            val groupCount = matcher.groupCount
                            if (groupCount > 1) {
                                throw IllegalArgumentException("At most one capture group is supported")
                            }
                            val value: CharSet
                            if (groupCount == 0) {
                                value = CharSetFactory.of(matcher.group(0))
                            } else if (matcher.group(1) != null) {
                                value = CharSetFactory.of(matcher.group(1))
                            } else {
                                value = CharSetFactory.absent
                            }
                            matchGroups.add(value)
                        }
                        matchGroups.built = true
                        val contents = matchGroups.contents as Array<Any?>
                        val list = ListBuilders.fromArray(matchGroups.size, contents)
                        ResultFactory.fromList(list)
                    } catch (t: IllegalArgumentException) {
                        // A second capture group aborts the whole scan, which discards any matches
                        // already collected.
                        ErrorResult.instance
                    }
                }
            }
        }
    }

    companion object {
        /** Returns the first match. */
        @JvmField
        val single = RegexMatchFunction(0)

        /** Returns all matches. */
        @JvmField
        val all = RegexMatchFunction(1)
    }
}
