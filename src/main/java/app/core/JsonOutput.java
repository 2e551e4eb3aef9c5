package app.core;

/**
 * The output of a JsonWriter; ErrorHandler is the same output under the name most callers use.
 */
public class JsonOutput extends ErrorHandler {
}
