/*
 * Divides and turns ratios into percent strings, rounding half-up through BigDecimal: div(1, 3)
 * gives 0.3333, and ratioToPercent(0.5f) gives "50.0%".
 */
package com.ralletix.mmdeposit.utils;

import java.math.BigDecimal;

public class FloatUtils {
    public static float div(float dividend,float divisor){
        float quotient = dividend / divisor;

        return new BigDecimal(quotient).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static String ratioToPercent(float ratio){
        float ratio100 = ratio*100;

        return new BigDecimal(ratio100).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue()+"%";
    }
}
