// Stand-in for a GMS safe-parcelable request (not served); compile-only, reached only by DelayedRunnable's RemoteCall role (library-internal).
package common;

import android.os.Parcel;

public interface ParcelableRequest {
    void writeToParcel(Parcel parcel, int flags);
}
