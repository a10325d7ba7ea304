package app.ui.screens

/**
 * The audio story's play button content as StoryEntryCard names it (its kind 2): the first commit's
 * [StatusLabelLambda] under another name (same constructor), a stop mark while the story plays, else
 * the play mark. The lambda factory hands the block the `b1.k0_2` wrapper; StatusLabelLambda reads the
 * `app.cel.functions.Composer` one.
 */
class PlayerIconLambda(private val playing: Boolean, private val kind: Int, private val marker: Byte) : ge.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        StatusLabelLambda(playing, kind, marker)(app.cel.functions.Composer((p1 as b1.k0_2).real), p2)
}
