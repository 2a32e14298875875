// Part of the stand-in for the app's remote API server: one incoming call, parsed.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query parameters, the body (JSON as map2RequestBody posts it, a form, or multipart with files),
 * path variables, the Authorization token and the user it belongs to.
 */
public class Request {

    /** A file part of a multipart body. */
    public static class Part {
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Part(String filename, String contentType, byte[] bytes) {
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method;
    public final String path;
    private final HttpExchange ex;
    private final Store store;
    private final Map<String, String> vars;
    private final Map<String, String> query = new LinkedHashMap<>();
    private final Map<String, String> form = new LinkedHashMap<>();
    private final Map<String, Part> files = new LinkedHashMap<>();
    private JsonObject json = new JsonObject();

    Request(HttpExchange ex, Map<String, String> vars, Store store) throws IOException {
        this.ex = ex;
        this.vars = vars;
        this.store = store;
        this.method = ex.getRequestMethod();
        this.path = ex.getRequestURI().getPath();
        parseForm(ex.getRequestURI().getRawQuery(), query);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (body.length == 0) return;
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("multipart/")) {
            parseMultipart(body, type);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(text, form);
        } else {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) json = e.getAsJsonObject();
        }
    }

    // ---- parameters

    /** A parameter from the JSON body, the form / multipart fields or the query, in that order. */
    public String param(String name) {
        JsonElement e = json.get(name);
        if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        if (form.containsKey(name)) return form.get(name);
        return query.get(name);
    }

    /** The parameter, trimmed, or "" when absent. */
    public String text(String name) {
        String v = param(name);
        return v == null ? "" : v.trim();
    }

    public int integer(String name, int dflt) {
        String v = text(name);
        try {
            return v.isEmpty() ? dflt : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw ApiServer.fail("参数错误: " + name);
        }
    }

    /** A JSON array of the body (e.g. couponIds), empty when absent. */
    public JsonArray array(String name) {
        JsonElement e = json.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    public boolean has(String name) {
        return json.has(name) || form.containsKey(name) || query.containsKey(name);
    }

    public JsonObject json() {
        return json;
    }

    public Map<String, String> query() {
        return query;
    }

    public Map<String, String> form() {
        return form;
    }

    public Part file(String name) {
        return files.get(name);
    }

    public Map<String, Part> files() {
        return files;
    }

    /** A {name} segment of the route's path. */
    public String pathVar(String name) {
        return vars.get(name);
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    // ---- the caller

    /** The token of the Authorization header: the app sends "bearer" + token with no space. */
    public String token() {
        String h = header("Authorization");
        if (h == null) return null;
        h = h.trim();
        if (h.regionMatches(true, 0, "bearer", 0, 6)) h = h.substring(6).trim();
        return h.isEmpty() ? null : h;
    }

    /** The user the token belongs to, or null. */
    public User user() {
        return store.userByToken(token());
    }

    /** The user, or the "token expired" reply when the call carries no valid token. */
    public User requireUser() {
        User u = user();
        if (u == null) throw ApiServer.noToken();
        return u;
    }

    // ---- parsing

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private void parseMultipart(byte[] body, String type) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = type.substring(b + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) boundary = boundary.substring(0, semi);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2; // past the boundary line's CRLF
            int next = indexOf(body, delim, start);
            if (next < 0 || start >= body.length) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2); // minus CRLF
            String name = headerParam(head, "name");
            String filename = headerParam(head, "filename");
            if (name != null) {
                if (filename != null) {
                    String ct = null;
                    for (String line : head.split("\r\n")) {
                        if (line.toLowerCase().startsWith("content-type:")) ct = line.substring(13).trim();
                    }
                    files.put(name, new Part(filename, ct, content));
                } else {
                    form.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        String k = "; " + key + "=\"";
        int i = head.indexOf(k);
        if (i < 0) return null;
        int end = head.indexOf('"', i + k.length());
        return end < 0 ? null : head.substring(i + k.length(), end);
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
