// Stand-in for Room's TableInfo.Index (not served); compile-only, reached only by DelayedRunnable's companion (library-internal, no caller).
package schema;

import java.util.List;

public class TableIndex {
    public final String name;
    public final List<String> columns;
    public final boolean unique;

    public TableIndex(String name, List<String> columns, boolean unique) {
        this.name = name;
        this.columns = columns;
        this.unique = unique;
    }
}
