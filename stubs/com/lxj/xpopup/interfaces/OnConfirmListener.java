// Stand-in for the XPopup library's OnConfirmListener: called when the confirm popup's OK button is tapped.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
