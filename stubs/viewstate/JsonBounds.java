// Stand-in for an OM-SDK-like view-bounds helper (not served); compile-only, reached only by library-internal roles of TypedWrapper.
package viewstate;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonBounds {
    public static JSONObject create(int x, int y, int width, int height) {
        JSONObject bounds = new JSONObject();
        try {
            bounds.put("x", x);
            bounds.put("y", y);
            bounds.put("width", width);
            bounds.put("height", height);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return bounds;
    }
}
