// Stand-in for the Android-PickerView library's picker settings: what the builders collect and the
// picker views read.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public String titleText = "";
    public int titleColor = 0xFF000000, cancelColor = 0xFF057DFF, submitColor = 0xFF057DFF;
    public int dividerColor = 0xFFD5D5D5, textColorCenter = 0xFF2A2A2A, textSizeContent = 18;
    public boolean cancelable = true, isDialog;
    // time picker only
    public Calendar date, startDate, endDate;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels;
}
