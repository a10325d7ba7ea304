package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** lifecycle-viewmodel's ViewModelKt under its shrunk name, with only the member the app calls. */
object s0_2 {
    /** viewModelScope. */
    @JvmStatic
    fun g(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
