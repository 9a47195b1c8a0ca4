// Stand-in for the consent SDK's task that loads the form page into the form web view. There is no
// page to load.
package app.firebase;

public final class FormTask implements Runnable {

    public final Job job;

    public FormTask(Job job, int kind) {
        this.job = job;
    }

    @Override
    public void run() {
    }
}
