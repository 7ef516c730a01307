/*
 * Creates threads named from a fixed label, the prefix and a running number, for example
 * AdWorker(io) #1 and then #2. Both opcode branches, in the constructor and in newThread, do the
 * same work. The AtomicInteger gives each call a distinct number even when threads are created
 * concurrently.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {
   public final String prefix;
   public final AtomicInteger counter;
   public final byte opcode;

   public WorkerThreadFactory(String prefix, byte opcode) {
      this.opcode = opcode;
      switch (opcode) {
         case 1:
            this.prefix = prefix;
            this.counter = new AtomicInteger(1);
            break;
         default:
            this.prefix = prefix;
            this.counter = new AtomicInteger(1);
      }
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      byte opcode = this.opcode;
      String prefix = this.prefix;
      AtomicInteger counter = this.counter;
      switch (opcode) {
         case 0: {
            // getAndIncrement returns the value before incrementing, so numbering starts at 1.
            int index = counter.getAndIncrement();
            // The estimate only presizes the builder.
            int capacity = SizeEstimator.estimate(12, String.valueOf(index).length(), prefix);
            String name = new StringBuilder(capacity).append("AdWorker(").append(prefix).append(") #").append(index).toString();
            // The thread is returned unstarted; the caller must start it.
            return new Thread(runnable, name);
         }
         default: {
            int index = counter.getAndIncrement();
            int capacity = SizeEstimator.estimate(12, String.valueOf(index).length(), prefix);
            String name = new StringBuilder(capacity).append("AdWorker(").append(prefix).append(") #").append(index).toString();
            return new Thread(runnable, name);
         }
      }
   }
}
