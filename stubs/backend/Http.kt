// Backend stand-in: request parsing, routing and JSON helpers of the in-memory commerce server.
package backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.net.URLDecoder
import java.util.Locale

/** One HTTP request as the routes see it: path parameters, query, form fields and JSON body. */
class Req(val method: String, val site: String, val path: List<String>, raw: RecordedRequest) {
    val params = HashMap<String, String>()
    val query: Map<String, String> = raw.requestUrl?.let { u ->
        u.queryParameterNames.associateWith { u.queryParameter(it) ?: "" }
    } ?: emptyMap()
    val body: String = raw.body.clone().readUtf8()
    val form: Map<String, String> by lazy {
        if (body.isBlank() || body.trimStart().let { it.startsWith("{") || it.startsWith("[") }) emptyMap()
        else body.split('&').filter { it.isNotEmpty() }.associate {
            val kv = it.split('=', limit = 2)
            dec(kv[0]) to dec(kv.getOrElse(1) { "" })
        }
    }
    val json: JsonObject by lazy {
        runCatching { Json.parseToJsonElement(body) as JsonObject }.getOrElse { JsonObject(emptyMap()) }
    }
    /** The server's own base URL as the client reached it, for links the answers carry. */
    val base: String = raw.requestUrl?.let { "${it.scheme}://${it.host}:${it.port}/" } ?: ""
    val bearer: String? = raw.getHeader("Authorization")?.replace(Regex("^bearer ", RegexOption.IGNORE_CASE), "")?.trim()

    fun p(name: String) = params[name] ?: ""
    fun q(name: String): String? = query[name]?.takeIf { it.isNotEmpty() }
    fun str(o: JsonObject?, name: String): String? = (o?.get(name) as? JsonPrimitive)?.contentOrNull
    fun any(name: String): String? = q(name) ?: form[name] ?: str(json, name)

    companion object {
        fun dec(s: String): String = URLDecoder.decode(s, "UTF-8")
    }
}

/** An error the routes raise; the server answers it in the backend's error list shape. */
class ApiError(val status: Int, val type: String, override val message: String) : RuntimeException(message)

fun fail(status: Int, type: String, message: String): Nothing = throw ApiError(status, type, message)

class Route(val method: String, val pattern: List<String>, val handler: (Req) -> Any?)

class Router {
    private val routes = ArrayList<Route>()

    fun on(method: String, pattern: String, handler: (Req) -> Any?) {
        routes += Route(method, pattern.split('/').filter { it.isNotEmpty() }, handler)
    }

    /** Finds the route whose pattern matches the path; literal segments win over parameters. */
    fun find(req: Req): Route? = routes.filter { it.method == req.method && matches(it.pattern, req.path) }
        .maxByOrNull { r -> r.pattern.count { !it.startsWith("{") } }
        ?.also { r -> r.pattern.forEachIndexed { i, s -> if (s.startsWith("{")) req.params[s.trim('{', '}')] = req.path[i] } }

    /** Like [find], but the pattern may match the path's tail (services whose base URL carries its own prefix). */
    fun findTail(req: Req): Route? = routes.filter { it.method == req.method && req.path.size >= it.pattern.size &&
        matches(it.pattern, req.path.takeLast(it.pattern.size)) }.maxByOrNull { it.pattern.size }
        ?.also { r -> val tail = req.path.takeLast(r.pattern.size); r.pattern.forEachIndexed { i, s -> if (s.startsWith("{")) req.params[s.trim('{', '}')] = tail[i] } }

    private fun matches(pattern: List<String>, path: List<String>) =
        pattern.size == path.size && pattern.indices.all { pattern[it].startsWith("{") || pattern[it] == path[it] }
}

/** Turns plain values (maps, lists, strings, numbers) into JSON. */
fun j(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.filter { it.value != null }.associate { it.key.toString() to j(it.value) })
    is Iterable<*> -> JsonArray(v.map { j(it) })
    else -> JsonPrimitive(v.toString())
}

/** A JSON object of the given fields, leaving out null ones. */
fun obj(vararg fields: Pair<String, Any?>): JsonObject =
    JsonObject(fields.filter { it.second != null }.associate { it.first to j(it.second) })

fun errors(type: String, message: String) = obj("errors" to listOf(obj("type" to type, "message" to message)))

fun json(status: Int, body: Any?): MockResponse = MockResponse().setResponseCode(status)
    .setHeader("Content-Type", "application/json; charset=utf-8").setBody(j(body).toString())

fun r2(v: Double) = Math.round(v * 100) / 100.0

fun JsonObject.s(name: String): String? = (this[name] as? JsonPrimitive)?.contentOrNull
fun JsonObject.o(name: String): JsonObject? = this[name] as? JsonObject
fun JsonObject.a(name: String): List<JsonObject> = (this[name] as? JsonArray)?.filterIsInstance<JsonObject>() ?: emptyList()
fun JsonObject.d(name: String): Double? = (this[name] as? JsonPrimitive)?.contentOrNull?.toDoubleOrNull()
fun JsonObject.i(name: String): Int? = (this[name] as? JsonPrimitive)?.contentOrNull?.toDoubleOrNull()?.toInt()
fun JsonObject.b(name: String): Boolean? = (this[name] as? JsonPrimitive)?.contentOrNull?.toBooleanStrictOrNull()
fun JsonElement.str(): String? = (this as? JsonPrimitive)?.jsonPrimitive?.contentOrNull

fun fmt(currency: String, v: Double) = String.format(Locale.US, "%s %.2f", currency, v)
