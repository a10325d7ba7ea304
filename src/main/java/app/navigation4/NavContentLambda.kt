/*
 * Chooses one of several two-argument bodies by caseIndex. Every body shares the single
 * MutableState passed in. Kinds 14 to 20 take the arguments as a key and a flag and write an
 * updated copy of a map back into state. The other kinds cast the arguments to b1.k0_2 and Int and
 * emit icons or icon buttons whose look depends on state holding a Boolean. The button kinds 23,
 * 25, 27 and 28 each build a fresh NavContentLambda over the same state, with another kind as
 * inner content, so one value drives both the click action and the icon. The order of the when
 * arms matters, because the broad 0..21 arm and the else arm catch whatever earlier arms did not.
 */
package app.navigation4

import app.heritage.AppContextHolder
import app.theme.ThemeColors
import app.ui.screens.IconButtonStateAction
import app.ui.screens.ScreenColors
import com.valtetro.app.R
import e2.a
import e2.b
import e2.c
import e2.f
import e2.g
import e2.i
import e2.l

/**
 * caseIndex is fixed at construction and read on every invoke. state is a val, so only its value
 * changes, and every instance built over the same state sees the same value.
 */
class NavContentLambda(@JvmField val state: androidx.compose.runtime.MutableState<Any?>, @JvmField val caseIndex: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val unit = Unit
        // empty is read only by kinds 23, 25, 27 and 28. There, equality with the value from
        // composer.N() decides whether a new click action has to be created and stored.
        val empty: b1.f_2 = b1.m_2.a
        when (caseIndex) {
            // Kinds 14 to 20 (the map toggles) are compile-only: no route constructs them.
            14, 15, 16, 17, 18, 19, 20 -> {
                val key = p0 as String
                val enabled = p1 as Boolean
                // Requires state to hold a Map<String, Boolean>, or the cast throws. Because of
                // the copy, the earlier map object keeps its old entries and state receives a
                // distinct object. Example: {a=false} with p0 = "a" and p1 = true becomes
                // {a=true}. A key that is absent is added.
                val mutable: MutableMap<String, Boolean> = (state.value as Map<String, Boolean>).toMutableMap()
                mutable.put(key, enabled)
                state.value = mutable
                return unit
            }
            0 -> {
                val composer = p0 as b1.k0_2
                val changed = p1 as Int
                // The first argument is the low bit of changed, and the second is true unless the
                // low two bits equal 2. So changed = 2 gives (0, false), 3 gives (1, true) and 0
                // gives (0, true). When Q returns false, only T runs and nothing is emitted. Every
                // composer-taking kind below opens with this same guard.
                if (!composer.Q(changed and 1, changed and 3 != 2)) {
                    composer.T()
                } else {
                    // state.value must be a Boolean here. True picks v0.f_2.I() together with the
                    // close-search label, and false picks v0.c_2.S() with the search label, so the
                    // icon and its description always change together.
                    val icon = if (state.value as Boolean) v0.f_2.I() else v0.c_2.S()
                    val contentDescription: String
                    if (state.value as Boolean) {
                        contentDescription = AppContextHolder.application.getString(R.string.nav_close_search)
                    } else {
                        contentDescription = AppContextHolder.application.getString(R.string.nav_search_family)
                    }
                    y0.i5_2.b(icon, contentDescription, null, 0L, composer, 0, 12)
                }
                return unit
            }
            9 -> {
                val composer = p0 as b1.k0_2
                val changed = p1 as Int
                if (!composer.Q(changed and 1, changed and 3 != 2)) {
                    composer.T()
                } else {
                    val editMode = state.value as Boolean
                    // Apart from the guard, this kind's only input is the Boolean read from state,
                    // which is passed on unchanged.
                    y0.g4_2.a.a(editMode, null, composer, 0)
                }
                return unit
            }
            // Kinds 2 to 8, 10 to 13 and 21 (the dialogs' text buttons) wait in
            // NavContentLambdaBranches.kt; kind 1 (material3's menu transform origin) is in src/main/library-copies.
            in 0..21 -> return unit
            22 -> {
                val composer = p0 as b1.k0_2
                val changed = p1 as Int
                if (!composer.Q(changed and 1, changed and 3 != 2)) {
                    composer.T()
                } else {
                    var icon: androidx.compose.ui.graphics.vector.ImageVector?
                    if (state.value as Boolean) {
                        // Filled visibility icon, built once and cached
                        icon = v0.h_2.a_3
                        // Each icon is built only when its static field is null, and later calls
                        // that find the field set reuse the stored vector. The two states use
                        // separate fields, so showing one icon never builds the other.
                        if (icon == null) {
                            val builder = e2.e_2("Filled.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fill = y1.o0_2(y1.r_2.b)
                            val path = r2.u_2.l(12.0f, 4.5f)
                            path.b(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f)
                            path.c(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
                            path.l(9.27f, -3.11f, 11.0f, -7.5f)
                            path.c(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
                            path.a()
                            path.i(12.0f, 17.0f)
                            path.c(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
                            path.l(2.24f, -5.0f, 5.0f, -5.0f)
                            path.l(5.0f, 2.24f, 5.0f, 5.0f)
                            path.l(-2.24f, 5.0f, -5.0f, 5.0f)
                            path.a()
                            path.i(12.0f, 9.0f)
                            path.c(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                            path.l(1.34f, 3.0f, 3.0f, 3.0f)
                            path.l(3.0f, -1.34f, 3.0f, -3.0f)
                            path.l(-1.34f, -3.0f, -3.0f, -3.0f)
                            path.a()
                            // The closed subpaths are added to the builder with the solid fill
                            // made above, and builder.b() then produces the vector stored in
                            // v0.h_2.a_3.
                            e2.e_2.a(builder, path.b, 0, fill)
                            icon = builder.b()
                            v0.h_2.a_3 = icon
                        }
                    } else {
                        // Filled visibility-off icon, built once and cached
                        icon = v0.a_2.b
                        // Same caching as the visible branch, using v0.a_2.b as the field.
                        if (icon == null) {
                            val builder = e2.e_2("Filled.VisibilityOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fill = y1.o0_2(y1.r_2.b)
                            val path = r2.u_2.l(12.0f, 7.0f)
                            path.c(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f)
                            path.c(0.0f, 0.65f, -0.13f, 1.26f, -0.36f, 1.83f)
                            path.g(2.92f, 2.92f)
                            path.c(1.51f, -1.26f, 2.7f, -2.89f, 3.43f, -4.75f)
                            path.c(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
                            path.c(-1.4f, 0.0f, -2.74f, 0.25f, -3.98f, 0.7f)
                            path.g(2.16f, 2.16f)
                            path.b(10.74f, 7.13f, 11.35f, 7.0f, 12.0f, 7.0f)
                            path.a()
                            path.i(2.0f, 4.27f)
                            path.g(2.28f, 2.28f)
                            path.g(0.46f, 0.46f)
                            path.b(3.08f, 8.3f, 1.78f, 10.02f, 1.0f, 12.0f)
                            path.c(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
                            path.c(1.55f, 0.0f, 3.03f, -0.3f, 4.38f, -0.84f)
                            path.g(0.42f, 0.42f)
                            path.f(19.73f, 22.0f)
                            path.f(21.0f, 20.73f)
                            path.f(3.27f, 3.0f)
                            path.f(2.0f, 4.27f)
                            path.a()
                            path.i(7.53f, 9.8f)
                            path.g(1.55f, 1.55f)
                            path.c(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
                            path.c(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
                            path.c(0.22f, 0.0f, 0.44f, -0.03f, 0.65f, -0.08f)
                            path.g(1.55f, 1.55f)
                            path.c(-0.67f, 0.33f, -1.41f, 0.53f, -2.2f, 0.53f)
                            path.c(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
                            path.c(0.0f, -0.79f, 0.2f, -1.53f, 0.53f, -2.2f)
                            path.a()
                            path.i(11.84f, 9.02f)
                            path.g(3.15f, 3.15f)
                            path.g(0.02f, -0.16f)
                            path.c(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
                            path.g(-0.17f, 0.01f)
                            path.a()
                            e2.e_2.a(builder, path.b, 0, fill)
                            icon = builder.b()
                            v0.a_2.b = icon
                        }
                    }
                    // Both branches feed this one call, so the ScreenColors.visibilityIconTint
                    // tint and the null content description apply to whichever icon was chosen.
                    y0.i5_2.b(icon, null, null, ScreenColors.visibilityIconTint, composer, 3120, 4)
                }
                return unit
            }
            23 -> {
                val composer = p0 as b1.k0_2
                val changed = p1 as Int
                if (!composer.Q(changed and 1, changed and 3 != 2)) {
                    composer.T()
                } else {
                    // While the value from composer.N() differs from empty, it is reused as the
                    // click action, so the IconButtonStateAction is created on the first pass and
                    // kept afterwards. Only a value equal to empty leads to a new action, which is
                    // handed to j0.
                    var onClick = composer.N()
                    if (onClick == empty) {
                        // Each button kind passes its own second argument to
                        // IconButtonStateAction, always with this same state: 0 here, 6 for kind
                        // 25, 7 for kind 27 and 5 for kind 28.
                        onClick = IconButtonStateAction(state, 0)
                        composer.j0(onClick)
                    }
                    // The inner content is a new NavContentLambda of kind 22 over the same state,
                    // so the click action and the visibility icon read one value. The first number
                    // and the two trailing numbers are passed through as given.
                    y0.d7.h(onClick as () -> Unit, null, false, null, null, l1.l_2.d(-453159786, NavContentLambda(state, 22), composer), composer, 1572870, 62)
                }
                return unit
            }
            24 -> {
                val composer = p0 as b1.k0_2
                val changed = p1 as Int
                if (!composer.Q(changed and 1, changed and 3 != 2)) {
                    composer.T()
                } else {
                    // Kinds 24, 26 and every kind that reaches else draw this same pair with
                    // ThemeColors.iconTint. True picks v0.b_2.C() and false picks v0.a_2.J().
                    val vector = if (state.value as Boolean) v0.b_2.C() else v0.a_2.J()
                    y0.i5_2.b(vector, null, null, ThemeColors.iconTint, composer, 48, 4)
                }
                return unit
            }
            25 -> {
                val composer = p0 as b1.k0_2
                val changed = p1 as Int
                if (!composer.Q(changed and 1, changed and 3 != 2)) {
                    composer.T()
                } else {
                    var onClick = composer.N()
                    if (onClick == empty) {
                        onClick = IconButtonStateAction(state, 6)
                        composer.j0(onClick)
                    }
                    // Uses kind 26 as the button's content.
                    y0.d7.h(onClick as () -> Unit, null, false, null, null, l1.l_2.d(-743780521, NavContentLambda(state, 26), composer), composer, 1572870, 62)
                }
                return unit
            }
            26 -> {
                val composer = p0 as b1.k0_2
                val changed = p1 as Int
                if (!composer.Q(changed and 1, changed and 3 != 2)) {
                    composer.T()
                } else {
                    val vector = if (state.value as Boolean) v0.b_2.C() else v0.a_2.J()
                    y0.i5_2.b(vector, null, null, ThemeColors.iconTint, composer, 48, 4)
                }
                return unit
            }
            27 -> {
                val composer = p0 as b1.k0_2
                val changed = p1 as Int
                if (!composer.Q(changed and 1, changed and 3 != 2)) {
                    composer.T()
                } else {
                    var onClick = composer.N()
                    if (onClick == empty) {
                        onClick = IconButtonStateAction(state, 7)
                        composer.j0(onClick)
                    }
                    // Kind 29 has no arm of its own, so this button's content is drawn by the else
                    // arm.
                    y0.d7.h(onClick as () -> Unit, null, false, null, null, l1.l_2.d(1029334794, NavContentLambda(state, 29), composer), composer, 1572870, 62)
                }
                return unit
            }
            28 -> {
                val composer = p0 as b1.k0_2
                val changed = p1 as Int
                if (!composer.Q(changed and 1, changed and 3 != 2)) {
                    composer.T()
                } else {
                    var onClick = composer.N()
                    if (onClick == empty) {
                        onClick = IconButtonStateAction(state, 5)
                        composer.j0(onClick)
                    }
                    // Uses kind 24 as the button's content.
                    y0.d7.h(onClick as () -> Unit, null, false, null, null, l1.l_2.d(796164621, NavContentLambda(state, 24), composer), composer, 1572870, 62)
                }
                return unit
            }
            else -> {
                // Reached by 29, by any kind above 28 and by any negative kind, since negatives
                // skip the 0..21 arm. Each of these behaves exactly like kinds 24 and 26.
                val composer = p0 as b1.k0_2
                val changed = p1 as Int
                if (!composer.Q(changed and 1, changed and 3 != 2)) {
                    composer.T()
                } else {
                    val vector = if (state.value as Boolean) v0.b_2.C() else v0.a_2.J()
                    y0.i5_2.b(vector, null, null, ThemeColors.iconTint, composer, 48, 4)
                }
                return unit
            }
        }
    }
}
