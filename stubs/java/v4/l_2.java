// Stand-in for the callable that the Play services Tasks.call runs, under its obfuscated name.
package v4;

public interface l_2 {
    Object a() throws Exception;
}
