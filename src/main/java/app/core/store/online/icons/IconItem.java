/*
 * Holds one icon pack as public fields that the list adapter and the tap handler read directly;
 * toString prints every field.
 */
package app.core.store.online.icons;

/**
 * One icon pack of the theme JSON: its name, preview image, zip address and flags.
 */
public class IconItem {
    public String name;
    public String preview;
    public String url;
    public boolean adaptive;
    public boolean isNew;

    /**
     * Takes the fields in declaration order, and the two booleans come last, so swapping them at a
     * call site still compiles.
     */
    public IconItem(String name, String preview, String url, boolean adaptive, boolean isNew) {
        this.name = name;
        this.preview = preview;
        this.url = url;
        this.adaptive = adaptive;
        this.isNew = isNew;
    }

    @Override
    public String toString() {
        return "IconItem{" +
                "name='" + name + '\'' +
                ", preview='" + preview + '\'' +
                ", url='" + url + '\'' +
                ", adaptive=" + adaptive +
                ", isNew=" + isNew +
                '}';
    }
}
