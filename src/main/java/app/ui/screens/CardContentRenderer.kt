/*
 * Emits one layout node around a content lambda: mode 0 passes 10 to b0.d_2.r, takes its policy
 * from b0.j1_2.a and hands RowScopes to content, while any other mode uses 16, b0.v_2.a and
 * ColumnScopes. Both branches follow the same order: modifier and policy, an id from T, locals, c0
 * followed by k(ctor) when S is true or m0() otherwise, five b1.s_2 writes, content, then p(true).
 */
package app.ui.screens

/** Card content that lays out [content] in a padded row (mode 0) or a padded column (other modes). */
class CardContentRenderer(val content: l1.g_2, val mode: Int) : ge.f_2 {
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as b0.y_2
        val composer = p2 as b1.k0_2
        val bits = p3 as Int
        when (mode) {
            0 -> {
                // Q gets bit 0 and a flag that compares bits 0 and 4 against 16: bits = 16 gives
                // 16 and 0x11 = 16, so false, while bits = 17 gives 17, so true. When Q is false,
                // only T() runs.
                if (composer.Q(bits and 1, (bits and 0x11) != 16)) {
                    val modifier = b0.d_2.r(r1.o_2.b, 10)
                    val measurePolicy = b0.j1_2.a(b0.i.a, r1.b_2.o, composer, 48)
                    val cursorAddr = composer.T
                    // Folds the 64-bit T into an Int: 0x1_00000002 shifts to 1, xors to
                    // 0x1_00000003 and truncates to 3.
                    val id = (cursorAddr xor (cursorAddr ushr 32)).toInt()
                    val locals = composer.l()
                    val materialized = r1.a_2.c(composer, modifier)
                    val ctor = r2.e_2.b
                    composer.c0()
                    if (composer.S) composer.k(ctor) else composer.m0()
                    b1.s_2.E(composer, r2.e_2.e, measurePolicy)
                    b1.s_2.E(composer, r2.e_2.d, locals)
                    b1.s_2.E(composer, r2.e_2.f, id)
                    b1.s_2.A(composer, r2.e_2.g)
                    b1.s_2.E(composer, r2.e_2.c, materialized)
                    content.b(b0.RowScopes.a, composer, 6)
                    composer.p(true)
                } else {
                    composer.T()
                }
            }
            else -> {
                if (composer.Q(bits and 1, (bits and 0x11) != 16)) {
                    val modifier = b0.d_2.r(r1.o_2.b, 16)
                    val measurePolicy = b0.v_2.a(b0.i.c, r1.b_2.q, composer, 0)
                    val cursorAddr = composer.T
                    val id = (cursorAddr xor (cursorAddr ushr 32)).toInt()
                    val locals = composer.l()
                    val materialized = r1.a_2.c(composer, modifier)
                    val ctor = r2.e_2.b
                    composer.c0()
                    if (composer.S) composer.k(ctor) else composer.m0()
                    b1.s_2.E(composer, r2.e_2.e, measurePolicy)
                    b1.s_2.E(composer, r2.e_2.d, locals)
                    b1.s_2.E(composer, r2.e_2.f, id)
                    b1.s_2.A(composer, r2.e_2.g)
                    b1.s_2.E(composer, r2.e_2.c, materialized)
                    content.b(b0.ColumnScopes.a, composer, 6)
                    composer.p(true)
                } else {
                    composer.T()
                }
            }
        }
        return rd.a0_2.a
    }
}
