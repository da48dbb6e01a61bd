/*
 * Puts WeightFilter on a bare EditText and appends text to check what the filter lets through: a
 * number with one decimal place is kept whole, a second decimal digit is refused, and a leading
 * point, a letter or a minus sign each leave the field empty.
 */
package com.belrivia.widget;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The weight typed into the goods popup (ProductInfoPopup sets this filter on its weight field). */
@RunWith(RobolectricTestRunner.class)
public class WeightFilterTest {

    @Test
    public void weightTakesDigitsWithOneDecimalPlaceAndNothingElse() {
        EditText weight = new EditText(RuntimeEnvironment.getApplication());
        weight.setFilters(new InputFilter[]{new WeightFilter()});
        weight.append("12.5");
        assertEquals("12.5", weight.getText().toString());
        // A second decimal digit is dropped, so the text stays 12.5.
        weight.append("3");
        assertEquals("12.5", weight.getText().toString());
        // The field is cleared, so each refused input below is appended to an empty field.
        weight.setText("");
        weight.append(".");
        weight.append("a");
        weight.append("-1");
        assertEquals("", weight.getText().toString());
    }
}
