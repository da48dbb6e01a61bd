package me.yokeyword.fragmentation;

import android.os.Bundle;

/**
 * Stand-in for the Fragmentation library's ISupportFragment (me.yokeyword.fragmentation), which is
 * not served: the launch modes, the result codes and the callbacks of a fragment on the stack.
 */
public interface ISupportFragment {
    /** Launch modes of start(to, launchMode). */
    int STANDARD = 0;
    /** An instance of the same class already on the stack is brought back instead of a new one. */
    int SINGLETASK = 2;

    /** Result codes of setFragmentResult. */
    int RESULT_CANCELED = 0;
    int RESULT_OK = -1;

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    void setFragmentResult(int resultCode, Bundle bundle);

    boolean onBackPressedSupport();

    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();
}
