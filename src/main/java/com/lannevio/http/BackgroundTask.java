/*
 * Subclasses supply runRequest and may override handleResult, which does nothing by default. The
 * fields result, code and errorMessage are never assigned here, so they hold only what a subclass
 * stores.
 */
package com.lannevio.http;

import android.content.Context;
import android.os.AsyncTask;

import com.lannevio.request.RequestCallback;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Base of the server requests: runRequest runs off the main thread and returns 1 (success),
 * 2 (the server answered "0") or 3 (no answer); handleResult then runs on the main thread.
 */
public abstract class BackgroundTask extends AsyncTask<String, Void, Integer> {

	public Context context;
	public RequestCallback listener;
	protected ArrayList<HashMap<String, Object>> result;
	protected String code;
	protected String errorMessage;
	protected boolean cancelled = false;

	protected abstract Integer runRequest(String... args);

	protected void handleResult(Integer result) {
	}

	@Override
	protected Integer doInBackground(String... args) {
		return runRequest(args);
	}

	@Override
	protected void onPostExecute(Integer result) {
		handleResult(result);
	}

	@Override
	protected void onCancelled() {
		// After cancel(), AsyncTask calls onCancelled instead of onPostExecute, so handleResult
		// never runs and this flag is the only trace of the cancel.
		cancelled = true;
	}
}
