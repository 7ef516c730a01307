/*
 * Value holder pairing a path with a file name. Equality, hashing and the text form all use both
 * fields, so two instances with the same strings are equal.
 */
package unnamed;

public final class PathName {
	public final String path;
	public final String fileName;

	public PathName(String path, String fileName) {
		this.path = path;
		this.fileName = fileName;
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) return true;
		if(!(other instanceof PathName)) return false;
		if(!ObjectUtils.equal(path, ((PathName)other).path)) return false;
		if(!ObjectUtils.equal(fileName, ((PathName)other).fileName)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Combines the two hashes in the usual 31-multiplier way, so swapping path and fileName
		// gives a different hash.
		return path.hashCode() * 31 +
			fileName.hashCode();
	}

	@Override
	public final String toString() {
		return "PathName(path=" + path + ", fileName=" + fileName + ')';
	}
}
