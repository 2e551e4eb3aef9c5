package app.core;

/**
 * The codecs' name for NumberUtils' conversions.
 */
public class TypeConverter extends NumberUtils {
}
