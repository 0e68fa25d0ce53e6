/*
 * Binds a background task to a context and a callback, then starts it on the shared thread pool.
 */
package com.lannevio.request;

import android.content.Context;
import android.os.AsyncTask;

import com.lannevio.http.BackgroundTask;

/**
 * Runs a task off the main thread; its answer reaches the callback on the main thread.
 */
public class RequestTask {

	private final BackgroundTask task;

	public RequestTask(BackgroundTask task, Context context, RequestCallback callback) {
		this.task = task;
		task.context = context;
		task.listener = callback;
	}

	public void runRequest(String... args) {
		// THREAD_POOL_EXECUTOR lets requests run in parallel instead of queueing; an AsyncTask
		// runs only once, so a second call throws IllegalStateException.
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, args);
	}
}
