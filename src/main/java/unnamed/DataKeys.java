/*
 * Holds the shared DATA tag, built once by LogTags.create from "Data".
 */
package unnamed;

public abstract class DataKeys {
    public static final String DATA = LogTags.create("Data");
}
