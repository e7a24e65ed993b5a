/*
 * Routes RxJava errors and creates schedulers. onError sorts each error into one of three cases: a
 * null error is replaced by a NullPointerException, errors that mark a programming bug are passed
 * on as they are, and all other errors are wrapped in UndeliverableException. The result goes to
 * the installed onErrorHandler, and if there is none, or it throws, to the current thread's
 * uncaught-exception handler.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class SchedulerPlugins {

    /**
     * Volatile, so a handler installed on one thread is seen by onError on any other thread.
     * onError reads it once into a local variable.
     */
    public static volatile Consumer<? super Throwable> onErrorHandler;

    /**
     * A null result from the callable becomes a NullPointerException. That exception, and any
     * exception the callable throws, is rethrown through Exceptions.propagate, which lets checked
     * exceptions through as unchecked ones.
     */
    public static Scheduler requireScheduler(Callable<Scheduler> schedulerCallable) {
        try {
            return (Scheduler) Objects.requireNonNull(schedulerCallable.call(), "Scheduler Callable result can't be null");
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }

    public static void onError(final Throwable error) {
        final Consumer<? super Throwable> errorHandler = SchedulerPlugins.onErrorHandler;
        final Throwable toDeliver;
        if (error == null) {
            toDeliver = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (isBug(error)) {
            toDeliver = error;
        } else {
            toDeliver = new UndeliverableException(error);
        }
        if (errorHandler != null) {
            try {
                errorHandler.accept(toDeliver);
                return;
            } catch (final Throwable errorHandlerCrash) {
                errorHandlerCrash.printStackTrace();
                Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), errorHandlerCrash);
            }
        }
        toDeliver.printStackTrace();
        Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), toDeliver);
    }

    /**
     * True for OnErrorNotImplementedException, MissingBackpressureException,
     * IllegalStateException, NullPointerException, IllegalArgumentException, CompositeException
     * and their subclasses.
     */
    private static boolean isBug(Throwable th) {
        boolean needsRethrowing = false;
        if (th instanceof OnErrorNotImplementedException) {
            needsRethrowing = true;
        } else if (th instanceof MissingBackpressureException) {
            needsRethrowing = true;
        } else if (th instanceof IllegalStateException) {
            needsRethrowing = true;
        } else if (th instanceof NullPointerException) {
            needsRethrowing = true;
        } else if (th instanceof IllegalArgumentException) {
            needsRethrowing = true;
        } else if (th instanceof CompositeException) {
            needsRethrowing = true;
        }
        return needsRethrowing;
    }
}
