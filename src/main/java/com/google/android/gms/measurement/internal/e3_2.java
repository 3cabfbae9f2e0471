/*
 * A single callback, c, which takes the JobParameters of the finished job.
 */
package com.google.android.gms.measurement.internal;

import android.app.job.JobParameters;

/**
 * A measurement job service under a shrunk name; c tells it the job is finished.
 */
public interface e3_2 {
    void c(JobParameters params);
}
