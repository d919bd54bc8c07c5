// Stand-in for an image memory cache: an LruCache of bitmaps measured in bytes.
package imagecache

import android.graphics.Bitmap
import android.util.LruCache

class MemoryLruCache(maxSize: Int) : LruCache<String, Bitmap>(maxSize) {
    override fun sizeOf(key: String, value: Bitmap) = value.byteCount
}
