// Part of the Play Billing stand-in (see x00.java): a product query's listener
package unnamed;

interface ProductDetailsListener {
    void onProductDetailsResponse(b10 result, ProductDetailsResult details);
}
