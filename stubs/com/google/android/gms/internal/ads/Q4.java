// Stand-in for Google Mobile Ads' RewardItem under its obfuscated name (the SDK is not served; not the
// vendor's code): the amount and type of an earned reward.
package com.google.android.gms.internal.ads;

public class Q4 {
    private final int amount;
    private final String type;

    public Q4(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
