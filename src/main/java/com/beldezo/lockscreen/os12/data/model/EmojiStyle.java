package com.beldezo.lockscreen.os12.data.model;

import java.util.ArrayList;

/**
 * How an emoji lock screen is drawn: the layout type ("grid_large", "medium", "circle", ...), the
 * background colour, the emojis and a thumbnail. Java, because Kotlin callers use both property
 * syntax and setX() calls.
 */
public class EmojiStyle {
    private String type;
    private ColorVibration backgroundColor;
    private ArrayList<String> emojis;
    private String pathThumb;

    public EmojiStyle(String type, ColorVibration backgroundColor, ArrayList<String> emojis, String pathThumb) {
        this.type = type;
        this.backgroundColor = backgroundColor;
        this.emojis = emojis;
        this.pathThumb = pathThumb;
    }

    public String getType() { return type; }

    public void setType(String type) { this.type = type; }

    public ColorVibration getBackgroundColor() { return backgroundColor; }

    public void setBackgroundColor(ColorVibration backgroundColor) { this.backgroundColor = backgroundColor; }

    public ArrayList<String> getEmojis() { return emojis; }

    public void setEmojis(ArrayList<String> emojis) { this.emojis = emojis; }

    public String getPathThumb() { return pathThumb; }

    public void setPathThumb(String pathThumb) { this.pathThumb = pathThumb; }

    public EmojiStyle cloneValue() {
        return new EmojiStyle(type, backgroundColor.cloneValue(), new ArrayList<>(emojis), pathThumb);
    }

    @Override
    public String toString() {
        return "EmojiStyle(type='" + type + "', backgroundColor=" + backgroundColor + ", emojis=" + emojis
                + ", pathThumb='" + pathThumb + "')";
    }
}
