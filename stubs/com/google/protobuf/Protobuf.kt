// Stand-in for protobuf's coded output: CodedOutputStream (G fixed32, I fixed64, K int32, Q tag,
// R uint32, T uint64; c the writer wrapping it), ByteString, Internal, Schema and the message b_2.
package com.google.protobuf

import java.io.ByteArrayOutputStream
import java.io.OutputStream

interface b_2

// Writes a message's fields through the writer.
fun interface Schema { fun h(writer: Any?, message: b_2?) }

class ByteString(val bytes: ByteArray) {
    fun size() = bytes.size
}

object Internal {
    fun <T> checkNotNull(value: T?, name: String): T = value ?: throw NullPointerException(name)
}

class CodedOutputStream(private var out: OutputStream) {
    var c: Any? = null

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

    fun Q(fieldNumber: Int, wireType: Int) = varint((fieldNumber shl 3 or wireType).toLong())
    fun K(fieldNumber: Int, value: Int) { Q(fieldNumber, 0); varint(value.toLong()) }
    fun R(fieldNumber: Int, value: Int) { Q(fieldNumber, 0); varint(value.toLong() and 0xFFFFFFFFL) }
    fun T(fieldNumber: Int, value: Long) { Q(fieldNumber, 0); varint(value) }
    fun G(fieldNumber: Int, value: Int) { Q(fieldNumber, 5); fixed(value.toLong(), 4) }
    fun I(fieldNumber: Int, value: Long) { Q(fieldNumber, 1); fixed(value, 8) }
    fun writeBool(fieldNumber: Int, value: Boolean) { Q(fieldNumber, 0); out.write(if (value) 1 else 0) }

    fun writeBytes(fieldNumber: Int, value: ByteString) {
        Q(fieldNumber, 2)
        varint(value.size().toLong())
        out.write(value.bytes)
    }

    // The message is written to a buffer first, for its length prefix.
    fun writeMessage(fieldNumber: Int, value: b_2?, schema: Schema) {
        val target = out
        val buffer = ByteArrayOutputStream()
        out = buffer
        try {
            schema.h(c, value)
        } finally {
            out = target
        }
        writeBytes(fieldNumber, ByteString(buffer.toByteArray()))
    }
}
