package security;

import android.util.Log;

import java.io.IOException;

/**
 * The app's purchase-signature check. The app's public key is not in the source and none is made
 * up, so no signature can be checked and every purchase is refused.
 */
public final class SignatureVerifier {

    /**
     * Always returns false, whatever the arguments, so callers must treat every purchase as not
     * verified.
     */
    public static boolean verifyPurchase(String signedData, String signature) throws IOException {
        Log.e("test", "verifyPurchase: no public key, purchase refused");
        return false;
    }
}
