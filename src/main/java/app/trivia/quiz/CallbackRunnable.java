package app.trivia.quiz;

import C1.j_2;

import billing.BillingManager;
import billing.BillingResponse;
import billing.LogEvents;

import callbacks.ConsumeListener;

import params.TokenParams;

/**
 * Timeout of a consume (kind 9) or acknowledge (kind 12) call started with executeAsync. It logs
 * the timeout and reports it, with the token for a consume, the same way the not-ready branches of
 * HintsBillingListener and BillingListener report theirs.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final BillingManager client;
    public final Object listener;
    public final TokenParams params;
    public final boolean flag;

    public CallbackRunnable(int kind, BillingManager client, Object listener, TokenParams params, boolean flag) {
        this.kind = kind;
        this.client = client;
        this.listener = listener;
        this.params = params;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Code -3 with this message is the one timeout result both branches report.
        BillingResponse timeout = new BillingResponse(-3, "Timeout communicating with service.");
        switch (this.kind) {
            case 9:
                client.log(LogEvents.create(24, 4, timeout));
                // A consume timeout carries the token so the listener can tell which purchase it
                // was.
                ConsumeListener.notifyConsumed(timeout, params.token);
                return;
            // Every kind other than 9, not only 12, ends up here as an acknowledge timeout.
            default:
                client.log(LogEvents.create(24, 3, timeout));
                j_2.onResult(timeout);
                return;
        }
    }
}
