// Stand-in for Play Billing's ConsumeParams / AcknowledgePurchaseParams (not served): the purchase token.
package params;

public final class TokenParams {
    public final int kind;
    public String token;

    public TokenParams(int kind) {
        this.kind = kind;
    }
}
