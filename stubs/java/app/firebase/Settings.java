// Stand-in for the consent SDK's settings, which its factories only hand on.
package app.firebase;

public final class Settings {
}
