// Stands in for Firebase App Distribution's UpdateTask (not rebuilt): a task that never completes.
package com.google.firebase.appdistribution;

import com.google.android.gms.tasks.Task;

public class UpdateTask extends Task<Void> {
    public UpdateTask addOnProgressListener(Object listener) {
        return this;
    }
}
