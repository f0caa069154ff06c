/*
 * Checked exception for trainer failures, built from either a message or a wrapped cause; neither
 * constructor takes both.
 */
package com.draritia.onlinedictionary.legacy.trainer.exceptions;

public class TrainerException extends Exception {
    
    // ================================================================================================================
    
    private static final long serialVersionUID = 1L;
    
    // ================================================================================================================
    
    public TrainerException(String message) {
        super(message);
    }
    
    public TrainerException(Throwable throwable) {
        super(throwable);
    }
}
