@file:JvmName("RealDiskCache")

package g6

import coil3.disk.DiskCache
import okio.FileSystem
import okio.Path

/** Coil's disk cache of [maxSize] bytes in [directory] (the compiled code builds RealDiskCache directly). */
fun h_2(maxSize: Long, fileSystem: FileSystem, directory: Path): DiskCache =
    DiskCache.Builder().directory(directory).fileSystem(fileSystem).maxSizeBytes(maxSize).build()
