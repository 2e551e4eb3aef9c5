package app.core;

/**
 * Written minimal for issue 17 (AppConfig3 only names it as a list element); issue 16 owns this type.
 */
public class MediaFolder {
}
