// Stand-in for androidx.compose.ui.graphics.vector.compat.AndroidVectorParser under an invented name: holds the real parser.
package vectorxml;

import android.content.res.Resources;
import android.content.res.TypedArray;
import androidx.compose.ui.graphics.vector.PathParser;
import androidx.compose.ui.graphics.vector.compat.AndroidVectorParser;
import androidx.core.content.res.ComplexColorCompat;
import org.xmlpull.v1.XmlPullParser;

public final class VectorXmlParser {
    private final AndroidVectorParser parser;
    /** AndroidVectorParser.pathParser */
    public final PathParser pathParser;

    /** AndroidVectorParser(xmlParser), config 0. */
    public VectorXmlParser(XmlPullParser xmlParser) {
        this.parser = new AndroidVectorParser(xmlParser, 0);
        this.pathParser = parser.pathParser;
    }

    public XmlPullParser getXmlParser() {
        return parser.getXmlParser();
    }

    /** The changing configurations gathered so far. */
    public int getConfig() {
        return parser.getConfig();
    }

    /** updateConfig(resConfig): merges resConfig into config. */
    public void updateConfig(int resConfig) {
        parser.setConfig(parser.getConfig() | resConfig);
    }

    /** getNamedFloat */
    public float namedFloat(TypedArray typedArray, String attrName, int resId, float defaultValue) {
        return parser.getNamedFloat(typedArray, attrName, resId, defaultValue);
    }

    /** getNamedComplexColor with default color 0. */
    public ComplexColorCompat namedComplexColor(TypedArray typedArray, Resources.Theme theme, String attrName, int resId) {
        // Unlike the library's getNamedComplexColor, which takes the default color as an argument,
        // this stub always passes 0 as that default.
        return parser.getNamedComplexColor(typedArray, theme, attrName, resId, 0);
    }
}
