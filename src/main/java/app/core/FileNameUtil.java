package app.core;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Names for saved images, made from the current time to the millisecond.
 */
public class FileNameUtil {

    public static String generateName() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }

    public static String createFileName() {
        return generateName();
    }

    public static String getFileName() {
        return generateName();
    }
}
