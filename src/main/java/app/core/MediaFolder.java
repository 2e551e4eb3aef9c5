package app.core;

/**
 * One folder of media that a MediaProvider loads (AppConfig3 keeps a list of them).
 */
public class MediaFolder {
}
