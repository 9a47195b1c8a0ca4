// Stand-in for the Play services OnSuccessListener, under its obfuscated name.
package P2;

public interface f_2 {
    void j(Object result);
}
