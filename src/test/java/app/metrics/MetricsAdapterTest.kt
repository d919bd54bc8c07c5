/*
 * Exercises MetricsAdapter across unrelated roles chosen by what it wraps, usually an integer
 * selector plus a payload. The roles are logger naming, function application, payload size and
 * text, protobuf writing, port and request handling, reflective construction, reactive demand and
 * scheduling, trace conversion and cache sizing. Checks compare returned values, mutated payload
 * state, and exceptions with their messages, caught through the local thrown helper.
 */
package app.metrics

import actions.Action
import actions.Transformer
import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.util.LruCache
import com.google.firebase.perf.metrics.Timer
import com.google.firebase.perf.metrics.Trace
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.MessageLite
import com.google.protobuf.Schema
import combiners.PairCombiner
import counters.TraceCounter
import entries.NamedEntry
import entryvalues.EntryValue
import functions.MapFunction
import httpheaders.HeadersBuilder
import imagecache.MemoryLruCache
import okhttptransport.ChannelBuilder
import okhttptransport.ClientStreamSink
import okhttptransport.NegotiationType
import okhttptransport.StreamState
import operators.DrainingProducer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import perfmetrics.PerfSessionMessage
import reactive.Completion
import reactive.Stream
import rpc.MethodDescriptor
import rpc.RequestMetadata
import sessions.PerfSession
import subjects.SubjectObserver
import subjects.SubscriptionManager
import tracing.TaskTracing
import zip.ZipOperator
import java.io.ByteArrayOutputStream
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Robolectric supplies working Android classes such as Bitmap, LruCache and a shadowed activity
 * manager on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class MetricsAdapterTest {
    /**
     * Returns the exception if it is an E and rethrows any other one. fail throws when nothing is
     * thrown; the trailing throw only gives that path a type for the compiler.
     */
    private inline fun <reified E : Throwable> thrown(block: () -> Unit): E {
        try { block() } catch (e: Throwable) { if (e is E) return e; throw e }
        fail("nothing thrown"); throw AssertionError()
    }

    @Test
    fun getLoggerSharesOneAbbreviatedLoggerPerName() {
        val factory = MetricsAdapter(21, 0)
        // A repeated name yields the same instance, and a null name yields a logger named "null".
        assertSame(factory.getLogger("short"), factory.getLogger("short"))
        assertEquals("short", factory.getLogger("short").name)
        assertEquals("null", factory.getLogger(null).name)
        // Each expected name is at most 23 characters. The 26-character name shortens each package
        // to its initial plus '*' (15 characters). With ClientForLongNames even that form is 27,
        // so only the class name is kept. The 30-character dotless name keeps its last 22
        // characters after a leading '*'.
        assertEquals("c*.e*.n*.Client", factory.getLogger("com.example.network.Client").name)
        assertEquals("ClientForLongNames", factory.getLogger("com.example.network.ClientForLongNames").name)
        assertEquals("*ijklmnopqrstuvwxyz0123", factory.getLogger("abcdefghijklmnopqrstuvwxyz0123").name)
    }

    @Test
    fun applyMapsPairsSortsAndZips() {
        val value = object : EntryValue {}
        // Selector 14 with a PairCombiner turns a two-element array into a NamedEntry and rejects
        // any other size with this message.
        assertEquals(NamedEntry("n", value), MetricsAdapter(14, object : PairCombiner {}).apply(arrayOf("n", value)))
        assertEquals("Array of size 2 expected but got 1",
            thrown<IllegalArgumentException> { MetricsAdapter(14, object : PairCombiner {}).apply(arrayOf("n")) }.message)
        val list = mutableListOf(3, 1, 2)
        // Selector 15 with a comparator sorts the list in place and returns that same list.
        assertSame(list, MetricsAdapter(15, naturalOrder<Int>()).apply(list))
        assertEquals(listOf(1, 2, 3), list)
        // The zipper receives its input wrapped in a one-element array and returns "a!"; a null
        // result is refused with a NullPointerException.
        assertEquals("a!", MetricsAdapter(0, ZipOperator(MapFunction { "${(it as Array<*>).single()}!" })).apply("a"))
        assertEquals("The zipper returned a null value",
            thrown<NullPointerException> { MetricsAdapter(0, ZipOperator(MapFunction { null })).apply("a") }.message)
    }

    @Test
    fun sizeAndToStringOfTheirPayloads() {
        assertEquals(5, MetricsAdapter(8, ByteString(ByteArray(5))).size())
        // Built from a 1 MiB byte budget alone. Its size is the bytes of the cached bitmaps: 4 x 4
        // ARGB_8888 pixels at 4 bytes each is 64.
        val cache = MetricsAdapter(1 shl 20)
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        (cache.payload as MemoryLruCache).put("a", bitmap)
        assertEquals(bitmap.byteCount, cache.size())
        // Names and values alternate, so the unpaired trailing "C" counts toward neither size nor
        // text: 2 headers, each printed as name, colon, value and newline.
        val headers = MetricsAdapter(HeadersBuilder().apply { namesAndValues += listOf("A", "1", "B", "2", "C") })
        assertEquals(2, headers.size())
        assertEquals("A: 1\nB: 2\n", headers.toString())
        assertEquals("http://host/p", MetricsAdapter(3, URL("http://host/p")).toString())
        val field = Timer::class.java.getDeclaredField("micros")
        assertEquals(field.toString(), MetricsAdapter(4, field).toString())
    }

    @Test
    fun writerPutsProtobufWireFormatOnTheStream() {
        val out = ByteArrayOutputStream()
        val writer = MetricsAdapter(CodedOutputStream(out))
        // The nested body written for both the message and the group is one int32 field 1 holding
        // 1.
        val schema = Schema { w, _ -> (w as MetricsAdapter).writeInt32(1, 1) }
        val message = object : MessageLite {}
        writer.writeInt32(1, 150); writer.writeInt64(1, 300); writer.writeEnum(1, 2)
        writer.writeUInt32(2, -1); writer.writeUInt64(2, 1); writer.writeSInt32(3, -1); writer.writeSInt64(3, -2)
        writer.writeBool(4, true); writer.writeFixed32(5, 1); writer.writeSFixed32(5, -2); writer.writeFloat(5, 1f)
        writer.writeFixed64(6, 1); writer.writeSFixed64(6, -2); writer.writeDouble(1.0, 6)
        writer.writeBytes(7, ByteString(byteArrayOf(1, 2))); writer.writeMessage(8, schema, message)
        writer.writeGroup(9, schema, message)
        // The expected bytes are each field's tag-and-value encoding concatenated in call order,
        // with the message length-prefixed and the group closed by its end tag.
        assertEquals("089601" + "08ac02" + "0802" + "10ffffffff0f" + "1001" + "1801" + "1803" +
            "2001" + "2d01000000" + "2dfeffffff" + "2d0000803f" + "310100000000000000" + "31feffffffffffffff" +
            "31000000000000f03f" + "3a020102" + "42020801" + "4b08014c",
            out.toByteArray().joinToString("") { "%02x".format(it) })
    }

    @Test
    fun portByNegotiationAndRequestStartsTheStream() {
        // The port follows the negotiation type: 443 for TLS and 80 for plaintext; the upgrade
        // type gets an AssertionError with this message.
        assertEquals(443, MetricsAdapter(ChannelBuilder(NegotiationType.TLS)).getPort())
        assertEquals(80, MetricsAdapter(ChannelBuilder(NegotiationType.PLAINTEXT)).getPort())
        assertEquals("PLAINTEXT_UPGRADE not handled",
            thrown<AssertionError> { MetricsAdapter(ChannelBuilder(NegotiationType.PLAINTEXT_UPGRADE)).getPort() }.message)

        val headers = RequestMetadata()
        val get = ClientStreamSink(MethodDescriptor("svc/Call"), StreamState())
        // With a payload, the sink is told to use GET and the bytes go into a query after the
        // method name; the same metadata object is handed on.
        MetricsAdapter(0, get).sendRequest(headers, byteArrayOf(1, 2, 3))
        assertTrue(get.useGet)
        assertEquals("/svc/Call?AQID", get.state.path)
        assertSame(headers, get.state.headers)
        val post = ClientStreamSink(MethodDescriptor("svc/Call"), StreamState())
        // A null payload means POST, and the path is '/' plus the method name.
        MetricsAdapter(0, post).sendRequest(headers, null)
        assertFalse(post.useGet)
        assertEquals("/svc/Call", post.state.path)
        // A failing start still closes the trace task.
        thrown<IllegalStateException> { MetricsAdapter(0, post).sendRequest(headers, null) }
        assertEquals(0, TaskTracing.open)
    }

    abstract class Abstract
    class Throwing { init { throw IllegalStateException("boom") } }
    class Hidden private constructor()

    @Test
    fun constructUsesTheConstructor() {
        /**
         * Constructor payloads are invoked with no arguments. Failures arrive wrapped in a
         * RuntimeException whose cause is the constructor's own exception ("boom"), an
         * InstantiationException or an IllegalAccessException.
         */
        assertTrue(MetricsAdapter(0, StringBuilder::class.java.getConstructor()).construct() is StringBuilder)
        assertEquals("boom", thrown<RuntimeException> {
            MetricsAdapter(0, Throwing::class.java.getConstructor()).construct() }.cause!!.message)
        assertTrue(thrown<RuntimeException> {
            MetricsAdapter(0, Abstract::class.java.getConstructor()).construct() }.cause is InstantiationException)
        assertTrue(thrown<RuntimeException> {
            MetricsAdapter(0, Hidden::class.java.getDeclaredConstructor()).construct() }.cause is IllegalAccessException)
    }

    @Test
    fun reactiveDemandSubjectAndSubscribeOn() {
        val got = ArrayList<Any?>()
        val producer = MetricsAdapter(0, DrainingProducer(listOf(1, 2, 3).iterator(), Action { got += it }))
        // A negative demand delivers nothing, while a demand of 2 drains exactly the first two
        // items.
        producer.request(-1)
        assertEquals(emptyList<Any>(), got)
        producer.request(2)
        assertEquals(listOf(1, 2), got)

        got.clear()
        lateinit var observer: SubjectObserver
        // lateinit lets the action refer to its own observer: on "latest" it queues q1, null and
        // q2 while that first delivery is still running.
        observer = SubjectObserver(Action { got += it; if (it == "latest") observer.queue = mutableListOf("q1", null, "q2") })
        val subject = MetricsAdapter(0, SubscriptionManager("latest"))
        subject.call(observer)
        // The queued items follow the latest value, the null entry is not delivered, and emitting
        // is false once the call returns.
        assertEquals(listOf("latest", "q1", "q2"), got)
        assertFalse(observer.emitting)
        subject.call(observer)
        assertEquals(3, got.size)

        // The source emits the name of the thread it is subscribed on, so the subscriber learns
        // where the subscription ran.
        val source = Stream.create(Action { (it as Action).call(Thread.currentThread().name) })
        val done = CountDownLatch(1)
        var thread: Any? = null
        (MetricsAdapter(0, Transformer { it!! }).transform(source) as Stream).subscribe(Action { thread = it; done.countDown() })
        // Waits up to five seconds; thread is written on the other thread and read here only after
        // the latch opens.
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertTrue(thread.toString().startsWith("RxComputation"))
        assertTrue(MetricsAdapter(23, null).transform(null) is Completion)
    }

    @Test
    fun toProtoCopiesTheTrace() {
        val trace = Trace("outer", Timer(1000), Timer(4000)).apply {
            counterList["hits"] = TraceCounter("hits").apply { count.set(3) }
            subtraces += Trace("inner", Timer(2000), Timer(2500))
            attributes["k"] = "v"
            sessions += listOf(PerfSession("a", false), null, PerfSession("b", true))
        }
        val metric = MetricsAdapter(2, trace).toProto()
        assertEquals("outer", metric.name)
        assertEquals(1000, metric.clientStartTimeUs)
        // Duration is end minus start: 4000 - 1000 = 3000 microseconds. The subtrace gives 2500 -
        // 2000 = 500.
        assertEquals(3000, metric.durationUs)
        assertEquals(mapOf("hits" to 3L), metric.counters)
        assertEquals(500, metric.subtraces.single().durationUs)
        assertEquals("inner", metric.subtraces.single().name)
        assertTrue(metric.subtraces.single().perfSessions.isEmpty())
        assertEquals(mapOf("k" to "v"), metric.customAttributes)
        // The null session is dropped, and the expected list has b before a.
        assertEquals(listOf(PerfSessionMessage("b", true), PerfSessionMessage("a", false)), metric.perfSessions)
    }

    @Test
    fun contextSizesTheCacheAtASeventhOfTheMemoryClass() {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(manager).setMemoryClass(256)
        // With a memory class of 256, 256 x 1048576 / 7 = 38347922.28..., truncated to 38347922
        // bytes.
        assertEquals(38347922, (MetricsAdapter(context).payload as LruCache<*, *>).maxSize())
        context.applicationInfo.flags = context.applicationInfo.flags or ApplicationInfo.FLAG_LARGE_HEAP
        // With the large-heap flag set, the large memory class replaces the normal one in the same
        // formula.
        assertEquals((manager.largeMemoryClass * 1048576L / 7).toInt(), (MetricsAdapter(context).payload as LruCache<*, *>).maxSize())
    }
}
