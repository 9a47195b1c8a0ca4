// Stand-in for the consent SDK's form configuration, which its factories only hand on.
package app.firebase;

public final class WorkerConfig {
}
