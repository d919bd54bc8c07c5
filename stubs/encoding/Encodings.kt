// Stand-in for a base encoding library (Base64 with padding).
package encoding

import java.util.Base64

object Encodings {
    val base64 = Base64Encoding()
}

class Base64Encoding {
    fun encode(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)
}
