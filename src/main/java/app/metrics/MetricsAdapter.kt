/*
 * Wraps one payload object and an integer kind, and exposes it through many unrelated interfaces:
 * protobuf field writing, logger lookup and naming, header rendering, request sending, reactive
 * replay and trace-to-proto conversion. Each method casts payload to the type it needs, so a
 * caller may only use the methods that match the payload the instance was built with. A mismatch
 * fails with ClassCastException. Methods such as apply, size, toString and transform branch on
 * kind first, so the same call behaves differently for different kinds. Secondary constructors fix
 * the kind and payload pairs.
 */
package app.metrics

import actions.Action
import actions.Transformer
import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.LruCache
import backpressure.RequestAccounting
import blocks.Block
import com.google.common.io.BaseEncoding
import com.google.firebase.perf.metrics.Trace
import com.google.gson.internal.ObjectConstructor
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.Internal
import com.google.protobuf.MessageLite
import com.google.protobuf.Schema
import combiners.PairCombiner
import entries.NamedEntry
import entryvalues.EntryValue
import functions.MapFunction
import httpheaders.HeadersBuilder
import imagecache.MemoryLruCache
import logadapters.TagLogger
import logging.Logger
import logging.LoggerFactory
import mapping.ValueMapping
import okhttptransport.ChannelBuilder
import okhttptransport.ClientStreamSink
import okhttptransport.StreamState
import operators.DrainingProducer
import operators.NotificationDelivery
import operators.SubscribeOnSource
import perfmetrics.PerfSessionMessage
import perfmetrics.TraceMetric
import reactive.Completion
import reactive.Producer
import reactive.Stream
import rpc.RequestMetadata
import schedulers.Schedulers
import sessions.PerfSession
import sources.ComponentSource
import subjects.SubjectObserver
import subjects.SubscriptionManager
import tracing.TaskTracing
import transport.DefaultPortProvider
import zip.ZipOperator
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.net.URL
import java.util.Arrays
import java.util.Collections
import java.util.Comparator
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

class MetricsAdapter(
    @JvmField var kind: Int,
    @JvmField var payload: Any?
) : ValueMapping,
    ObjectConstructor<Any>,
    DefaultPortProvider,
    MapFunction,
    LoggerFactory,
    Transformer,
    Producer,
    Action {

    /**
     * Only type 21 gets a fresh ConcurrentHashMap, which getLogger later casts to a ConcurrentMap
     * of loggers. Every other type starts with a null payload.
     */
    constructor(type: Int, ignored: Int) : this(
        type,
        if (type == 21) ConcurrentHashMap<Any, Any>() else null
    )

    /**
     * The run block yields an Int, so this delegates to the single-Int constructor and produces a
     * kind 9 instance holding a MemoryLruCache sized to one seventh of the heap class.
     */
    constructor(context: Context) : this(
        run {
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val flags = context.applicationInfo.flags
            // The multiply is done in Long because 2048 MB times 1048576 overflows Int. A 256 MB
            // class gives 268435456 / 7 = 38347922 bytes for the cache.
            val heapSizeMB =
                if ((flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                    // The larger memory class applies only when the app's flags include
                    // FLAG_LARGE_HEAP.
                    activityManager.largeMemoryClass
                } else {
                    activityManager.memoryClass
                }
            ((heapSizeMB * 1048576L) / 7L).toInt()
        }
    )

    /**
     * size() reads a kind 9 payload as an android LruCache.
     */
    constructor(maxSize: Int) : this(
        kind = 9,
        payload = MemoryLruCache(maxSize)
    )

    constructor(source: ComponentSource) : this(
        kind = 6,
        payload = source
    )

    constructor(channelBuilder: ChannelBuilder) : this(
        kind = 11,
        payload = channelBuilder
    )

    /**
     * The Int argument is unused. The result is the same as the one-argument form.
     */
    constructor(headersBuilder: HeadersBuilder, ignored: Int) : this(headersBuilder)

    /**
     * Names and values alternate in the array: even indexes hold names, odd indexes hold values.
     * For ["a","1","b","2"], size() is 2 and toString gives "a: 1\na: 2\n" with the second name b,
     * that is "a: 1\nb: 2\n".
     */
    constructor(headersBuilder: HeadersBuilder) : this(
        kind = 13,
        payload = (headersBuilder.namesAndValues as List<String>).toTypedArray()
    )

    /**
     * Setting the stream's wrapper to this lets writeGroup pass output.wrapper into
     * schema.writeTo, so nested messages are written back through this same adapter.
     */
    constructor(r: CodedOutputStream) : this(
        kind = 7,
        payload = r
    ) {
        Internal.checkNotNull(r, "output")
        r.wrapper = this
    }

    constructor(block: Block) : this(17, block)

    /**
     * The branch is chosen by kind: 14 builds an entry from a pair, 15 sorts a list, and any other
     * kind runs the payload's zipper.
     */
    override fun apply(input: Any?): Any? {
        return when (kind) {
            14 -> {
                // The array must have exactly two elements: a name at index 0 and a value at index
                // 1. Either may be null.
                val objects = input as Array<*>
                val size = objects.size
                if (size != 2) {
                    throw IllegalArgumentException(
                        "Array of size 2 expected but got $size"
                    )
                }
                payload as PairCombiner
                NamedEntry(objects[0] as String?, objects[1] as EntryValue?)
            }
            15 -> {
                val list = input as MutableList<*>
                // The sort mutates the caller's list in place, and the same list is returned. An
                // unmodifiable list makes Collections.sort throw UnsupportedOperationException.
                Collections.sort(
                    list as MutableList<Any?>,
                    payload as Comparator<Any?>
                )
                list
            }
            else -> {
                val zipOperator = payload as ZipOperator
                // The zipper takes an array of sources, and here that array holds the single
                // input. A null result raises NullPointerException with the message below.
                val args = arrayOf<Any?>(input)
                val result = zipOperator.zipper.apply(args)
                Objects.requireNonNull(result, "The zipper returned a null value")
                result
            }
        }
    }

    override fun getLogger(loggerName: String?): Logger {
        // Names longer than 23 characters are shortened
        val name: String = if (loggerName == null) {
            "null"
        } else if (loggerName.length > 23) {
            abbreviate(loggerName)
        } else {
            loggerName
        }
        // Only instances built with type 21 hold this map.
        val loggerCache = payload as ConcurrentMap<String, Logger>
        var logger = loggerCache[name]
        if (logger == null) {
            val created = TagLogger()
            created.name = name
            // putIfAbsent settles races on the same name. If another thread stored a logger first,
            // that one is returned and the local TagLogger is discarded, so each name maps to one
            // logger.
            logger = loggerCache.putIfAbsent(name, created) ?: created
        }
        return logger
    }

    // Reduces each package segment to its first letter, marking dropped letters with '*'
    private fun abbreviate(s: String): String {
        // Example: "org.sample.services.Client" (26 chars) builds "o*.", "o*.s*.", "o*.s*.s*." and
        // then appends "Client", giving "o*.s*.s*.Client". For
        // "com.example.app.network.HttpClientFactory", the prefix "c*.e*.a*.n*." plus the 17-char
        // tail exceeds 23, so shortenName returns "HttpClientFactory".
        val length = s.length
        var start = 0
        val sb = StringBuilder(26)
        var nextIndex = 0
        while (true) {
            // The also block records the start of the current segment before the search for the
            // next dot begins from that same index.
            nextIndex = s.indexOf('.', nextIndex.also { start = it })
            if (nextIndex == -1) {
                // An empty builder means the name has no dot at all. A prefix plus the last
                // segment longer than 23 also defers to shortenName.
                if (sb.length == 0 || sb.length + (length - start) > 23) {
                    return shortenName(s)
                }
                sb.append(s, start, length)
                return sb.toString()
            }
            sb.append(s[start])
            // A one-letter segment keeps its letter with no '*', because nothing was dropped.
            if (nextIndex - start > 1) {
                sb.append('*')
            }
            sb.append('.')
            nextIndex++
            if (sb.length > 23) {
                return shortenName(s)
            }
        }
    }

    fun size(): Int {
        return when (kind) {
            // Kind 8 reports the byte count of a ByteString, and kind 9 reports the LruCache's own
            // size measure. Any other kind counts name/value pairs, with length / 2 rounding down,
            // so an odd trailing name is not counted.
            8 -> (payload as ByteString).size()
            9 -> (payload as LruCache<*, *>).size()
            else -> (payload as Array<String>).size / 2
        }
    }

    fun writeBool(fieldNumber: Int, value: Boolean) {
        (payload as CodedOutputStream).writeBool(fieldNumber, value)
    }

    fun writeBytes(fieldNumber: Int, value: ByteString) {
        (payload as CodedOutputStream).writeBytes(fieldNumber, value)
    }

    override fun getPort(): Int {
        val connector = payload as ChannelBuilder
        // Only the first two negotiation-type constants map to ports: ordinal 0 gives 443 and
        // ordinal 1 gives 80. Any other constant throws an AssertionError that names it.
        val negotiationType = connector.negotiationType
        val ordinal = negotiationType.ordinal
        return when (ordinal) {
            0 -> 443
            1 -> 80
            else -> throw AssertionError(
                "${negotiationType.name} not handled"
            )
        }
    }

    fun writeDouble(value: Double, fieldNumber: Int) {
        val output = payload as CodedOutputStream
        // The raw IEEE-754 bits are written as a fixed 64-bit field. writeFloat does the same with
        // 32 bits.
        output.writeFixed64(fieldNumber, java.lang.Double.doubleToRawLongBits(value))
    }

    fun writeInt32(fieldNumber: Int, value: Int) {
        (payload as CodedOutputStream).writeInt32(fieldNumber, value)
    }

    fun writeFixed32(fieldNumber: Int, value: Int) {
        (payload as CodedOutputStream).writeFixed32(fieldNumber, value)
    }

    fun writeFixed64(fieldNumber: Int, value: Long) {
        (payload as CodedOutputStream).writeFixed64(fieldNumber, value)
    }

    fun writeFloat(fieldNumber: Int, value: Float) {
        val output = payload as CodedOutputStream
        output.writeFixed32(fieldNumber, java.lang.Float.floatToRawIntBits(value))
    }

    fun writeGroup(fieldNumber: Int, schema: Schema, value: Any?) {
        val output = payload as CodedOutputStream
        val message = value as MessageLite?
        output.writeTag(fieldNumber, 3)
        schema.writeTo(output.wrapper, message)
        output.writeTag(fieldNumber, 4)
    }

    /**
     * A body moves into the URL instead of the stream. The bytes {1,2,3} base64-encode to "AQID",
     * so the path becomes "/" plus the full method name plus "?AQID", and the stream is flagged
     * useGet.
     */
    fun sendRequest(headers: RequestMetadata, body: ByteArray?) {
        TaskTracing.startTask()
        val stream = payload as ClientStreamSink
        var path = "/${stream.method.fullMethodName}"
        if (body != null) {
            stream.useGet = true
            val encoded = BaseEncoding.base64().encode(body)
            val sb = StringBuilder(path).append("?")
            sb.append(encoded)
            path = sb.toString()
        }
        try {
            // StreamState.start runs under the state's own lock. stopTask sits in finally, so the
            // traced task is closed even when start throws.
            synchronized(stream.state.lock) {
                StreamState.start(stream.state, headers, path)
            }
        } finally {
            TaskTracing.stopTask()
        }
    }

    fun writeEnum(fieldNumber: Int, value: Int) {
        (payload as CodedOutputStream).writeInt32(fieldNumber, value)
    }

    override fun construct(): Any {
        return try {
            (payload as Constructor<*>).newInstance()
        } catch (e: InstantiationException) {
            // Unwrapping the InvocationTargetException makes the reported cause the exception the
            // constructor itself threw.
            throw RuntimeException("Failed to invoke $payload with no args", e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException(
                "Failed to invoke $payload with no args",
                e.targetException
            )
        } catch (e: IllegalAccessException) {
            throw RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.9.1). " +
                    "Certain ReflectionAccessFilter features require Java >= 9 to work correctly. " +
                    "If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                e
            )
        }
    }

    fun writeUInt64(fieldNumber: Int, value: Long) {
        (payload as CodedOutputStream).writeUInt64(fieldNumber, value)
    }

    fun writeMessage(fieldNumber: Int, schema: Schema, value: Any?) {
        (payload as CodedOutputStream).writeMessage(
            fieldNumber,
            value as MessageLite?,
            schema
        )
    }

    override fun request(n: Long) {
        // Zero or negative demand is ignored. Otherwise the amount is added to the producer's
        // requested counter before drain runs, so drain sees the new demand.
        if (n > 0L) {
            RequestAccounting.addRequested((payload as DrainingProducer).requested, n)
            (payload as DrainingProducer).drain()
        }
    }

    /**
     * Signed fixed-width values share the unsigned fixed encoding, because the stored bits are
     * identical. writeSFixed64 works the same way.
     */
    fun writeSFixed32(fieldNumber: Int, value: Int) {
        (payload as CodedOutputStream).writeFixed32(fieldNumber, value)
    }

    fun writeSFixed64(fieldNumber: Int, value: Long) {
        (payload as CodedOutputStream).writeFixed64(fieldNumber, value)
    }

    // ZigZag encoding
    fun writeSInt32(fieldNumber: Int, value: Int) {
        (payload as CodedOutputStream).writeUInt32(fieldNumber, (value shr 31) xor (value shl 1))
    }

    // ZigZag encoding
    fun writeSInt64(fieldNumber: Int, value: Long) {
        (payload as CodedOutputStream).writeUInt64(fieldNumber, (value shr 63) xor (value shl 1))
    }

    fun writeUInt32(fieldNumber: Int, value: Int) {
        (payload as CodedOutputStream).writeUInt32(fieldNumber, value)
    }

    fun writeInt64(fieldNumber: Int, value: Long) {
        (payload as CodedOutputStream).writeUInt64(fieldNumber, value)
    }

    override fun toString(): String {
        // Kind 3 prints its URL and kind 4 its Field. Kind 13 falls through to one "name: value"
        // line per header pair, and any other kind uses the default Object text.
        if (kind != 3) {
            if (kind == 4) {
                return (payload as Field).toString()
            }
            if (kind != 13) {
                return super.toString()
            }
        } else {
            return (payload as URL).toString()
        }

        val buffer = StringBuilder()
        val count = size()
        var index = 0
        while (index < count) {
            val nameIndex = index * 2
            val keyValue = if (nameIndex >= 0) {
                val array = payload as Array<String>
                array.getOrNull(nameIndex)
            } else {
                null
            }
            buffer.append(keyValue)
            buffer.append(": ")

            val valueIndex = nameIndex + 1
            val actualValue = if (valueIndex >= 0) {
                val array = payload as Array<String>
                array.getOrNull(valueIndex)
            } else {
                null
            }
            buffer.append(actualValue)
            buffer.append("\n")
            index++
        }
        return buffer.toString()
    }

    // Delivers the latest value first, then drains values queued in the meantime
    override fun call(input: Any?) {
        val observer = input as SubjectObserver
        val manager = payload as SubscriptionManager
        val latest = manager.latest
        val unblocked: Boolean = synchronized(observer) {
            // Only the first call on an observer that is not already emitting gets through. It
            // claims emitting only when a latest value exists, so with no value nothing stays
            // locked.
            if (observer.first && !observer.emitting) {
                observer.first = false
                observer.emitting = latest != null
                true
            } else {
                false
            }
        }
        if (!unblocked || latest == null) {
            return
        }

        var emitFirst = true
        var pendingBatch: List<*>? = null
        var skipReset = false
        try {
            while (true) {
                skipReset = false
                val batch = pendingBatch
                if (batch != null) {
                    for (valueHolder in batch) {
                        if (valueHolder != null) {
                            NotificationDelivery.deliver(observer.actual, valueHolder)
                        }
                    }
                }
                if (emitFirst) {
                    NotificationDelivery.deliver(observer.actual, latest)
                }
                // Queued values are taken and cleared under the observer's lock. A null queue
                // clears emitting inside that same lock, so a concurrent emitter either queued
                // before this point or sees emitting already false.
                val queued: List<*>? = synchronized(observer) {
                    val next = observer.queue
                    observer.queue = null
                    if (next == null) {
                        observer.emitting = false
                    }
                    next
                }
                if (queued == null) {
                    // skipReset stops the finally block from locking again, because emitting was
                    // already cleared above. If a delivery throws, skipReset is false and finally
                    // clears emitting so later emitters are not blocked.
                    skipReset = true
                    return
                }
                pendingBatch = queued
                emitFirst = false
            }
        } finally {
            if (!skipReset) {
                synchronized(observer) {
                    observer.emitting = false
                }
            }
        }
    }

    override fun transform(input: Any?): Any {
        // Kind 23 ignores its input and returns a new Completion(1, null). Every other kind
        // subscribes the source on the default scheduler before handing it to the payload
        // transformer.
        return if (kind != 23) {
            val source = input as Stream
            val transformer = payload as Transformer
            val scheduler = Schedulers.defaultScheduler
            transformer.transform(Stream.create(SubscribeOnSource(source, scheduler, 1))) as Stream
        } else {
            input as Completion?
            Completion(1, null)
        }
    }

    fun toProto(): TraceMetric {
        val trace = payload as Trace
        val traceMetricBuilder = TraceMetric.newBuilder()
        traceMetricBuilder.setName(trace.name)
        traceMetricBuilder.setClientStartTimeUs(trace.startTime.micros)
        // Duration is measured in microseconds from the trace's start time to its end time.
        traceMetricBuilder.setDurationUs(trace.startTime.getDurationMicros(trace.endTime))

        for (counter in trace.counterList.values) {
            traceMetricBuilder.putCounter(counter.name, counter.count.get())
        }

        val traces = trace.subtraces
        if (!traces.isEmpty()) {
            for (subtrace in traces) {
                // Each subtrace is wrapped in a kind 2 adapter and converted recursively, so
                // nested subtraces become nested protos.
                traceMetricBuilder.addSubtrace(MetricsAdapter(2, subtrace).toProto())
            }
        }

        val customAttributes = trace.attributes
        // copyOnWrite runs before the builder's instance is changed directly, so a message built
        // earlier from this builder is not altered.
        traceMetricBuilder.copyOnWrite()
        TraceMetric.mutableCustomAttributes(traceMetricBuilder.instance)
            .putAll(customAttributes)

        // The session list is copied under its own lock and nulls are dropped. Sorting and proto
        // building then work on this snapshot outside the lock.
        val perfSessions = synchronized(trace.sessions) {
            val sessions = ArrayList<PerfSession>()
            for (session in trace.sessions) {
                if (session != null) {
                    sessions.add(session)
                }
            }
            Collections.unmodifiableList(sessions)
        }

        val sessionProtos = PerfSession.buildAndSort(perfSessions)
        // Sessions are added only when buildAndSort returns an array. A null result leaves the
        // proto with no sessions.
        if (sessionProtos != null) {
            val listValue = Arrays.asList(*(sessionProtos as Array<out PerfSessionMessage>))
            traceMetricBuilder.copyOnWrite()
            TraceMetric.addAllPerfSessions(traceMetricBuilder.instance, listValue)
        }

        return traceMetricBuilder.build()
    }

    companion object {
        @JvmStatic
        fun shortenName(s: String): String {
            var length = s.length
            val index = s.lastIndexOf('.')
            if (index != -1) {
                val tailLength = length - index - 1
                if (tailLength <= 23) {
                    return s.substring(index + 1)
                }
            }
            return "*${s.substring(length - 22)}"
        }
    }
}
