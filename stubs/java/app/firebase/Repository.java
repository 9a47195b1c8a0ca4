// Stand-in for the consent SDK's stored-state repository, which its factories only hand on.
package app.firebase;

public final class Repository {
}
