// Stand-in for the iFlytek speech SDK's InitListener: told the result code of setting up a recogniser.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
