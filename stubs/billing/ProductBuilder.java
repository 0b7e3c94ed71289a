// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder (not served).
package billing;

public final class ProductBuilder {
    public String productId;
    public String productType;

    public ProductEntry build() {
        return new ProductEntry(productId, productType);
    }
}
