// Stand-in for the consent SDK's JSON constants holder; writers read it so it is loaded first.
package app.json;

public final class JsonConstants {
    public static final JsonConstants instance = new JsonConstants();
}
