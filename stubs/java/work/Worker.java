// Stand-in for the settings the Play Billing client is built with (its pending-purchases
// params); kind 4 is the only one used.
package work;

public final class Worker {
    public final int kind;

    public Worker(int kind) {
        this.kind = kind;
    }
}
