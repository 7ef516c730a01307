// Part of the Play Billing stand-in (see x00.java): an acknowledge call's listener
package unnamed;

interface AcknowledgeListener {
    void onAcknowledgePurchaseResponse(b10 result);
}
