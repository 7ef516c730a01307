/*
 * Outcomes an upload can report: success, permanent or retriable failure, or buffered.
 */
package unnamed;

public enum UploadStatus {
   SUCCESS,
   PERMANENT_FAILURE,
   RETRIABLE_FAILURE,
   BUFFERED;
}
