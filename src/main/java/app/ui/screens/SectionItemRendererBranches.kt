package app.ui.screens

import com.valtetro.app.R
import v9.AppContextHolder

/**
 * SectionItemRenderer's kind 0, split off when its kinds 28 and 29 (the welcome and login button
 * labels of ParentComposables) joined the build (20 to 23, the certificate's, 24, 25, the digest's,
 * 6 to 19, the terms sections, and 1 to 5, the insights', joined later; 26 and 27, material3's, are
 * in src/main/library-copies); it waits for what its compile-set.tsv line names.
 */
internal object SectionItemRendererBranches {
    fun b(index: Int, first: Any?, second: Any?, third: Any?): Any {
        return when (index) {
            0 -> {
                val scope = first as d0.d_2
                val composer = second as b1.k0_2
                val changed = third as Int
                // Bit 0 of changed goes in as the first argument, and whether the 0x11 bits differ
                // from 16 goes in as the second. For example, changed = 16 gives 0 and false;
                // changed = 17 gives 1 and true, since 17 and 0x11 is 17; changed = 0 gives 0 and
                // true. Q's result decides between drawing and calling T, and every content branch
                // below repeats this test unchanged.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    v0.f_2.w(
                        v0.b_2.x(),
                        AppContextHolder.getString(R.string.search_events),
                        AppContextHolder.getString(R.string.search_events_description),
                        composer,
                        0
                    )
                } else {
                    composer.T()
                }
                // Each content branch returns rd.a0_2.a whichever path was taken, so the caller
                // always gets the same value back from these indexes.
                rd.a0_2.a
            }
            else -> rd.a0_2.a
        }
    }
}
