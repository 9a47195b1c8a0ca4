// Stand-in for the Play Billing BillingResult: a is the response code (0 OK, 1 cancelled by the
// user, -1 service disconnected, 6 error, 8 item not owned).
package app.media;

public class c_2 {
    public final int a;

    public c_2(int code) {
        this.a = code;
    }
}
