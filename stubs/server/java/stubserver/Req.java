// Stand-in for the app's backend: one parsed request (query, form fields, multipart files, token).
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Req {
    public final Map<String, String> params = new LinkedHashMap<>();
    /** Uploaded files: field name, file name and bytes, in the order sent. */
    public final List<Object[]> files = new ArrayList<>();
    public final String token;
    /** The "msg" of a successful answer; a handler may set it. */
    public String message;
    private final ApiServer server;

    Req(ApiServer server, HttpExchange ex, byte[] body) {
        this.server = server;
        parse(ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).trim());
        } else if (body.length > 0) {
            parse(new String(body, StandardCharsets.UTF_8));
        }
        String t = ex.getRequestHeaders().getFirst("token");
        if ((t == null || t.isEmpty()) && params.containsKey("token")) {
            t = params.get("token");
        }
        token = t == null ? "" : t;
    }

    private void parse(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void multipart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(headers, "name");
            String file = attr(headers, "filename");
            if (name == null) continue;
            if (file != null) {
                files.add(new Object[]{name, file, content.getBytes(StandardCharsets.ISO_8859_1)});
            } else {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String headers, String key) {
        int i = headers.indexOf(key + "=\"");
        if (i < 0) return null;
        int start = i + key.length() + 2;
        return headers.substring(start, headers.indexOf('"', start));
    }

    public String get(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    public int getInt(String name, int fallback) {
        try {
            return Integer.parseInt(get(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The field, or the failure answer with the given message when it is empty. */
    public String need(String name, String msg) {
        String v = get(name).trim();
        if (v.isEmpty()) throw new ApiServer.ApiError(0, msg);
        return v;
    }

    /** The signed-in student or company account; -5 when the token is missing or unknown. */
    public Map<String, Object> account() {
        Map<String, Object> a = server.store.tokens.get(token);
        if (a == null) throw new ApiServer.ApiError(-5, "登录已过期，请重新登录");
        return a;
    }

    /** Page rows of a list by the app's "page" (from 1) and "count"/"limit"/"page_size" (default 10). */
    public <T> List<T> page(List<T> all) {
        int page = Math.max(1, getInt("page", 1));
        int size = getInt("count", getInt("limit", getInt("page_size", getInt("pagesize", 10))));
        if (size <= 0) size = 10;
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
