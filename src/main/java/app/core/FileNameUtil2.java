package app.core;

/**
 * The image editors' name for {@link FileNameUtil}: names for saved images, made from the current
 * time.
 */
public class FileNameUtil2 extends FileNameUtil {

    public static String generateFileName() {
        return generateName();
    }
}
