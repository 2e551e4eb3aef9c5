package app.core;

/**
 * Single-method interface, so a lambda can serve as the formatter.
 */
public interface NameFormatter {

    /**
     * 权限名模板转换
     *
     * @param permission    权限
     * @param template      模版
     * @return              转换后的结果
     */
    String format(String permission, String template);
}
