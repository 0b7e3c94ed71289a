// Stand-in for Play Billing's Purchase (not served): the original JSON (a), its signature (b) and the
// parsed JSON (c). The state is the JSON's "purchaseState" (1 purchased, 2 pending, 0 unspecified).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final String a;
    public final String b;
    public final JSONObject c;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.a = originalJson;
        this.b = signature;
        this.c = new JSONObject(originalJson);
    }

    public int getPurchaseState() {
        return c.optInt("purchaseState", 1);
    }
}
