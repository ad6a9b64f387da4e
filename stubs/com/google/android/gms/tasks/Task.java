/*
 * Stand-in for Google Play services' com.google.android.gms.tasks.Task (not served): the result of
 * an asynchronous call. The stand-ins here finish their work at once, so a task is complete when
 * it is handed out and a listener added later runs straight away.
 */
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
