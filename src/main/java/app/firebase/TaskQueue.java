/*
 * Holds a WorkerProvider and two initially empty atomic references for pending and result values;
 * the UiExecutor argument is accepted but not kept.
 */
package app.firebase;

import app.logging.WorkerProvider;

import java.util.concurrent.atomic.AtomicReference;

public final class TaskQueue {
  public final AtomicReference pending = new AtomicReference();
  public final AtomicReference result = new AtomicReference();
  public final WorkerProvider registry;

  public TaskQueue(WorkerProvider componentRegistry, UiExecutor uiExecutor) {
    registry = componentRegistry;
  }
}
