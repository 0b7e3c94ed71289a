// Stand-in for a GMS service client (not served); compile-only, reached only by DelayedRunnable's RemoteCall role (library-internal).
package service;

public class ServiceClient {
    public Object service;

    public Object getService() {
        return service;
    }
}
