/*
 * Wraps a Runnable as a BaseTask: the constructor passes time and scheduler to the base class, run
 * delegates straight to the wrapped runnable, and toString prints the runnable's class, its hex
 * identity from IdentityUtil, the time and the scheduler.
 */
package app.schedule;

import app.debug.IdentityUtil;

public final class ScheduledRunnable extends BaseTask {
    public final Runnable runnable;

    public ScheduledRunnable(Runnable runnable, long time, Scheduler scheduler) {
        super(time, scheduler);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Task[");
        sb.append(this.runnable.getClass().getSimpleName());
        sb.append("@");
        Runnable runnable = this.runnable;
        sb.append(IdentityUtil.hexAddress(runnable));
        sb.append(", ");
        sb.append(this.time);
        sb.append(", ");
        sb.append(this.scheduler);
        sb.append("]");
        return sb.toString();
    }
}
