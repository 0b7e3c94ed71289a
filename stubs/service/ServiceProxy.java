// Stand-in for a GMS binder proxy (not served); compile-only, reached only by DelayedRunnable's RemoteCall role (library-internal).
package service;

import android.os.IBinder;

public class ServiceProxy {
    public String descriptor;
    public IBinder remote;
}
