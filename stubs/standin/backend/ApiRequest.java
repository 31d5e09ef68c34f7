/*
 * Stand-in for the app's backend (the real server can't be had): one HTTP request as the stand-in
 * server reads it (query, form and multipart bodies).
 */
package standin.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The parts of a request. Form bodies are kept as sent (encoded names and values) for the
 * signature check, and decoded for reading.
 */
final class ApiRequest {

    private static final int MAX_BODY = 32 * 1024 * 1024;

    final HttpExchange exchange;
    final String method;
    final String path;
    /** Query parameters, decoded once. */
    final Map<String, String> query = new LinkedHashMap<>();
    /** Form fields as they stand in the body: {encoded name, encoded value}. */
    final List<String[]> rawForm = new ArrayList<>();
    /** Text parts of a multipart body. */
    final Map<String, String> parts = new LinkedHashMap<>();
    /** File parts of a multipart body. */
    final Map<String, FilePart> files = new LinkedHashMap<>();
    /** Fields of the decrypted "content" of the sign-in calls, when there is one. */
    Map<String, String> content;

    ApiRequest(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod().toUpperCase(Locale.US);
        String rawPath = exchange.getRequestURI().getRawPath();
        this.path = decode(rawPath == null || rawPath.isEmpty() ? "/" : rawPath);
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String[] pair : splitPairs(rawQuery)) {
                query.put(decode(pair[0]), decode(pair[1]));
            }
        }
        if ("POST".equals(method) || "PUT".equals(method)) {
            byte[] body = readBody(exchange.getRequestBody());
            String type = header("Content-Type");
            type = type == null ? "" : type;
            if (type.toLowerCase(Locale.US).startsWith("multipart/")) {
                Multipart.parse(body, type, parts, files);
            } else if (body.length > 0) {
                rawForm.addAll(splitPairs(new String(body, Ciphers.UTF_8)));
            }
        }
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /**
     * True when the app added its "nonce" field to a form body. It does that by adding each field
     * of the built form once more through FormBody.Builder.add, which encodes the already encoded
     * text again; such values are decoded twice.
     */
    boolean isReencodedForm() {
        for (String[] pair : rawForm) {
            if ("nonce".equals(pair[0])) {
                return true;
            }
        }
        return false;
    }

    /**
     * A field by name: from the decrypted content first, then the form, the multipart text parts
     * and the query. Null when absent.
     */
    String param(String name) {
        if (content != null && content.containsKey(name)) {
            return content.get(name);
        }
        boolean twice = isReencodedForm();
        String value = null;
        for (String[] pair : rawForm) {
            if (name.equals(decode(pair[0]))) {
                value = twice ? decode(decode(pair[1])) : decode(pair[1]);
            }
        }
        if (value != null) {
            return value;
        }
        if (parts.containsKey(name)) {
            return parts.get(name);
        }
        return query.get(name);
    }

    String param(String name, String fallback) {
        String value = param(name);
        return value == null ? fallback : value;
    }

    long longParam(String name, long fallback) {
        String value = param(name);
        if (value == null) {
            return fallback;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(value.trim());
            } catch (NumberFormatException e2) {
                return fallback;
            }
        }
    }

    int intParam(String name, int fallback) {
        return (int) longParam(name, fallback);
    }

    double doubleParam(String name, double fallback) {
        String value = param(name);
        if (value == null) {
            return fallback;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * The parameters the app signed, as its BaseRequestBuilder.collectUrlParams (or, for
     * multipart uploads, MultipartRequests) gathered them: decoded query parameters; form fields
     * as they stand in the body, decoded once for the paths listed in decodedSignPaths; multipart
     * text parts.
     */
    Map<String, String> signedParams(boolean decodeForm) {
        Map<String, String> params = new HashMap<>();
        if ("GET".equals(method)) {
            params.putAll(query);
        } else if (!parts.isEmpty() || !files.isEmpty()) {
            params.putAll(parts);
        } else {
            for (String[] pair : rawForm) {
                params.put(pair[0], decodeForm ? decode(pair[1]) : pair[1]);
            }
        }
        return params;
    }

    /**
     * Decodes the "content" field of the sign-in calls with the session's shared key; false when
     * it is missing or not readable.
     */
    boolean decryptContent(byte[] sharedKey) {
        String encrypted = param("content");
        if (encrypted == null || sharedKey == null) {
            return false;
        }
        String plain = Ciphers.sessionDecrypt(sharedKey, encrypted);
        if (plain == null) {
            return false;
        }
        Map<String, String> fields = new LinkedHashMap<>();
        for (String[] pair : splitPairs(plain)) {
            fields.put(decode(pair[0]), decode(pair[1]));
        }
        content = fields;
        return true;
    }

    static List<String[]> splitPairs(String text) {
        List<String[]> pairs = new ArrayList<>();
        if (text == null || text.isEmpty()) {
            return pairs;
        }
        for (String item : text.split("&")) {
            if (item.isEmpty()) {
                continue;
            }
            int eq = item.indexOf('=');
            if (eq < 0) {
                pairs.add(new String[]{item, ""});
            } else {
                pairs.add(new String[]{item.substring(0, eq), item.substring(eq + 1)});
            }
        }
        return pairs;
    }

    static String decode(String text) {
        if (text == null) {
            return null;
        }
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
            if (out.size() > MAX_BODY) {
                throw new IOException("request body too large");
            }
        }
        return out.toByteArray();
    }

    static final class FilePart {
        final String fileName;
        final String contentType;
        final byte[] data;

        FilePart(String fileName, String contentType, byte[] data) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }
}
