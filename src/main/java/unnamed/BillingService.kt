package unnamed

/** The billing layer as the DI container hands it out (its work is BillingHelper's); absent where the device has no billing. */
class BillingService
