/*
 * Keep-alive timer task run by KeepAliveManager, with the kind byte choosing between two jobs.
 * Kind 0 moves the owner's state to 6 and shuts the transport down with an UNAVAILABLE status. Any
 * other kind handles the ping timer: in state 2 it moves to state 4, schedules the keep-alive
 * runnable and sends a ping, and in state 3 it reschedules itself for the time left before the
 * deadline and returns to state 2. Owner state is always changed under the owner's monitor, while
 * transport calls run outside it. Sending a ping reuses an outstanding ping record or creates one,
 * and the callback is either queued on the record or notified at once.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class PingTask implements Runnable {

    public final KeepAliveManager owner;
    public final byte kind;

    public PingTask(KeepAliveManager owner, byte b) {
        this.kind = b;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Only the run that actually moves the state to 6 shuts the transport down; later
                // runs see 6 and do nothing, and the shutdown happens after the owner lock is
                // released.
                boolean z = false;
                synchronized (this.owner) {
                    KeepAliveManager keepAliveManager = this.owner;
                    if (keepAliveManager.state != 6) {
                        keepAliveManager.state = 6;
                        z = true;
                    }
                }
                if (z) {
                    ((ClientTransport) this.owner.handle.transport).shutdownNow(Status.UNAVAILABLE.withDescription("Keepalive failed. The connection is likely gone"));
                }
                return;
            }
            default: {
                boolean z2 = false;
                synchronized (this.owner) {
                    KeepAliveManager keepAliveManager2 = this.owner;
                    // pingFuture is cleared first because this run is that future firing; the
                    // state 3 branch sets a new one.
                    keepAliveManager2.pingFuture = null;
                    int i = keepAliveManager2.state;
                    if (i == 2) {
                        keepAliveManager2.state = 4;
                        keepAliveManager2.keepAliveFuture = keepAliveManager2.scheduler.schedule(keepAliveManager2.keepAliveRunnable, keepAliveManager2.keepAliveNanos, TimeUnit.NANOSECONDS);
                        z2 = true;
                    } else if (i == 3) {
                        // The delay is the time left before the deadline: a deadline of
                        // 5,000,000,000 ns with 3,000,000,000 ns elapsed waits 2,000,000,000 ns
                        // before checking again.
                        keepAliveManager2.pingFuture = keepAliveManager2.scheduler.schedule(keepAliveManager2.pingRunnable, keepAliveManager2.pingDeadlineNanos - keepAliveManager2.clock.elapsedNanos(), TimeUnit.NANOSECONDS);
                        this.owner.state = 2;
                    }
                }
                if (z2) {
                    TransportHandle transportHandle = this.owner.handle;
                    ClientTransport clientTransport = (ClientTransport) transportHandle.transport;
                    PingCallback pingCallback = new PingCallback(transportHandle);
                    DirectExecutor executor = DirectExecutor.INSTANCE;
                    Object obj = clientTransport.lock;
                    PingRecord pingRecord2;
                    synchronized (obj) {
                        BookJson.checkState(clientTransport.handler != null);
                        // A terminated transport sends nothing: the callback is notified at once
                        // with the transport's status and the method returns.
                        if (clientTransport.terminated) {
                            Status terminatedStatus = clientTransport.transportStatus();
                            Logger logger = PingRecord.LOG;
                            PingNotifier pingNotifier = new PingNotifier(pingCallback, terminatedStatus);
                            try {
                                executor.execute(pingNotifier);
                            } catch (Throwable th) {
                                PingRecord.LOG.log(Level.SEVERE, "Failed to execute PingCallback", th);
                            }
                            return;
                        }
                        pingRecord2 = clientTransport.pendingPing;
                        long nextLong = 0;
                        boolean z3 = true;
                        // An outstanding ping is reused, so no second frame is sent and this
                        // callback just joins the existing record.
                        if (pingRecord2 != null) {
                            z3 = false;
                        } else {
                            nextLong = clientTransport.random.nextLong();
                            clientTransport.ticker.getClass();
                            Stopwatch stopwatch2 = new Stopwatch((byte) 2);
                            stopwatch2.start();
                            PingRecord pingRecord3 = new PingRecord(nextLong, stopwatch2);
                            clientTransport.pendingPing = pingRecord3;
                            clientTransport.statsTracker.getClass();
                            pingRecord2 = pingRecord3;
                        }
                        if (z3) {
                            // The random 64-bit payload goes out as two ints, the high 32 bits
                            // first, then the low 32 bits taken with the mask.
                            clientTransport.handler.sendPing((int) (nextLong >>> 32), (int) (nextLong & 4294967295L), false);
                        }
                    }
                    PingNotifier pingNotifier2;
                    synchronized (pingRecord2) {
                        // Until the ack arrives the callback waits on the record with its
                        // executor; once acked, it is notified right away with the failure status
                        // if one was set, otherwise with the ack time.
                        if (!pingRecord2.acked) {
                            pingRecord2.callbacks.put(pingCallback, executor);
                            return;
                        }
                        Status status = pingRecord2.failure;
                        pingNotifier2 = status != null ? new PingNotifier(pingCallback, status) : new PingNotifier(pingCallback, pingRecord2.ackNanos);
                    }
                    // An executor that throws is only logged, so the keep-alive path itself never
                    // fails because of a callback.
                    try {
                        executor.execute(pingNotifier2);
                    } catch (Throwable th2) {
                        PingRecord.LOG.log(Level.SEVERE, "Failed to execute PingCallback", th2);
                    }
                    return;
                }
                return;
            }
        }
    }
}
