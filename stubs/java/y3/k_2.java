// Stand-in for Play Core's AppUpdateOptions builder, under its obfuscated name: b allows asset pack
// deletion, c holds the set flags.
package y3;

public final class k_2 {
    public final int type;
    public boolean b;
    public int c;

    public k_2(int type) {
        this.type = type;
    }

    public l_2 a() {
        return new l_2(type, b);
    }
}
