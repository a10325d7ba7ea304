package images

import android.content.Context
import coil3.request.ImageRequest

/** Image requests as compiled app code builds them. */
object ImageRequests {
    /** A request for the image at [url], decoded at [size] px (ScreenLambda kind 16's avatar photo). */
    @JvmStatic
    fun forUrl(context: Context, url: String?, size: Int): ImageRequest =
        ImageRequest.Builder(context).data(url).size(size).build()
}
