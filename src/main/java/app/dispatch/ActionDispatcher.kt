package app.dispatch

import android.os.StatFs
import com.valtetro.app.ValteTroApplication
import java.io.File
import okio.FileSystem
import okio.Path.Companion.toOkioPath

/**
 * Function object that runs one of several small actions against [target]; [kind] selects
 * which one.
 */
@Suppress("unused")
class ActionDispatcher(private val target: Any?, private val kind: Int) :
    () -> Any? {
    // The kind 12 constructor and the library kinds (0, 1, 4-17) are in src/main/library-copies.

    override operator fun invoke(): Any? {
        // Kinds that never assign res return Unit.
        var res: Any? = Unit
        when (kind) {
            2 -> { val context = target as ValteTroApplication
                val context1 = context.cacheDir
                var file = File("image_cache")
                val fileString = file.path
                val separator = File.separatorChar
                // Length of the root prefix of the relative path (as in kotlin.io's File.resolve).
                val prefixLength = fileString.indexOf(separator, 0)
                // A leading separator gives 1, "//host/share/" covers up to the share's trailing
                // separator, and a drive "C:" includes the following separator.
                val prefix = if (prefixLength == 0) {
                    if (fileString.length > 1 && fileString[1] == separator) {
                        val i = fileString.indexOf(separator, 2)
                        if (i >= 0) {
                            val end = fileString.indexOf(separator, i + 1)
                            if (end >= 0) end + 1 else fileString.length
                        } else 1
                    } else 1
                } else if (prefixLength > 0 && fileString[prefixLength - 1] == ':')
                    prefixLength + 1
                else if (prefixLength == -1 && fileString.endsWith(':'))
                    fileString.length
                else 0
                // A prefix of 0 means the path is relative, so it is resolved under cacheDir, for
                // example "<cacheDir>/image_cache".
                if (prefix <= 0) {
                    val name = context1.toString()
                    // Skips adding a separator when the base already ends with one, so none is
                    // doubled.
                    file = if (name.isEmpty() || name.endsWith(separator)) {
                        File(name + file)
                    } else {
                        File(name + separator + file)
                    }
                }
                val photosFolder = file.toOkioPath()
                // 2% of the volume, kept between 10 MiB and 250 MiB; 10 MiB if the volume can't be read.
                val diskBudgetBytes = try {
                    val df = photosFolder.toFile()
                    // StatFs reads an existing path, so the folder is created first; any failure
                    // falls back to 10 MiB.
                    df.mkdir()
                    val stat = StatFs(df.absolutePath)
                    (stat.blockCountLong * stat.blockSizeLong * 0.02).toLong()
                        .coerceIn(10 * 1024 * 1024L, 250 * 1024 * 1024L)
                } catch (_: Exception) {
                    10 * 1024 * 1024L
                }
                res = g6.h_2(diskBudgetBytes, FileSystem.SYSTEM, photosFolder) }
            3 -> res = (target as Array<*>).iterator()
            else -> (target as () -> Any?).invoke()
        }
        return res
    }
}
