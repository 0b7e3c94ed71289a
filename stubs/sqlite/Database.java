// Stand-in for SupportSQLiteDatabase (not served); compile-only, reached only by DelayedRunnable's companion (library-internal, no caller).
package sqlite;

public interface Database {
    void execute(String sql);
}
