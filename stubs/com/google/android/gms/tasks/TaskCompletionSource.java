// Stand-in for the Play services Tasks API: the producer side of a Task.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Listeners run on the thread that completes the task, or on the adding thread once it is
 * complete, not on the main thread as in Play services.
 */
public class TaskCompletionSource<TResult> {
    private final SourceTask task = new SourceTask();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(TResult result) {
        return task.complete(result, null);
    }

    public void setException(Exception e) {
        if (!trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(Exception e) {
        return task.complete(null, e);
    }

    private final class SourceTask extends Task<TResult> {
        private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();
        private boolean complete;
        private TResult result;
        private Exception exception;

        boolean complete(TResult value, Exception failure) {
            List<OnCompleteListener<TResult>> waiting;
            synchronized (this) {
                if (complete) {
                    return false;
                }
                complete = true;
                result = value;
                exception = failure;
                waiting = new ArrayList<>(listeners);
                listeners.clear();
                notifyAll();
            }
            for (OnCompleteListener<TResult> listener : waiting) {
                listener.onComplete(this);
            }
            return true;
        }

        synchronized void awaitCompletion(long millis) throws InterruptedException {
            long end = System.currentTimeMillis() + millis;
            while (!complete) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return;
                }
                wait(left);
            }
        }

        @Override
        public synchronized boolean isComplete() {
            return complete;
        }

        @Override
        public synchronized boolean isSuccessful() {
            return complete && exception == null;
        }

        /**
         * Always false, as nothing here cancels a task, while a Play services task can end
         * cancelled.
         */
        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public synchronized TResult getResult() {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }

        @Override
        public synchronized Exception getException() {
            return exception;
        }

        @Override
        public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            synchronized (this) {
                if (!complete) {
                    listeners.add(listener);
                    return this;
                }
            }
            listener.onComplete(this);
            return this;
        }

        @Override
        public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
            return addOnCompleteListener(t -> {
                if (t.isSuccessful()) {
                    listener.onSuccess(t.getResult());
                }
            });
        }

        @Override
        public Task<TResult> addOnFailureListener(OnFailureListener listener) {
            return addOnCompleteListener(t -> {
                if (!t.isSuccessful()) {
                    listener.onFailure(t.getException());
                }
            });
        }

        @Override
        public <R> Task<R> continueWith(Executor executor, Continuation<TResult, R> continuation) {
            TaskCompletionSource<R> next = new TaskCompletionSource<>();
            // A RuntimeExecutionException thrown by the continuation, such as from getResult of a
            // failed task, becomes the next task's exception as it is, where Play services unwraps
            // it to its cause.
            addOnCompleteListener(t -> executor.execute(() -> {
                try {
                    next.setResult(continuation.then(t));
                } catch (Exception e) {
                    next.setException(e);
                }
            }));
            return next.getTask();
        }
    }

    /** Waits up to millis for task, when it is one of these. */
    static void await(Task<?> task, long millis) throws InterruptedException {
        ((TaskCompletionSource<?>.SourceTask) task).awaitCompletion(millis);
    }
}
