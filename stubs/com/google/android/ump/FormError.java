// Stand-in for Google User Messaging Platform (not served here): consent not required, ads may be requested; no network, no form.
package com.google.android.ump;

/** Stand-in: never produced here (every step succeeds); callers only read it in handlers. */
public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
