package app.ui.screens

import android.content.Context
import app.family.DocumentViewModel
import app.family.MemorialDetailUiState
import app.family.PhotoViewModel
import app.heritage.AppUiUtils
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.data.model.FamilyDocument
import com.valtetro.app.data.model.MemorialTribute
import androidx.lifecycle.y0_2

/**
 * EntryCardRenderer's mode 0 (the document vault's rows), split off when its mode 1 (memorial tributes)
 * joined the build: AppUiUtils.DocumentListItem and FamilyActionLambda are in no file.
 */
internal object EntryCardRendererBranches {
    fun mode0(renderer: EntryCardRenderer, itemScope: d0.d_2, index: Int, composer: b1.k0_2, intValue: Int) {
        val entries = renderer.entries
        val user = renderer.user
        val isPreview = renderer.isPreview
        val extra = renderer.extra
        val viewModel = renderer.viewModel
        val memberState = renderer.memberState
        when (renderer.mode) {
            0 -> {
                val viewModel = viewModel as DocumentViewModel
                val context = extra as Context
                var res = intValue
                // This runs only when the caller left mask 6 at zero. It sets 4 when
                // composer.f(itemScope) is true, else 2.
                if (intValue and 6 == 0) res = if (composer.f(itemScope)) 4 or res else 2 or res
                // The same applies to index under mask 48: 32 when composer.d(index) is true, else
                // 16.
                if (intValue and 48 == 0) res = res or (if (composer.d(index)) 32 else 16)
                // 0x93 covers bit 1 and both masks above. The second argument is false only when
                // the masked value is exactly 146, e.g. res 146 gives false and 147 gives true.
                if (composer.Q(res and 1, (res and 0x93) != 146)) {
                    val doc = entries[index] as FamilyDocument
                    composer.Z(342142679)
                    // isRtl is true in preview mode, or when the document's ownerUserId matches
                    // the current user id.
                    val isRtl = isPreview || doc.ownerUserId == (user?.userId ?: "")
                    val currentUserId = user?.userId ?: ""
                    var keyDirty = composer.f(doc) or composer.g(isPreview) or composer.h(user) or
                            (if ((((res and 14) xor 6) > 4 && composer.f(itemScope)) || res and 6 == 4) true else false) or
                            composer.h(context)
                    var openAction = composer.N()
                    val a = b1.m_2.a
                    // The action is rebuilt and stored when any input changed or the stored value
                    // is b1.m_2.a. Otherwise the stored instance is reused.
                    if (keyDirty || openAction === a) {
                        openAction = OpenDocumentAction(doc, isPreview, user, itemScope, memberState, context)
                        composer.j0(openAction)
                    }
                    // The delete action depends only on viewModel, doc and context, so changes to
                    // user or isPreview keep the old instance.
                    keyDirty = composer.h(viewModel) or composer.f(doc) or composer.h(context)
                    var deleteAction = composer.N()
                    if (keyDirty || deleteAction === a) {
                        deleteAction = FamilyActionLambda(viewModel, doc, context, 1)
                        composer.j0(deleteAction)
                    }
                    AppUiUtils.DocumentListItem(doc, isRtl, isPreview, currentUserId, openAction as ge.a_2, deleteAction as ge.a_2, composer, 0)
                    composer.p(false)
                } else {
                    composer.T()
                }
            }
        }
    }
}
