/*
 * Receives an int that both implementations here format with AudioController.formatTime.
 */
package app.apps;

public interface ProgressCallback {
    public void onProgress(int value);
}
