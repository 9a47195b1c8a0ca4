// Stand-in for the Play services dynamite module selection, under its obfuscated name: a is the
// local version, b the remote one, c the choice (-1 local, 1 remote, 0 none).
package A2;

public final class d {
    public int a;
    public int b;
    public int c;
}
