// Stand-in for a string builder helper.
package text

object StringBuilders {
    fun concat(a: String, b: String) = StringBuilder(a).append(b)
}
