// Stand-in for Play Billing's ProductDetailsResponseListener (not served); the app's form takes the list only.
package billing;

import java.util.ArrayList;

public interface ProductDetailsListener {
    void onProductDetailsResponse(ArrayList productDetailsList);
}
