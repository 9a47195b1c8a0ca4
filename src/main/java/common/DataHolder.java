package common;

/**
 * Built with a kind number, like the app's other holders.
 */
public final class DataHolder {

    public DataHolder(int kind) {
    }
}
