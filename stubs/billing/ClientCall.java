// Stand-in for Play Billing's internal consume/acknowledge call (not served). kind 0 consumes the
// token and tells the ConsumeListener; kind 4 acknowledges it and tells the C1.j_2 listener.
package billing;

import java.util.concurrent.Callable;

import C1.j_2;
import callbacks.ConsumeListener;
import params.TokenParams;

public final class ClientCall implements Callable<Object> {
    public final BillingManager client;
    public final TokenParams params;
    public final Object listener;
    public final int kind;

    public ClientCall(BillingManager client, TokenParams params, Object listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 0) {
            BillingResponse result = client.consume(params.token);
            client.getHandler().post(() -> ConsumeListener.notifyConsumed(result, params.token));
        } else {
            BillingResponse result = client.acknowledge(params.token);
            client.getHandler().post(() -> j_2.onResult(result));
        }
        return null;
    }
}
