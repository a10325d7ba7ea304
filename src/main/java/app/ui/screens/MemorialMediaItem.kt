/*
 * Draws one of two memorial media sections, picked by caseIndex: 0 gives the photo gallery and any
 * other value the life slides. Each section places a spacer and a header with an emoji, a title,
 * the item count from state and an add action built over scope. After the header comes either a
 * hint text chosen by canAdd or a padded horizontal row filled by LazyRowItems. The slides section
 * also puts a full-width outlined button under its row, with a callback built from viewModel. Each
 * lambda is read back with composer.N and rebuilt only when a checked input changed or nothing was
 * stored yet.
 */
package app.ui.screens

import com.valtetro.app.R
import app.family.MemorialDetailUiState
import app.family.PhotoViewModel

class MemorialMediaItem(
    val canAdd: Boolean,
    val scope: androidx.activity.compose.ManagedActivityResultLauncher<*, *>,
    val state: androidx.compose.runtime.State<MemorialDetailUiState>,
    val viewModel: PhotoViewModel,
    val caseIndex: Int,
) : ge.f_2 {
    /**
     * o2 must be a b1.k0_2 and o3 an Int, or the casts throw ClassCastException; both sections
     * return the same Unit.
     */
    override fun b(o1: Any?, o2: Any?, o3: Any?): Any {
        val unit = Unit
        val emptyValue: b1.f_2 = b1.m_2.a
        val scope = scope
        val state = state
        val canAdd = canAdd
        val viewModel = viewModel
        when (caseIndex) {
            0 -> {
                val composer = o2 as b1.k0_2
                val i = o3 as Int
                // The flag test rests on the low bits of i: with i = 16, i and 17 is 16, so the
                // second argument is false; with i = 17 it is 17, so it is true. When Q returns
                // false the whole section is skipped and composer.T runs instead.
                if (composer.Q(i and 1, i and 17 != 16)) {
                    SectionSpacer(0, composer)
                    val galleryTitle = v9.t1_2.s(R.string.memorial_photo_gallery)
                    val photosCount = (state.value as MemorialDetailUiState).photos.size
                    val scopeChanged = composer.h(scope)
                    var addPhotosAction = composer.N()
                    // The add action is rebuilt only when composer.h reports a changed scope or
                    // the stored value is still emptyValue; otherwise the earlier PickMediaAction
                    // is reused.
                    if (scopeChanged || addPhotosAction === emptyValue) {
                        // Photos use PickMediaAction with 3 and slides use it with 2; both go
                        // through the same scope launcher.
                        addPhotosAction = PickMediaAction(scope, 3)
                        composer.j0(addPhotosAction)
                    }
                    val actionCallback = addPhotosAction as () -> Any?
                    SectionHeader("📷", galleryTitle, photosCount, canAdd, actionCallback, composer, 6)
                    if ((state.value as MemorialDetailUiState).photos.isEmpty()) {
                        composer.Z(797119367)
                        // With canAdd true the hint invites adding photos; otherwise it only says
                        // the gallery is empty.
                        val emptyHint = if (canAdd) {
                            v9.t1_2.s(R.string.memorial_add_photos)
                        } else {
                            v9.t1_2.s(R.string.memorial_empty_photos)
                        }
                        EmptySectionText(emptyHint, composer, 0)
                        composer.p(false)
                    } else {
                        composer.Z(797312652)
                        val contentPadding = b0.f1_2(16f, 10f, 16f, 10f)
                        val spacing = b0.i.g(10f)
                        // The three checks are joined with the non-short-circuit or, so
                        // composer.f, composer.g and composer.h all run on every pass, even when
                        // an earlier one is true.
                        val itemsChanged = composer.f(state) or composer.g(canAdd) or composer.h(viewModel)
                        var photoItems = composer.N()
                        if (itemsChanged || photoItems === emptyValue) {
                            // The last LazyRowItems argument is 1 for photos here and 0 for slides
                            // below; its other inputs are the same three values checked above.
                            photoItems = LazyRowItems(state, canAdd, viewModel, 1)
                            composer.j0(photoItems)
                        }
                        nc.a0_2.d(null, null, contentPadding, spacing, null, null, false, null, photoItems as (Any?) -> Any?, composer, 24960, 491)
                        composer.p(false)
                    }
                } else composer.T()
            }
            else -> {
                val composer = o2 as b1.k0_2
                val i = o3 as Int
                if (composer.Q(i and 1, i and 17 != 16)) {
                    SectionSpacer(0, composer)
                    val slidesTitle = v9.t1_2.s(R.string.memorial_life_slides)
                    val slidesCount = (state.value as MemorialDetailUiState).slides.size
                    val scopeChanged = composer.h(scope)
                    var addSlidesAction = composer.N()
                    if (scopeChanged || addSlidesAction === emptyValue) {
                        addSlidesAction = PickMediaAction(scope, 2)
                        composer.j0(addSlidesAction)
                    }
                    val actionCallback = addSlidesAction as () -> Any?
                    SectionHeader("🖼\uFE0F", slidesTitle, slidesCount, canAdd, actionCallback, composer, 6)
                    if ((state.value as MemorialDetailUiState).slides.isEmpty()) {
                        composer.Z(-1926609178)
                        val emptyHint = if (canAdd) {
                            v9.t1_2.s(R.string.memorial_add_slides)
                        } else {
                            v9.t1_2.s(R.string.memorial_empty_slides)
                        }
                        EmptySectionText(emptyHint, composer, 0)
                        composer.p(false)
                    } else {
                        composer.Z(-1926383281)
                        val contentPadding = b0.f1_2(16f, 10f, 16f, 10f)
                        val spacing = b0.i.g(10f)
                        val itemsChanged = composer.f(state) or composer.g(canAdd) or composer.h(viewModel)
                        var slideItems = composer.N()
                        if (itemsChanged || slideItems === emptyValue) {
                            slideItems = LazyRowItems(state, canAdd, viewModel, 0)
                            composer.j0(slideItems)
                        }
                        nc.a0_2.d(null, null, contentPadding, spacing, null, null, false, null, slideItems as (Any?) -> Any?, composer, 24960, 491)
                        // Full-width outlined button laid out in a box below the slides row
                        val addWrapperModifier = b0.d_2.s(b0.o1_2.d(r1.o_2.b, 1.0f), 16f, 4)
                        val addWrapperAlignment = b0.q_2.d(r1.b_2.a, false)
                        val addWrapperDensity = composer.T
                        // The 64-bit value is folded into an Int by xoring its high half into its
                        // low half: 0x1_00000002 shifted right by 32 is 1, the xor gives
                        // 0x1_00000003, and toInt keeps 3.
                        var addWrapperHash = (addWrapperDensity shr 32 xor addWrapperDensity).toInt()
                        val addWrapperLocals = composer.l()
                        val addWrapperModifierFinal = r1.a_2.c(composer, addWrapperModifier)
                        val addWrapperFactory = r2.e_2.b
                        composer.c0()
                        // composer.S picks between composer.k with the r2.e_2.b factory and
                        // composer.m0; the calls after it pass the alignment, locals, folded hash
                        // and final modifier under r2.e_2 keys.
                        if (composer.S) composer.k(addWrapperFactory) else composer.m0()
                        b1.s_2.E(composer, r2.e_2.e, addWrapperAlignment)
                        b1.s_2.E(composer, r2.e_2.d, addWrapperLocals)
                        b1.s_2.E(composer, r2.e_2.f, addWrapperHash)
                        b1.s_2.A(composer, r2.e_2.g)
                        b1.s_2.E(composer, r2.e_2.c, addWrapperModifierFinal)
                        val viewModelChanged = composer.h(viewModel)
                        var addPhotoAction = composer.N()
                        if (viewModelChanged || addPhotoAction === emptyValue) {
                            // The button callback depends only on viewModel, so it is rebuilt when
                            // composer.h sees a new viewModel or nothing was stored yet.
                            addPhotoAction = s5.e_2(viewModel, 16)
                            composer.j0(addPhotoAction)
                        }
                        val actionCallback = addPhotoAction as () -> Any?
                        val addPhotoModifier = b0.o1_2.e(b0.o1_2.d(r1.o_2.b, 1.0f), 46)
                        val addPhotoShape = i0.e_2.b(28)
                        val addPhotoColorScheme = y0.a0_2.a
                        val addPhotoColors = y0.a0_2.e(accentColor, composer)
                        val addPhotoBorder = v.n_2.a(1, accentColor)
                        y0.d7.k(
                            actionCallback,
                            addPhotoModifier,
                            false,
                            addPhotoShape,
                            addPhotoColors,
                            addPhotoBorder,
                            null,
                            MemorialLambdas.buttonContent,
                            composer,
                            806879280,
                            420,
                        )
                        // The button is emitted between the wrapper setup and composer.p(true);
                        // composer.p(false) then closes the non-empty slides branch opened with
                        // composer.Z.
                        composer.p(true)
                        composer.p(false)
                    }
                } else composer.T()
            }
        }
        return unit
    }
}
