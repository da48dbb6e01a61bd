// Stand-in for the XPopup library's PopupAnimation enum: the show/hide animation a Builder names.
// Popups here appear and go at once, so the value is only carried.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter
}
