/*
 * Subclass of B_2 built from a BundleConfig; it adds nothing beyond its constructor.
 */
package app.settings;

import G2.B_2;

public final class BundleConfigBuilderImpl extends B_2 {
    public BundleConfigBuilderImpl(BundleConfig bundleConfig) {
        super(bundleConfig);
    }
}
