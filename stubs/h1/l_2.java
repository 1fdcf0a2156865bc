// Stand-in for Google Mobile Ads' load error (an ad service, not rebuilt).
package h1;

public class l_2 {

    private final String message;

    public l_2(String message) {
        this.message = message;
    }

    /** The error's message. */
    public String c() {
        return message;
    }
}
