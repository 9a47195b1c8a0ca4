// Stand-in for the holder of the consent SDK's default configuration; null until one is set.
package app.firebase;

public final class Defaults {
    public static Config config;
}
