/*
 * Pairs a Runnable with its submission time and the Scheduler it was queued on; subclasses supply
 * run().
 */
package app.schedule;

/** A runnable queued by a Scheduler, with the time it was submitted. */
public abstract class BaseTask implements Runnable {
    public long time;
    public Scheduler scheduler;

    public BaseTask(long time, Scheduler scheduler) {
        this.time = time;
        this.scheduler = scheduler;
    }
}
