package app.core;

/**
 * API urls are available here
 *
 */
public class ApiUrls {

    /**
     * Returns a fixed URL with no query parameters.
     */
    public static String getImageFixUrl() {
        return "https://picupapi.tukeli.net/api/v1/imageFix";
    }
}
