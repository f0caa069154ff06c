/*
 * Checked exception for trainer failures, built either from a message or by wrapping an underlying
 * cause.
 */
package com.draritia.onlinedictionary.trainer.exceptions;

public class TrainerException extends Exception {
	private static final long serialVersionUID = 1L;

	public TrainerException(String message) {
		super(message);
	}

	public TrainerException(Throwable throwable) {
		super(throwable);
	}
}
