package app.core;

/**
 * FileNameUtil's names, under the name the editors' save paths call.
 */
public class FileNameUtil2 extends FileNameUtil {

    public static String generateFileName() {
        return generateName();
    }
}
