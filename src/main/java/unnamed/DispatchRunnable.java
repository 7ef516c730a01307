/*
 * Runnable that uses kind to pick one of four unrelated actions on target: showing the soft
 * keyboard for a view, flushing a KeyboardInputHandler's queued keyboard commands into IME calls,
 * starting a task for a PendingTaskRunner, or enqueueing a job callback for a JobGroup. Target
 * must have the runtime type the chosen branch casts to, or run throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.tasks.Task;

public final class DispatchRunnable implements Runnable {
    public final byte kind;
    public final Object target;

    public DispatchRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = 0;
        byte b = kind;
        Object obj = target;
        switch (b) {
            case 0: {
                View view = (View) obj;
                Object systemService = view.getContext().getSystemService("input_method");
                ((InputMethodManager) systemService).showSoftInput(view, 0);
                return;
            }
            case 1: {
                KeyboardInputHandler handler = (KeyboardInputHandler) obj;
                ImeController imeController = handler.imeController;
                Boolean bool = null;
                // The frame callback reference is cleared before any early return, so it is null
                // on every path out of this branch.
                handler.frameCallback = null;
                CommandVector commands = handler.pendingCommands;
                View view2 = handler.view;
                // When this view has lost focus to another text editor, the queued commands are
                // dropped without any IME call, leaving that editor's keyboard alone.
                if (!view2.isFocused()) {
                    View findFocus = view2.getRootView().findFocus();
                    if (findFocus != null && findFocus.onCheckIsTextEditor()) {
                        commands.clear();
                        return;
                    }
                }
                Object[] objArr = commands.items;
                int i2 = commands.size;
                Boolean bool2 = null;
                // Folds the queue in order into two results: bool keeps the last ordinal 0 or 1
                // command and bool2 the final show or hide decision. Ordinal 0 sets both to TRUE,
                // ordinal 1 sets both to FALSE, and ordinals 2 and 3 set bool2 to whether the
                // command is ShowKeyboard, but only while bool is not FALSE. Example: ordinal 1
                // then ordinal 2 ends with both FALSE, so the keyboard is hidden and input
                // restarted.
                while (i < i2) {
                    KeyboardCommand command = (KeyboardCommand) objArr[i];
                    int ordinal = command.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            bool = Boolean.FALSE;
                            bool2 = bool;
                        } else if (ordinal != 2 && ordinal != 3) {
                            Assertions.failUnreachable();
                            return;
                        } else if (!ObjectUtils.areEqual(bool, Boolean.FALSE)) {
                            bool2 = Boolean.valueOf(command == KeyboardCommand.ShowKeyboard);
                        }
                    } else {
                        bool = Boolean.TRUE;
                        bool2 = bool;
                    }
                    i++;
                }
                commands.clear();
                // Input is restarted before showing the keyboard when bool is TRUE and after
                // hiding it when bool is FALSE; a null bool2 leaves visibility unchanged.
                if (ObjectUtils.areEqual(bool, Boolean.TRUE)) {
                    Object value = ((LazyValue) imeController.inputMethodManager).getValue();
                    ((InputMethodManager) value).restartInput((View) imeController.view);
                }
                if (bool2 != null) {
                    if (bool2.booleanValue()) {
                        Object value2 = ((ControllerHolder) imeController.keyboardController).controller;
                        ((SoftKeyboardController) value2).show();
                    } else {
                        ((SoftKeyboardController) ((ControllerHolder) imeController.keyboardController).controller).hide();
                    }
                }
                if (ObjectUtils.areEqual(bool, Boolean.FALSE)) {
                    Object value3 = ((LazyValue) imeController.inputMethodManager).getValue();
                    ((InputMethodManager) value3).restartInput((View) imeController.view);
                }
                return;
            }
            // Builds a request from the invalidation source, creates the task through the factory
            // and handles its completion on the database context's executor.
            case 2: {
                PendingTaskRunner runner = (PendingTaskRunner) obj;
                InvalidationHolder invalidation = (InvalidationHolder) runner.invalidation;
                TaskRequest request = new TaskRequest((RequestSource) invalidation.source);
                Object apply = ((TaskFactory) runner.taskFactory).apply(request);
                ((Task) apply).addOnCompleteListener(((DatabaseContext) runner.context).executor, new ComponentNamer(runner, request, (byte) 16));
                return;
            }
            // Any other kind, including values above 2 and negative bytes, enqueues a JobCallback
            // for the group on its work queue.
            default: {
                JobGroup jobGroup = (JobGroup) obj;
                ((WorkQueue) jobGroup.queue).enqueue(new JobCallback(jobGroup, (byte) 29));
                return;
            }
        }
    }
}
