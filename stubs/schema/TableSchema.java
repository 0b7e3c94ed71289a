// Stand-in for Room's TableInfo (not served); compile-only, reached only by DelayedRunnable's companion (library-internal, no caller).
package schema;

import java.util.Map;
import java.util.Set;

import sqlite.Database;

public class TableSchema {
    public final String name;
    public final Map<String, TableColumn> columns;
    public final Set<TableForeignKey> foreignKeys;
    public final Set<TableIndex> indices;

    public TableSchema(String name, Map<String, TableColumn> columns, Set<TableForeignKey> foreignKeys, Set<TableIndex> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /**
     * Always throws here, while Room's TableInfo.read builds this from the database's table
     * metadata.
     */
    public static TableSchema read(Database db, String tableName) {
        throw new UnsupportedOperationException("reading a table schema is not available");
    }
}
