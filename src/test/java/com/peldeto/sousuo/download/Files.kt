/*
 * Runs an HTTP server on a free loopback port for tests to use as a download source. Each request
 * runs on a pool thread in serve. It finds the file by the last path segment, records the Range
 * header in ranges, then writes the body in chunks whose size and pace depend on hold. The test
 * thread and the server threads share ranges and hold, so the list is thread-safe and the field
 * volatile. release lifts the hold, and a trickling body then finishes at full speed.
 */
package com.peldeto.sousuo.download

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/**
 * Serves [files] by name on 127.0.0.1 as a download server does: Content-Length always, a Range request answered
 * with 206 and Content-Range, each after 200 ms (the network's latency: the app's main thread takes the download's
 * size before its bytes come, as on a device). Past byte [hold] a body trickles (1 KB each 100 ms) until [release].
 */
class FileServer(private val files: Map<String, ByteArray>) {
    /** The Range header of each request, "" when none. */
    val ranges = CopyOnWriteArrayList<String>()

    /**
     * Tests lower this while a body is being served; volatile lets a serving thread see the change
     * and the later release mid-response.
     */
    @Volatile
    var hold = Long.MAX_VALUE

    /**
     * Port 0 lets the system pick a free port, which url reads back. The cached pool gives each
     * request its own thread, so one held body does not block other requests.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { serve(it) }
        executor = Executors.newCachedThreadPool()
        start()
    }

    /**
     * Only the last path segment is used to pick the file, so the "/files/" prefix is not checked.
     */
    fun url(name: String) = "http://127.0.0.1:${server.address.port}/files/$name"

    fun release() {
        hold = Long.MAX_VALUE
    }

    fun stop() = server.stop(0)

    private fun serve(exchange: HttpExchange) = exchange.use {
        // An unknown name gets 404 with length -1, meaning no body.
        val body = files[it.requestURI.path.substringAfterLast('/')] ?: return it.sendResponseHeaders(404, -1)
        val range = it.requestHeaders.getFirst("Range")
        ranges += range ?: ""
        // Range "bytes=500-999" gives from 500 and to 999. An open end such as "bytes=500-" makes
        // to the last byte.
        val bounds = range?.removePrefix("bytes=")?.split("-")
        val from = bounds?.get(0)?.toLong() ?: 0L
        val to = bounds?.get(1)?.takeIf { end -> end.isNotEmpty() }?.toLong() ?: (body.size - 1L)
        Thread.sleep(200)
        it.responseHeaders.add("Accept-Ranges", "bytes")
        if (range != null) it.responseHeaders.add("Content-Range", "bytes $from-$to/${body.size}")
        // The declared length covers from..to inclusive: 500-999 gives 500 bytes.
        it.sendResponseHeaders(if (range != null) 206 else 200, to - from + 1)
        try {
            var at = from
            while (at <= to) {
                if (at >= hold) Thread.sleep(100)
                // Takes the smallest of the range end, the chunk size (8 KB before hold, 1 KB past
                // it) and hold itself, so the fast phase stops exactly at hold. With hold 10000
                // and a range of 0-19999, the chunks end at 8192 and then 10000, and after that
                // every 100 ms at 11024, 12048 and so on.
                val end = minOf(to + 1, at + if (at >= hold) 1024 else 8192, if (at < hold) hold else to + 1)
                it.responseBody.write(body, at.toInt(), (end - at).toInt())
                it.responseBody.flush()
                at = end
            }
        } catch (e: IOException) {
            // the app dropped the connection (pause, delete)
        }
    }
}
