/*
 * Builds and runs a single HTTPS GET. The constructor takes a base URL and query parameters, and
 * addHeader collects headers and returns the same request for chaining. execute appends the query,
 * connects, reads the whole body as UTF-8 and returns it with the status code, closing the stream
 * and the connection both on success and when any step throws. The URL is logged under the
 * Crashlytics tag at verbose level.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.network.HttpResponse;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class HttpGetRequest
{
    public final String baseUrl;
    public final Map<String, String> params;
    /**
     * Raw map of header names to values; addHeader writes to it and execute copies each entry onto
     * the connection.
     */
    public final HashMap headers;
    
    public HttpGetRequest(final String baseUrl, final Map<String, String> params) {
        this.baseUrl = baseUrl;
        this.params = params;
        this.headers = new HashMap<>();
    }
    
    public final HttpGetRequest addHeader(final String name, final String value) {
        // A repeated name replaces the earlier value, because this is a map.
        this.headers.put(name, value);
        return this;
    }
    
    public final HttpResponse execute() throws IOException {
        String body = null;
        InputStream inputStream = null;
        HttpsURLConnection connection = null;
        int responseCode;
        try {
            final String url = this.appendQuery(this.baseUrl, this.params);
            final String message = "GET Request URL: " + url;
            // Level 2 is Log.VERBOSE, so the URL is logged only when verbose logging is enabled
            // for this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            // The cast needs an https URL; a plain http base URL makes it throw
            // ClassCastException.
            connection = (HttpsURLConnection) new URL(url).openConnection();
            // Both the connect and the read wait are limited to 10 seconds.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (final Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
                connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            connection.connect();
            responseCode = connection.getResponseCode();
            // For error status codes HttpURLConnection throws IOException here, so the catch block
            // runs and no response object is returned.
            inputStream = connection.getInputStream();
            if (inputStream != null) {
                final Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                final char[] buffer = new char[8192];
                final StringBuilder sb = new StringBuilder();
                // Reads in 8192-char chunks until read returns -1, appending only the characters
                // actually read.
                while (true) {
                    final int read = reader.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    sb.append(buffer, 0, read);
                }
                body = sb.toString();
            }
        }
        catch (Throwable t) {
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
            throw t;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        // The connection is non-null here, because reaching this line means openConnection
        // succeeded.
        connection.disconnect();
        return new HttpResponse(responseCode, body);
    }
    
    public final String appendQuery(final String s, final Map<String, String> map) {
        // An empty map returns the base URL unchanged; the iterator.next call below also needs at
        // least one entry.
        if (map.isEmpty()) {
            return s;
        }
        final StringBuilder sb = new StringBuilder();
        final Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
        final Map.Entry<String, String> first = iterator.next();
        // Null values become empty, so {a=1, b=null} gives "a=1&b="; keys and values are not
        // URL-encoded.
        sb.append(first.getKey() + "=" + (first.getValue() != null ? first.getValue() : ""));
        while (iterator.hasNext()) {
            final Map.Entry<String, String> entry = iterator.next();
            sb.append("&" + entry.getKey() + "=" + (entry.getValue() != null ? entry.getValue() : ""));
        }
        final String query = sb.toString();
        if (query.isEmpty()) {
            return s;
        }
        // When the base already has a query, the parameters are joined with "&" unless the base
        // already ends with one. For example, "x?y=1" plus "a=1" gives "x?y=1&a=1".
        if (s.contains("?")) {
            return s + (!s.endsWith("&") ? "&" + query : query);
        }
        return s + "?" + query;
    }
}
