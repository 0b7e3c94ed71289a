// Stand-in for Play Billing's ProductDetails (not served): a product id and its one-time offer price.
package billing;

public final class ProductDetails {
    public final String productId;
    public final Offer offer;

    public ProductDetails(String productId, String formattedPrice) {
        this.productId = productId;
        this.offer = new Offer(formattedPrice);
    }

    public Offer oneTimeOffer() {
        return offer;
    }

    // Stand-in for ProductDetails.OneTimePurchaseOfferDetails.
    public static final class Offer {
        public final String formattedPrice;

        public Offer(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }
    }
}
