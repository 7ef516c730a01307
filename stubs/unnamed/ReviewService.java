package unnamed;

/**
 * Stand-in: the store's in-app review helper that the library tab resolves from Koin before it asks
 * for a review (the request itself goes through fyb's review client, which has no store to reach).
 */
public final class ReviewService {
}
