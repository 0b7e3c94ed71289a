// Stand-in for an AppLovin internal (not served); compile-only, reached only by library-internal roles of DispatchRunnable.
package com.applovin.impl.communicator;

import com.applovin.communicator.AppLovinCommunicatorMessage;

public class MessagingServiceImpl {
    public static void c(AppLovinCommunicatorMessage message) {
    }
}
