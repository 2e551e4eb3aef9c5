package app.core;

/**
 * Switches of the JSON reader (TokenReader.matchesType); the bit of each is 1 << ordinal().
 */
public enum ParserFeature {
}
