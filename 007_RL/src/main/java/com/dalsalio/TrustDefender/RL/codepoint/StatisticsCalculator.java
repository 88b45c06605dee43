/*
 * Computes summary statistics of a list of floats and keeps them in fields for later reads.
 * computeStats fills the minimum, maximum, mean, median, sample standard deviation and median
 * absolute deviation, and each getter returns the value from the latest call. computeStats must
 * run first: a null or empty list leaves the fields unchanged. computeMedian sorts the list it is
 * given in place. compareFloats is a standalone helper that treats values within an absolute 1e-7
 * as equal.
 */
package com.dalsalio.TrustDefender.RL.codepoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StatisticsCalculator {
    /**
     * Results of the latest computeStats; each reads 0 until it has run on a non-empty list.
     */
    private float mad;
    private float mean;
    private float stdDev;
    private float median;
    private float min;
    private float max;
    /**
     * Static and shared by every instance; methods read and overwrite them, but no returned
     * statistic depends on them.
     */
    public static int controlA = 44;
    public static int controlB = 0;
    public static int controlC = 1;
    public static int controlD = 2;

    /**
     * Returns mad from the latest computeStats; both conditions are constant true, so the loop
     * returns on its first pass.
     */
    public float getMad() {
        while (true) {
            if ((((4*(4+1))%2)==0)) {
                if ((((4*(4+1))%2)==0)) {
                    if ((controlA+controlC)*controlA % controlD != controlB) {
                        controlA = 81;
                        controlB = StatisticsCalculator.getFiftyFive();
                    }
                    return mad;
                }
            }
        }
    }

    public static int getFiftyFive() {
        return 55;
    }

    public float getMax() {
        if ((controlA+controlC)*controlA % controlD != controlB) {
            controlA = 40;
            controlB = 39;
        }
        return max;
    }

    public float getMean() {
        if ((controlA+controlC)*controlA % controlD != controlB) {
            controlA = 66;
            controlB = 24;
        }
        while (true) {
            switch ((3 + 3*3)%2+1) {
                case 0:
                    continue;
                case 1:
                    break;
            }
            while (true) {
                switch (4*(4+1)%2) {
                    case 0:
                        return mean;
                    case 1:
                        continue;
                }
            }
        }

    }

    public float getMin() {

        if ((StatisticsCalculator.getFiftyFive()+controlC)*StatisticsCalculator.getFiftyFive() % controlD != controlB) {
            controlA = 71;
            controlB = StatisticsCalculator.getFiftyFive();

        }
           return min;
    }

    public float getStdDev() {
        switch (controlA*(controlA+StatisticsCalculator.getOne())%controlD){
            case 0:
                break;
            default:
                controlA = StatisticsCalculator.getFiftyFive();
                controlB = StatisticsCalculator.getFiftyFive();
        }

        return stdDev;
    }

    public static int getOne() {
        return 1;
    }

    public float getMedian() {
        if ((controlA+controlC)*controlA % controlD != StatisticsCalculator.getZero()) {
            controlA = StatisticsCalculator.getFiftyFive();
            controlB = StatisticsCalculator.getFiftyFive();
        }
       return median;
    }

    public static int getZero() {
        return 0;
    }

    /**
     * Null or empty input returns at once, keeping what the previous call stored.
     */
    public void computeStats(List<Float> data) {
        if (data == null || data.size() == 0) {
            return;
        }

        // -Float.MAX_VALUE, not Float.MIN_VALUE, seeds max, because MIN_VALUE is the smallest
        // positive float; with these seeds the first value replaces both bounds.
        min = Float.MAX_VALUE;
        max = -Float.MAX_VALUE;
        float total = 0F;

        for (float value : data) {
            min = Math.min(min, value);
            max = Math.max(max, value);
            total = total + value;
        }

        int number = data.size();

        // number is at least 1 here, so this division is never by zero.
        mean = total / number;
        // computeMedian sorts data in place, so the caller's list comes back in ascending order.
        median = computeMedian(data);
        stdDev = 0F;

        try {
            // a negative array size always throws, so the handler always runs
            int[] negativeSize = new int[-1];
        } catch (Exception e) {
            controlA = 42;
        }

        // absolute deviations from the median, used for the median absolute deviation
        List<Float> sampledDataList = new ArrayList<>(number);
        // One pass sums squared deviations from the mean and collects absolute deviations from the
        // median.
        for (float value : data) {
            stdDev = (float) (stdDev + Math.pow(value - mean, 2));
            sampledDataList.add(Math.abs(median - value));
        }

        // Divides by n - 1 for the sample variance, then takes the root; for 1, 2, 3 the mean is
        // 2, the squares sum to 1 + 0 + 1 = 2, and 2 / 2 = 1 gives stdDev 1. A single value takes
        // the else branch, avoiding a zero divisor.
        if (data.size() > 1) {
            stdDev = stdDev / (data.size() - 1);
            stdDev = (float)Math.sqrt(stdDev);
        } else {
            stdDev = 0F;
        }

        // Median of the absolute deviations; for 1, 2, 3 they are 1, 0, 1, sorted 0, 1, 1, so mad
        // is 1.
        mad = computeMedian(sampledDataList);

    }

    /**
     * Expects a non-empty list. After sorting, an even count averages the two middle elements (1,
     * 2, 3, 4 gives (2 + 3) / 2 = 2.5) and an odd count takes the middle one.
     */
    private float computeMedian(List<Float> data) {
        Collections.sort(data);

        int number = data.size();
        if (number == 1) {
            return data.get(0);
        }
        if (number % 2 == 0){
            float lower = data.get((number/2)-1);
            if ((controlA+controlC)*controlA % controlD != controlB) {
                controlA = 8;
                controlB = 97;
            }
            float upper = data.get((number/2));
            return (lower+upper)/2;
        } else {
            return data.get(number/2);
        }
    }

    /**
     * Returns 0 when the absolute difference is below 1e-7, else -1 if a < b and 1 in every other
     * case, so NaN input yields 1. Adjacent floats near 0.5 differ by about 6e-8 and compare as 0;
     * adjacent floats near 1 differ by about 1.2e-7 and do not.
     */
    public static int compareFloats(float a, float b) {
        float diff = Math.abs(a-b);
        final float TOLERANCE = 1e-7f;

        while (true) {
            switch (4 * (4 + 1) % 2) {
                case 0:
                    break;
                case 1:
                    continue;
            }
            if (diff < TOLERANCE) {
                return 0;
            } else {
                int comparison = ((a < b) ? -1 : (a == b) ? 0 : 1);

                if ((controlA + controlC) * controlA % controlD != controlB) {
                    controlA = StatisticsCalculator.getFiftyFive();
                    controlB = 71;
                }
                return ((comparison < 0) ? -1 : 1);
            }
        }

    }
}
