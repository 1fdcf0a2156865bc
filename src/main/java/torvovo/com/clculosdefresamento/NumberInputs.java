/*
 * Checks each text by parsing it and catching NumberFormatException, returning false at the first
 * failure; with no texts at all it returns true.
 */
package torvovo.com.clculosdefresamento;

/**
 * Whether the texts typed into the screens' fields are numbers that Double.parseDouble reads. A
 * decimal field still takes text such as a lone decimal point, which is none.
 */
public final class NumberInputs {

    private NumberInputs() {
    }

    /** True when every text is a number. */
    public static boolean areNumbers(String... texts) {
        for (String text : texts) {
            try {
                // The parsed value is thrown away and callers parse again. parseDouble trims
                // surrounding spaces and accepts forms such as 1e3, NaN or Infinity.
                Double.parseDouble(text);
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return true;
    }
}
