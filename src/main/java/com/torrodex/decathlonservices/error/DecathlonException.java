/*
 * Wraps a list of server error items in an IOException, taking the message and cause from the
 * first item when the list is non-empty. The constructor passes nothing to the superclass, so with
 * a null or empty list both come back null.
 */
package com.torrodex.decathlonservices.error;

import com.torrodex.decathlonservices.data.osmose.pojo.ErrorItem;

import java.io.IOException;
import java.util.List;

/**
 * {@link DecathlonException} is a {@link java.io.IOException} created to share errors coming from the server.
 *
 */
public class DecathlonException extends IOException {

	private final List<ErrorItem> mErrors;

	@Override
	public String getMessage() {
		String message = super.getMessage();
		if (mErrors != null && mErrors.size() > 0) {
			message = mErrors.get(0).errorMessage;
		}
		return message;
	}

	@Override
	public Throwable getCause() {
		Throwable throwable = super.getCause();
		if (mErrors != null && mErrors.size() > 0) {
			// A new Throwable is built on every call, carrying the first item's code as its
			// message rather than a real chained exception.
			throwable = new Throwable(mErrors.get(0).code);
		}
		return throwable;
	}

	public DecathlonException(List<ErrorItem> errors) {
		mErrors = errors;
	}

}
