// The memorial composables as compiled callers (Java restart lambdas) call them, under the class name they use.
@file:JvmName("MemorialComposablesKt")

package app.ui.screens

import androidx.lifecycle.viewmodel.compose.viewModel
import app.bridge.cast
import app.family.FamilyViewModel2
import app.family.PhotoViewModel
import com.valtetro.app.core.model.AppUser

/**
 * MemorialSearchScreen as compiled: a restart group around the source-form screen (a null view
 * model is the default one), re-run by [ActionHandler].
 */
fun MemorialSearchScreen(
    user: AppUser?, onBack: Function0<*>, onOpenMemorial: Function2<*, *, *>, viewModel: FamilyViewModel2?,
    composer: b1.k0_2, changed: Int,
) {
    composer.a0(-1349652811)
    app.bridge.composable(composer) {
        MemorialSearchScreen(
            user, { onBack() }, { id, name -> cast<(String, String) -> Any?>(onOpenMemorial)(id, name) },
            viewModel ?: viewModel(),
        )
    }
    composer.t()?.updateScope { c, _ ->
        ActionHandler(user, onBack, onOpenMemorial, viewModel, changed, 0)(b1.k0_2.of(c), 0)
    }
}

/**
 * MemorialScreen as compiled: a restart group around the source-form memorial page (a null view
 * model is the default one), re-run by [ItemActionBlock].
 */
fun MemorialScreen(
    memberId: String, fallbackName: String, user: AppUser?, onBack: ge.a_2, viewModel: PhotoViewModel?,
    composer: b1.k0_2, changed: Int,
) {
    composer.a0(1856270380)
    app.bridge.composable(composer) {
        MemorialScreen(memberId, fallbackName, user, { onBack() }, viewModel ?: viewModel())
    }
    composer.t()?.updateScope { c, _ ->
        ItemActionBlock(memberId, fallbackName, user, onBack, viewModel, changed, 0)(b1.k0_2.of(c), 0)
    }
}
