/*
 * Immutable value class of event store limits with field-wise equality, a matching hash and a
 * readable string form; DEFAULT supplies the standard limits.
 */
package unnamed;

public final class EventStoreConfig {
	/**
	 * 10485760 bytes is 10 MiB of storage and 200 is the load batch size. 10000 ms is the critical
	 * section timeout, 604800000 ms (seven days) is the cleanup age, and 81920 bytes (80 KiB) is
	 * the blob limit per row.
	 */
	public static final EventStoreConfig DEFAULT = new EventStoreConfig(10485760L, 200, 10000, 604800000L, 81920);
	public final long maxStorageSizeInBytes;
	public final int loadBatchSize;
	public final int criticalSectionEnterTimeoutMs;
	public final long eventCleanUpAge;
	public final int maxBlobByteSizePerRow;

	public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
		this.maxStorageSizeInBytes = maxStorageSizeInBytes;
		this.loadBatchSize = loadBatchSize;
		this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
		this.eventCleanUpAge = eventCleanUpAge;
		this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
	}

	@Override
	public final boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof EventStoreConfig)) {
			return false;
		}
		EventStoreConfig eventStoreConfig = (EventStoreConfig)obj;
		// Two configs are equal only if all five fields match; any other type, including null, is
		// unequal.
		return this.maxStorageSizeInBytes == eventStoreConfig.maxStorageSizeInBytes && this.loadBatchSize == eventStoreConfig.loadBatchSize && this.criticalSectionEnterTimeoutMs == eventStoreConfig.criticalSectionEnterTimeoutMs && this.eventCleanUpAge == eventStoreConfig.eventCleanUpAge && this.maxBlobByteSizePerRow == eventStoreConfig.maxBlobByteSizePerRow;
	}

	@Override
	public final int hashCode() {
		long maxStorageSizeInBytes = this.maxStorageSizeInBytes;
		long eventCleanUpAge = this.eventCleanUpAge;
		// Each long is folded into an int by XOR of its high and low halves. The hash starts from
		// 1000003 XOR the folded storage size, then alternately multiplies by 1000003 and XORs in
		// the next field, ending with the blob size and no final multiply. Equal configs therefore
		// always hash alike.
		return (((((((((int)(maxStorageSizeInBytes >>> 32 ^ maxStorageSizeInBytes)) ^ 1000003) * 1000003) ^ this.loadBatchSize) * 1000003) ^ this.criticalSectionEnterTimeoutMs) * 1000003 ^ (int)(eventCleanUpAge >>> 32 ^ eventCleanUpAge)) * 1000003) ^ this.maxBlobByteSizePerRow;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
		builder.append(this.maxStorageSizeInBytes);
		builder.append(", loadBatchSize=");
		builder.append(this.loadBatchSize);
		builder.append(", criticalSectionEnterTimeoutMs=");
		builder.append(this.criticalSectionEnterTimeoutMs);
		builder.append(", eventCleanUpAge=");
		builder.append(this.eventCleanUpAge);
		builder.append(", maxBlobByteSizePerRow=");
		return ActionRunner.appendAndBuild(this.maxBlobByteSizePerRow, "}", builder);
	}
}
