// Stand-in for a null-check helper (Objects.requireNonNull with a message).
package checks

object ObjectChecks {
    fun <T> requireNonNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
