package app.dispatch

import android.os.StatFs
import app.ui2.AncestryResult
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
    /**
     * Always uses kind 12, and h is never stored.
     */
    constructor(b: y0.i4_2?, h: s2.h2_2?) : this(b, 12)

    override operator fun invoke(): Any? {
        // Kinds that never assign res return Unit.
        var res: Any? = Unit
        when (kind) {
            0 -> { val owner = target as DocumentUploader
                   owner.lifecycle().addObserver(ChatSession(owner, 0)) }
            1 -> res = (target as AncestryResult).items.map { it.value() }.toHashSet()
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
            4 -> res = t.d_2.o((target as re.b0_2).d())
            5 -> { val state = target as t.b1_2
                // g becomes 0 when f is null.
                state.g = state.f?.let { (it.l.value as Number).toLong() } ?: 0L }
            6 -> { val item = target as t0.i
                item.G = null
                r2.j_2.n(item)
                r2.j_2.m(item)
                r2.j_2.l(item)
                res = true }
            7 -> { val item = target as t0.m_2
                item.D = null
                r2.j_2.n(item)
                r2.j_2.m(item)
                r2.j_2.l(item)
                res = true }
            8 -> { val state = target as v.z1_2
                val r = r2.j_2.h(state, v.n1_2.a) as v.j_2?
                state.D = r
                // E is null whenever D is null.
                state.E = if (r != null) v.i(r.a, r.b, r.c, r.d) else null }
            9 -> res = j.f_2(target as v6.a_2, 1)
            10 -> r2.j_2.l(target as x0.a_2)
            11 -> { val state = target as y0.f1_2
                re.d0_2.y(state.l0(), null, cd.z1_2(state, null, 15), 3) }
            12 -> { (target as y0.i4_2).invoke()
                res = true }
            13 -> res = o3.f_2(a.a_2.x(z0.u0_2.d, z0.u0_2.e, (target as z0.t0_2).invoke()))
            14 -> (target as y0.k8_2).m.value as Boolean
            15 -> { val marker = target as y0.o8_2
                // Resumes only when w() is true, yet still returns true.
                if (marker.b.w()) {
                    marker.b.resumeWith(Result.success(y0.z8_2.Dismissed))
                }
                res = true }
            16 -> (target as cd.s2_2).f(0)
            17 -> (target as s2.h2_2?)?.let { (it as s2.l1_2).a() }
            else -> (target as () -> Any?).invoke()
        }
        return res
    }
}
