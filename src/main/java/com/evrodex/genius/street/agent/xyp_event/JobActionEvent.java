package com.evrodex.genius.street.agent.xyp_event;

/**
 * Tells the job lists that a job changed: type 1 reload the list (published, edited, refreshed),
 * type 0 the job last opened was taken off the shelf.
 */
public class JobActionEvent {
    private final int type;

    public JobActionEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
