// Stand-in for the ads SDK's delivery status (renamed).
package unnamed;

public enum DeliveryStatus {
    delivered, cancelled
}
