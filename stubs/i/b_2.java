// Stand-in for appcompat's ActionMode under its obfuscated name (a() = finish()); compile-only, reached only by library-internal roles of ActionClickListener.
package i;

public abstract class b_2 {
    public abstract void a();
}
