// Stand-in for emoji2's MetadataListReader (package-private, no public route); compile-only, reached only by library-internal roles of DispatchRunnable.
package metadata;

import java.nio.ByteBuffer;

public class MetadataReader {
    /**
     * Always throws here, unlike emoji2's MetadataListReader, which parses the buffer.
     */
    public static Object read(ByteBuffer buffer) {
        throw new UnsupportedOperationException("emoji metadata reading is not available");
    }
}
