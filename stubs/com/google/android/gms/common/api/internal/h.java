// Stand-in for play-services-base's RemoteCall under its obfuscated name (not served); compile-only, reached only by DelayedRunnable's RemoteCall role (library-internal).
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public interface h<A, R> {
    void b(A client, TaskCompletionSource<R> source) throws RemoteException;
}
