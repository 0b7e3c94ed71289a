// Stand-in for GMS Api.Client (not served); compile-only, reached only by DelayedRunnable's RemoteCall role (library-internal).
package api;

public interface Client {
}
