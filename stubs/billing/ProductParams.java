// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams (not served).
package billing;

public final class ProductParams {
    public final ProductDetails productDetails;

    public ProductParams(ProductDetails productDetails) {
        this.productDetails = productDetails;
    }
}
