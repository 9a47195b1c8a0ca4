package resources;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import androidx.core.content.res.ColorStateListInflaterCompat;

import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Stand-in for ColorStateListInflaterCompat.createFromXml, handed on to the real one.
 */
public final class ColorStateListInflater {
    private ColorStateListInflater() {}

    public static ColorStateList createFromXml(Resources resources, XmlResourceParser parser, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        return ColorStateListInflaterCompat.createFromXml(resources, parser, theme);
    }
}
