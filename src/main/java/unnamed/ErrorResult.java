/*
 * Immutable record of a failed load: the request, an optional image and the throwable, exposed
 * through the ProgressTarget getters. Equality and hashing cover all three fields, and hashCode
 * needs a non-null request and throwable, while a null image is allowed.
 */
package unnamed;

public final class ErrorResult implements ProgressTarget {
    public final LoadedImage image;
    public final LoadRequest request;
    public final Throwable throwable;

    public ErrorResult(LoadedImage image, LoadRequest request, Throwable throwable) {
        this.image = image;
        this.request = request;
        this.throwable = throwable;
    }

    @Override // unnamed.ProgressTarget
    public final LoadRequest getRequest() {
        return this.request;
    }

    @Override // unnamed.ProgressTarget
    public final LoadedImage getImage() {
        return this.image;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ErrorResult) {
                ErrorResult errorResult = (ErrorResult) obj;
                // Image and request are compared through ObjectUtils.objectsEqual, and the
                // throwable by its own equals.
                if (ObjectUtils.objectsEqual(this.image, errorResult.image) && ObjectUtils.objectsEqual(this.request, errorResult.request) && this.throwable.equals(errorResult.throwable)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        LoadedImage image = this.image;
        // Works out to imageHash*961 + requestHash*31 + throwableHash, with a null image counting
        // as 0; for example, hashes 1, 2 and 3 give 961 + 62 + 3 = 1026.
        return this.throwable.hashCode() + ((this.request.hashCode() + ((image == null ? 0 : image.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ErrorResult(image=" + this.image + ", request=" + this.request + ", throwable=" + this.throwable + ")";
    }
}
