// Stand-in for the consent SDK's form loader, which its form web view keeps.
package app.firebase;

import android.app.Application;
import android.os.Handler;

import app.ticket.Ticket;

public final class Job {

    public final Worker form;

    public Job(Application application, Repository repository, Handler handler, UiExecutor executor,
               Registry registry, Ticket ticket, Worker form, Clock clock) {
        this.form = form;
        form.webView.job = this;
    }
}
