package com.belrivia.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The money and distance arithmetic that prices and the POI list rest on. */
public class AccurateCalculationTest {

    @Test
    public void divisionRoundsHalfUpToTheScale() {
        // SelectPoiAdapter shows metres as km with two places.
        assertEquals(1.24, AccurateCalculation.div(1235, 1000.0, 2), 0);
        assertEquals("0.33", AccurateCalculation.div("1", "3", 2));
        assertEquals(5.0, AccurateCalculation.div(18, 4, 0), 0);
    }

    @Test
    public void stringArithmeticKeepsExactCents() {
        assertEquals("0.30", AccurateCalculation.add("0.1", "0.2", 2));
        assertEquals(0.3, AccurateCalculation.add(0.1, 0.2), 0);
        assertEquals("1.01", AccurateCalculation.sub("3.015", "2.01", 2));
        assertEquals("3.79", AccurateCalculation.mul("1.895", "2", 2));
        assertEquals(true, AccurateCalculation.compare("10.01", "10"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void negativeScaleIsRefused() {
        AccurateCalculation.div("1", "3", -1);
    }
}
