// Stands in for Firebase App Distribution (not rebuilt): no new release is ever offered.
package com.google.firebase.appdistribution;

public class FirebaseAppDistribution {
    public UpdateTask updateIfNewReleaseAvailable() {
        return new UpdateTask();
    }
}
