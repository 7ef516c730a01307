// Stand-in: WorkManager's OutOfQuotaPolicy under the project's renamed name (stored by ordinal).
package unnamed;

public enum QuotaPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST
}
