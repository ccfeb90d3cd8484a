// Stands in for Google Play services' Task (not served): a task that never completes, so no listener is called.
package com.google.android.gms.tasks;

public class Task<T> {
    public Task<T> addOnSuccessListener(Object listener) {
        return this;
    }

    public Task<T> addOnFailureListener(Object listener) {
        return this;
    }
}
