package trial;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The length in days of a free-trial phase, from its ISO 8601 billing period: "P3D" is 3, "P1W" 7,
 * "P1M" 30 and "P1Y" 365. A period it cannot read is 0 (no trial).
 */
public final class TrialDaysParser {
    /**
     * Units must appear in Y, M, W, D order, each at most once; a time part ("T...") or a sign
     * makes the match fail. A bare "P" matches and gives 0.
     */
    private static final Pattern PERIOD = Pattern.compile("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?");

    private TrialDaysParser() {
    }

    public static int parse(String isoPeriod) {
        Matcher matcher = PERIOD.matcher(isoPeriod);
        if (!matcher.matches()) {
            return 0;
        }
        // Months count as 30 days and years as 365: "P1Y2M" is 365 + 60 = 425, "P2W3D" is 14 + 3 =
        // 17.
        return part(matcher, 1) * 365 + part(matcher, 2) * 30 + part(matcher, 3) * 7 + part(matcher, 4);
    }

    private static int part(Matcher matcher, int group) {
        String value = matcher.group(group);
        return value == null ? 0 : Integer.parseInt(value);
    }
}
