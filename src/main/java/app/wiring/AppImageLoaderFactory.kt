/*
 * Builds the app's shared Coil image loader with a memory cache sized at 35% of the application's
 * memory budget, a disk cache limited to 2% of disk space, and crossfade enabled.
 */
package app.wiring

import android.content.Context
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.disk.DiskCache
import coil3.memory.MemoryCache
import coil3.request.crossfade
import com.valtetro.app.ValteTroApplication
import okio.Path.Companion.toOkioPath

class AppImageLoaderFactory(
  private val application: ValteTroApplication
) : SingletonImageLoader.Factory {
  override fun newImageLoader(context: Context): ImageLoader {
    return ImageLoader.Builder(context)
        .memoryCache {
          MemoryCache.Builder()
              .maxSizePercent(application, 0.35)
              .build()
        }
        .diskCache {
          DiskCache.Builder()
              .directory(context.cacheDir.resolve("image_cache").toOkioPath())
              .maxSizePercent(0.02)
              .build()
        }
        .crossfade(true)
        .build()
  }
}
