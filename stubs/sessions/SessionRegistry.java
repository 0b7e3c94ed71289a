// Stand-in for an OM-SDK-like session registry (not served); compile-only, reached only by library-internal roles of TypedWrapper.
package sessions;

import java.util.ArrayList;

import adsession.TrackedSession;

public class SessionRegistry {
    public static SessionRegistry instance;
    public final ArrayList<TrackedSession> sessions = new ArrayList<>();
}
