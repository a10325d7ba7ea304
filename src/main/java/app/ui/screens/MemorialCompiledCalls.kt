// The memorial composables as compiled callers (Java restart lambdas) call them, under the class name they use.
@file:JvmName("MemorialComposablesKt")

package app.ui.screens

import androidx.lifecycle.viewmodel.compose.viewModel
import app.bridge.cast
import app.family.FamilyViewModel2
import app.family.PhotoViewModel
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.data.model.MemorialMedia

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

/**
 * StatisticCard as compiled (the memorial detail's section header: emoji, title, count badge, add
 * button when highlighted): a restart group around the source form, re-run by [MemorialMediaLambda] tag 0.
 */
fun StatisticCard(
    value: String, label: String, count: Int, highlighted: Boolean, onClick: ge.a_2,
    composer: b1.k0_2, changed: Int,
) {
    composer.a0(-1163245101)
    app.bridge.composable(composer) { StatisticCard(value, label, count, highlighted) { onClick() } }
    composer.t()?.updateScope { c, _ ->
        MemorialMediaLambda(value, label, count, highlighted, onClick, changed)(b1.k0_2.of(c), 0)
    }
}

/**
 * SlideshowItem as compiled: a restart group around the source-form slide tile (a tap opens the
 * slideshow there, the close button removes it once confirmed), re-run by [MemorialMediaLambda] tag 1.
 */
fun SlideshowItem(
    media: MemorialMedia, index: Int, selected: Boolean, onClick: ge.a_2, onRemove: ge.a_2,
    composer: b1.k0_2, changed: Int,
) {
    composer.a0(1405713537)
    app.bridge.composable(composer) { SlideshowItem(media, index, selected, { onClick() }, { onRemove() }) }
    composer.t()?.updateScope { c, _ ->
        MemorialMediaLambda(media, index, selected, onClick, onRemove, changed)(b1.k0_2.of(c), 0)
    }
}

/** SlideshowItem as the slides row's item content (MediaListItemLambda kind 1) calls it. */
fun SlideshowItem(
    media: MemorialMedia, index: Int, selected: Boolean, onClick: Function0<*>, onRemove: Function0<*>,
    composer: app.cel.functions.Composer, changed: Int,
) = SlideshowItem(media, index, selected, action(onClick), action(onRemove), b1.k0_2.of(composer.real), changed)

/** MemorialPhotoItem as the photo row's item content (MediaListItemLambda kind 0) calls it: the source-form tile. */
fun MemorialPhotoItem(
    media: MemorialMedia, selected: Boolean, onClick: Function0<*>, composer: app.cel.functions.Composer, changed: Int,
) = app.bridge.composable(composer.real) { MemorialPhotoItem(media, selected) { onClick() } }

/** A no-argument action as the compiled slots take it. */
internal fun action(block: Function0<*>): ge.a_2 = block as? ge.a_2 ?: object : ge.a_2 {
    override fun invoke(): Any? = block()
}

/**
 * MemorialHero as compiled (the memorial pages' gradient top bar: candle, title, subtitle, back): a
 * restart group around the source form, re-run by [TwoTextActionHandler] kind 0.
 */
fun MemorialHero(title: String, subtitle: String, onBack: Function0<*>, composer: b1.k0_2, changed: Int) {
    composer.a0(-1978143539)
    app.bridge.composable(composer) { MemorialHero(title, subtitle) { onBack() } }
    composer.t()?.updateScope { c, _ -> TwoTextActionHandler(title, subtitle, onBack, changed, 0)(b1.k0_2.of(c), 0) }
}

/**
 * ProfilePhoto as compiled (the round photo, a candle while none is stored): a restart group around
 * the source form, re-run by [FieldDisplayLambda].
 */
fun ProfilePhoto(url: String?, size: Float, composer: b1.k0_2, changed: Int) {
    composer.a0(-723185209)
    app.bridge.composable(composer) { ProfilePhoto(url, size) }
    composer.t()?.updateScope { c, _ -> FieldDisplayLambda(url, size, changed)(b1.k0_2.of(c), 0) }
}

/** The picked file's name as the picker results ([UriSelectionHandler]) read it: [Context.resolveDisplayName]. */
fun resolveDisplayName(context: android.content.Context, uri: android.net.Uri): String = context.resolveDisplayName(uri)

/**
 * SlideshowDialog (the memorial's upload form) as compiled: a restart group around the source form, re-run by
 * ContentLambda case 4. The memorial page draws the source form itself; nothing calls this one yet.
 */
fun SlideshowDialog(
    state: app.family.MemorialDetailUiState, onCaption: callbacks.ValueCallback, onDismiss: callbacks.ActionCallback,
    onConfirm: callbacks.ActionCallback, composer: b1.k0_2, changed: Int,
) {
    composer.a0(-1904376153)
    app.bridge.composable(composer) { SlideshowDialog(state, { onCaption(it) }, { onDismiss() }, { onConfirm() }) }
    composer.t()?.updateScope { c, _ ->
        app.ui.content.ContentLambda(state, onCaption, onDismiss, onConfirm, 4).invoke(app.cel.functions.Composer.of(c), 0)
    }
}

/** [SlideshowDialog] as its restart (ContentLambda case 4) calls it, with the wrapper Composer. */
fun SlideshowDialog(
    state: app.family.MemorialDetailUiState, onCaption: callbacks.ValueCallback, onDismiss: callbacks.ActionCallback,
    onConfirm: callbacks.ActionCallback, composer: app.cel.functions.Composer, changed: Int,
) = SlideshowDialog(state, onCaption, onDismiss, onConfirm, b1.k0_2.of(composer.real), changed)

/**
 * ConfirmDialog as compiled: a restart group around the source form, re-run by ContentLambda case 5. The
 * tribute's delete prompt (TributeItem, TributeItemCompiled.kt) draws through it; the memorial page's own prompts are
 * the source form.
 */
fun ConfirmDialog(
    title: String, message: String, onConfirm: callbacks.ActionCallback, onDismiss: callbacks.ActionCallback,
    composer: b1.k0_2, changed: Int,
) {
    composer.a0(1472630982)
    app.bridge.composable(composer) { ConfirmDialog(title, message, { onConfirm() }, { onDismiss() }) }
    composer.t()?.updateScope { c, _ ->
        app.ui.content.ContentLambda(title, message, onConfirm, onDismiss, 5).invoke(app.cel.functions.Composer.of(c), 0)
    }
}

/** [ConfirmDialog] as its restart (ContentLambda case 5) calls it, with the wrapper Composer. */
fun ConfirmDialog(
    title: String, message: String, onConfirm: callbacks.ActionCallback, onDismiss: callbacks.ActionCallback,
    composer: app.cel.functions.Composer, changed: Int,
) = ConfirmDialog(title, message, onConfirm, onDismiss, b1.k0_2.of(composer.real), changed)

/**
 * A screen's collected state as the MutableState a compiled piece reads (the memorial list's header,
 * FamilyEditContent 17); the piece only reads it, and a write is dropped.
 */
internal fun androidx.compose.runtime.State<*>.readOnlyState(): androidx.compose.runtime.MutableState<Any?> {
    val source = this
    return object : androidx.compose.runtime.MutableState<Any?> {
        override var value: Any?
            get() = source.value
            set(_) {}
        override fun component1(): Any? = value
        override fun component2(): (Any?) -> Unit = {}
    }
}

/**
 * [ActionCard] as DialogContentLambda 4 (its restart) calls it: the source-form card, its field's edits to [onChange],
 * its check button to [onConfirm] while [enabled]. Nothing in the tree calls it.
 */
fun ActionCard(text: String, enabled: Boolean, onChange: Function1<*, *>, onConfirm: Function0<*>, composer: app.cel.functions.Composer, changed: Int) {
    composer.startRestartGroup(-1449061764)
    val change = cast<(String) -> Any?>(onChange)
    app.bridge.composable(composer.real) { ActionCard(text, enabled, { change(it); Unit }, { onConfirm(); Unit }) }
    composer.endRestartGroup()?.block = { c, _ -> DialogContentLambda(text, enabled, onChange, onConfirm, changed).invoke(c, 0) }
}

/** The memorial's title, chosen here: headlineSmall in bold; its restart is ScreenContentLambda3 1. */
fun MemorialTitle(text: String, composer: app.cel.functions.Composer, changed: Int) =
    singleStringRestart(text, 1, composer) { TitleText(text, androidx.compose.material3.MaterialTheme.typography.headlineSmall) }
