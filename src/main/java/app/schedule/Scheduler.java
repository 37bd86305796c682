package app.schedule;

/** The context a BaseTask is queued in; shown in the task's toString. */
public interface Scheduler {
}
