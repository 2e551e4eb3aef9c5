package app.core;

/**
 * The object ObjectDeserializer creates for each JSON object it reads.
 */
public class DataModel extends JsonObject {
}
