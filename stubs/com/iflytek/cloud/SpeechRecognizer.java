// Stand-in for the iFlytek speech SDK's SpeechRecognizer. There is no recogniser on this host: set-up
// reports ERROR_NO_RECOGNIZER to the InitListener, and startListening reports it to the listener's
// onError and returns it.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechRecognizer {
    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        if (listener != null) listener.onInit(ErrorCode.ERROR_NO_RECOGNIZER);
        return new SpeechRecognizer();
    }

    public int startListening(RecognizerListener listener) {
        listener.onError(new SpeechError(ErrorCode.ERROR_NO_RECOGNIZER, "no speech recogniser on this device"));
        return ErrorCode.ERROR_NO_RECOGNIZER;
    }

    public void stopListening() {
    }

    public void cancel() {
    }
}
