// Stand-in for Play Billing's QueryProductDetailsParams.Product (not served): one product to query.
package billing;

public final class ProductEntry {
    public final String productId;
    public final String productType;

    public ProductEntry(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
