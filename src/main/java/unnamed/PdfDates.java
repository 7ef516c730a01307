package unnamed;

/** PDF date strings ("D:YYYYMMDDHHmmSS…"): their year and their date as "YYYY-MM-DD". */
public final class PdfDates {
    private PdfDates() {
    }

    public static Integer parseYear(String pdfDate) {
        String date = formatDate(pdfDate);
        return date == null ? null : Integer.valueOf(date.substring(0, 4));
    }

    /** Year, month and day where the string holds them; a missing month or day is left out. */
    public static String formatDate(String pdfDate) {
        if (pdfDate == null) {
            return null;
        }
        String digits = pdfDate.startsWith("D:") ? pdfDate.substring(2) : pdfDate;
        int n = 0;
        while (n < digits.length() && n < 8 && Character.isDigit(digits.charAt(n))) {
            n++;
        }
        if (n < 4) {
            return null;
        }
        String out = digits.substring(0, 4);
        if (n >= 6) {
            out += "-" + digits.substring(4, 6);
            if (n >= 8) {
                out += "-" + digits.substring(6, 8);
            }
        }
        return out;
    }
}
