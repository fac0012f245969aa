/* Stand-in: the Facebook SDK's exception, as the share dialog stand-in and the result screen use it. */
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
