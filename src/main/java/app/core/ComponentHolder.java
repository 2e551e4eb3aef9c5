/*
 * Holds five optional settings objects. The first four getters return a fresh default when the
 * field is null, without storing it, so edits to that default are lost. getConfig instead creates
 * AnimationOptions.createDefault() once and keeps it.
 */
package app.core;

public class ComponentHolder {
    public ViewBounds option;
    public StyleSettings style;
    public MediaConfig layout;
    public Preferences prefs;
    public AnimationOptions config;

    public ViewBounds getOption() {
        return option == null ? new ViewBounds() : option;
    }

    public StyleSettings getStyle() {
        return style == null ? new StyleSettings() : style;
    }

    public MediaConfig getLayout() {
        return layout==null? new MediaConfig() : layout;
    }

    public Preferences getPrefs() {
        return prefs==null? new Preferences() : prefs;
    }

    public AnimationOptions getConfig() {
        if (config == null) {
            config = AnimationOptions.createDefault();
        }
        return config;
    }

}
