/*
 * Runs one step of a channel connectivity cycle for a ChannelCallProvider, chosen by the action
 * byte. Actions 0 and 2 watch the channel's connectivity. Action 1 shuts the channel down at once
 * and starts a new background init task. Action 3 handles an elapsed connectivity timer by
 * cancelling it and queueing action 1. Any other value queues action 0.
 */
package unnamed;

import com.google.android.gms.tasks.Tasks;

public final class DelayedTask implements Runnable {
    public final byte action;
    public final ChannelCallProvider owner;
    public final ManagedChannelHandle task;

    public DelayedTask(ChannelCallProvider provider, ManagedChannelHandle channel, byte b) {
        this.action = b;
        this.owner = provider;
        this.task = channel;
    }

    @Override
    public final void run() {
        byte action = this.action;
        ManagedChannelHandle task = this.task;
        ChannelCallProvider ctx = this.owner;
        switch (action) {
            case 0:
                ctx.watchConnectivity(task);
                return;
            case 1:
                ctx.getClass();
                task.shutdownNow();
                // Replaces channelTask with a new background task, so later users of channelTask
                // wait for the re-created channel and not the one just shut down.
                ctx.channelTask = Tasks.call(BackgroundExecutors.BACKGROUND, new ChannelInitCallable(ctx, (byte)1));
                return;
            case 2:
                ctx.watchConnectivity(task);
                return;
            case 3:
                ctx.getClass();
                int logLevel = 1;
                String tag = "GrpcCallProvider";
                String message = "connectivityAttemptTimer elapsed. Resetting the channel.";
                ComposeUtils3.logMessage(logLevel, tag, message);
                // The timer is cancelled and cleared before the reset is queued, so it cannot fire
                // again for the channel being discarded.
                if ((ScheduledTimer) ctx.connectivityAttemptTimer != null) {
                    ComposeUtils3.logMessage(1, "GrpcCallProvider", "Clearing the connectivityAttemptTimer");
                    ((ScheduledTimer) ctx.connectivityAttemptTimer).cancel();
                    ctx.connectivityAttemptTimer = null;
                }
                ((DatabaseContext) ctx.asyncQueue).enqueue(new DelayedTask(ctx, task, (byte) 1));
                return;
            default:
                ((DatabaseContext) ctx.asyncQueue).enqueue(new DelayedTask(ctx, task, (byte) 0));
                return;
        }
    }
}
