/*
 * Callback contract for background tasks, with untyped argument lists that the receiver must cast
 * in the order described below.
 */
package com.lannevio.request;

/**
 * Answers of a task: each gets the task's answer code first (700 login ... 719 banner images),
 * then the parsed result (onSuccess) or the error message and code (onFailure: the server said
 * "0"; onError: no answer).
 */
public interface RequestCallback {

	void onSuccess(Object... args);

	void onFailure(Object... args);

	void onError(Object... args);
}
