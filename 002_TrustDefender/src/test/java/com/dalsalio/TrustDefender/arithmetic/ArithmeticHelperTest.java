package com.dalsalio.TrustDefender.arithmetic;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class ArithmeticHelperTest {

    @Test
    public void resolveEnumFindsAKnownName() {
        assertEquals(TimeUnit.SECONDS, ArithmeticHelper.resolveEnum(TimeUnit.class, "SECONDS"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void resolveEnumRejectsAnUnknownName() {
        ArithmeticHelper.resolveEnum(TimeUnit.class, "FORTNIGHTS");
    }
}
