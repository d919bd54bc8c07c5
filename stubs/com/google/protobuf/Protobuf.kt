// Stand-in for protobuf's coded output: CodedOutputStream (with the writer wrapping it), ByteString,
// Internal, Schema and MessageLite.
package com.google.protobuf

import java.io.ByteArrayOutputStream
import java.io.OutputStream

/**
 * Writes protobuf wire-format fields directly into the given stream and buffers each nested
 * message to get its length prefix; unlike protobuf's CodedOutputStream over an OutputStream,
 * which buffers output until flush(), nothing here needs flushing.
 */
interface MessageLite

// Writes a message's fields through the writer.
fun interface Schema { fun writeTo(writer: Any?, message: MessageLite?) }

class ByteString(val bytes: ByteArray) {
    fun size() = bytes.size
}

object Internal {
    fun <T> checkNotNull(value: T?, name: String): T = value ?: throw NullPointerException(name)
}

class CodedOutputStream(private var out: OutputStream) {
    var wrapper: Any? = null

    private fun varint(value: Long) {
        var v = value
        while (v and -128L != 0L) {
            out.write(v.toInt() and 127 or 128)
            v = v ushr 7
        }
        out.write(v.toInt())
    }

    private fun fixed(value: Long, bytes: Int) {
        for (i in 0 until bytes) out.write((value ushr 8 * i).toInt())
    }

    fun writeTag(fieldNumber: Int, wireType: Int) = varint((fieldNumber shl 3 or wireType).toLong())
    fun writeInt32(fieldNumber: Int, value: Int) { writeTag(fieldNumber, 0); varint(value.toLong()) }
    fun writeUInt32(fieldNumber: Int, value: Int) { writeTag(fieldNumber, 0); varint(value.toLong() and 0xFFFFFFFFL) }
    fun writeUInt64(fieldNumber: Int, value: Long) { writeTag(fieldNumber, 0); varint(value) }
    fun writeFixed32(fieldNumber: Int, value: Int) { writeTag(fieldNumber, 5); fixed(value.toLong(), 4) }
    fun writeFixed64(fieldNumber: Int, value: Long) { writeTag(fieldNumber, 1); fixed(value, 8) }
    fun writeBool(fieldNumber: Int, value: Boolean) { writeTag(fieldNumber, 0); out.write(if (value) 1 else 0) }

    fun writeBytes(fieldNumber: Int, value: ByteString) {
        writeTag(fieldNumber, 2)
        varint(value.size().toLong())
        out.write(value.bytes)
    }

    // The message is written to a buffer first, for its length prefix.
    fun writeMessage(fieldNumber: Int, value: MessageLite?, schema: Schema) {
        val target = out
        val buffer = ByteArrayOutputStream()
        out = buffer
        try {
            schema.writeTo(wrapper, value)
        } finally {
            out = target
        }
        writeBytes(fieldNumber, ByteString(buffer.toByteArray()))
    }
}
