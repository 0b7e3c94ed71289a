// Stand-in for a compiler switch map of an OM-SDK-like device-type enum (not served); compile-only, reached only by library-internal roles of TypedWrapper.
package viewstate;

public class SwitchMaps {
    public static final int[] outputDeviceMap = new int[3];
}
