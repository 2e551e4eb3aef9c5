package app.core;

/**
 * {@link PreloadMode} 预加载模式
 */
public enum PreloadMode {
	
    /**
     * Declaration order fixes ordinal() and values() order, so reordering changes both.
     */
    ALWAYS,
    LAST;
}
