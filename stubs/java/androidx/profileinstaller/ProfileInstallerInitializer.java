package androidx.profileinstaller;

/**
 * Stand-in for the profileinstaller library's startup initializer (the library is not part of
 * this build); ActionRunnable's default kind only checks it is there before it schedules the
 * write.
 */
public final class ProfileInstallerInitializer {
}
