// Stand-in for the consent SDK's default configuration value that its wiring hands on.
package app.firebase;

public final class Config {
}
