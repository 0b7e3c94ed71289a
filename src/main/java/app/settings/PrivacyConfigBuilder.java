/*
 * Builder type whose constructor just hands its D_2 to B_2.
 */
package app.settings;

import G2.B_2;
import G2.D_2;

public final class PrivacyConfigBuilder extends B_2 {
    public PrivacyConfigBuilder(D_2 generatedMessageLite) {
        super(generatedMessageLite);
    }
}
