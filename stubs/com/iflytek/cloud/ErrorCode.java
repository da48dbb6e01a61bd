// Stand-in for the iFlytek speech SDK's ErrorCode: the result codes of the speech calls.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** There is no speech recogniser on this host. */
    public static final int ERROR_NO_RECOGNIZER = 20001;
}
