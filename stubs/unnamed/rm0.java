package unnamed;

/** Stand-in: a pending failure of a PDF page under one of the app's renamed names (PdfViewModel.pendingFailure holds one, or null). */
public interface rm0 {
}
