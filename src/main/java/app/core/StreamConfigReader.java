/*
 * Loads the whole stream into one JSONObject in the constructor and never reads it again, so
 * combine only walks an in-memory tree. open supplies a stream from the app's assets and returns
 * null on failure, which the constructor turns into an empty object.
 */
package app.core;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a JSON config (agconnect-services.json) from a stream at once, then answers values by
 * path: "/agcgw/url" is the "url" entry of the "agcgw" object. A missing path gives the fallback.
 */
public class StreamConfigReader implements StringCombiner {
    public final String packageName;
    public final JSONObject json;

    public StreamConfigReader(InputStream inputStream, String packageName) {
        this.packageName = packageName;
        JSONObject parsed = new JSONObject();
        if (inputStream != null) {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // read returns -1 at the end of the stream, which ends the loop; the stream is not
                // closed here, so closing it stays with the caller.
                for (int n; (n = inputStream.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                parsed = new JSONObject(out.toString("UTF-8"));
            } catch (Exception e) {
                // Any read error or JSON syntax error leaves json empty, so every later lookup
                // answers with its fallback.
                android.util.Log.e("StreamConfigReader", "config not readable: " + e);
            }
        }
        this.json = parsed;
    }

    @Override
    public String combine(String path, String fallback) {
        JSONObject node = json;
        // Example: "/agcgw/url" splits into "", "agcgw" and "url"; the leading empty part is
        // skipped, "agcgw" is descended into and "url" is read. A path of "" or "/" yields no
        // usable part and returns the fallback.
        String[] parts = path.split("/");
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].isEmpty()) {
                continue;
            }
            if (i == parts.length - 1) {
                Object value = node.opt(parts[i]);
                // Numbers and booleans come back as their text, so 5 becomes "5"; a nested object
                // comes back as its JSON text.
                return value == null || value == JSONObject.NULL ? fallback : String.valueOf(value);
            }
            // A middle part that is missing or is not an object ends the walk with the fallback.
            node = node.optJSONObject(parts[i]);
            if (node == null) {
                return fallback;
            }
        }
        return fallback;
    }

    @Override
    public String toString() {
        return "{packageName='" + packageName + "', json=" + json + "}";
    }

    static InputStream open(android.content.Context context, String name) {
        try {
            return context.getAssets().open(name);
        } catch (IOException e) {
            return null;
        }
    }
}
