/*
 * Holds a nested enum of two scene constants and nothing else.
 */
package app.core;

public class AdScene {
    public enum Scenes {
        CUSTOMIZE_SCENES,
        GAME_GIFT_BONUS
    }
}
