package app.work;

import app.work.model.WorkSpec;

import java.util.HashSet;
import java.util.UUID;

/**
 * Stand-in for WorkManager's built work request: its id, spec and tags.
 */
public final class WorkRequestBuilder {
    public UUID id;
    public WorkSpec spec;
    public HashSet tags;
}
