/*
 * A ByteArrayOutputStream whose data hands out the internal buffer itself, uncopied; bytes past
 * size() are unused capacity.
 */
package app.io

import java.io.ByteArrayOutputStream

class ExposedByteArrayStream(size: Int) : ByteArrayOutputStream(size) {
    val data: ByteArray
        get() = buf
}
