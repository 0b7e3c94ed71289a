// Stand-in for an OM-SDK-like view walker (not served); compile-only, reached only by library-internal roles of TypedWrapper.
package walker;

import android.view.View;

import org.json.JSONObject;

import traversal.TraversalCallback;

public interface ViewWalker extends TraversalCallback {
    void visit(View view, Object processor, JSONObject state, boolean isMain);
}
