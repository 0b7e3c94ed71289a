// Stand-in for Play Billing's QueryProductDetailsParams and its Builder (not served): the no-arg
// instance is the builder, the copy made from it is the params.
package billing;

import java.util.ArrayList;
import java.util.List;

public final class ProductQuery {
    public List products = new ArrayList();

    public ProductQuery() {
    }

    public ProductQuery(ProductQuery builder) {
        this.products = new ArrayList(builder.products);
    }

    public void setProducts(List products) {
        this.products = products;
    }
}
