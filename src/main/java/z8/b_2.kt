package z8

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

/** The photo picker's input under the holder name compiled Java calls: [c] asks for images only. */
object b_2 {
    @JvmStatic
    fun c(): PickVisualMediaRequest = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
}
