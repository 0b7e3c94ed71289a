// Stand-in for an AppLovin internal (not served); compile-only, reached only by library-internal roles of DispatchRunnable.
package com.applovin.communicator;

public class AppLovinCommunicatorMessage {
}
