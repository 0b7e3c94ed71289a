// Stand-in for an obfuscated multi-role class (library not served). Role (7, false): Play Billing's
// BillingFlowParams.ProductDetailsParams.Builder. Roles (EditText) and getAppSetIdInfo(): compile-only, library-internal (TypedWrapper).
package bridge;

import billing.ProductDetails;
import billing.ProductParams;

import android.widget.EditText;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class HelperBridge {
    public ProductDetails productDetails;

    public HelperBridge(int kind, boolean flag) {
    }

    public EditText editText;

    public HelperBridge(EditText editText) {
        this.editText = editText;
    }

    /**
     * Always fails, unlike Play services' AppSetIdClient.
     */
    public Task getAppSetIdInfo() {
        return Tasks.forException(new UnsupportedOperationException("app set ID is not available"));
    }

    public void setProductDetails(ProductDetails productDetails) {
        this.productDetails = productDetails;
    }

    public ProductParams build() {
        return new ProductParams(productDetails);
    }
}
