// Stand-in for an obfuscated multi-role class (library not served). Billing role: BillingFlowParams.Builder,
// field b = the product details params list, k() = build(). AppSet role (TypedWrapper, library-internal): field c.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

import billing.FlowParams;

public class rk {
    public ArrayList b;
    public Object c;

    public FlowParams k() {
        return new FlowParams(b);
    }
}
