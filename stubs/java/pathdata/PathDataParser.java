// Stand-in for androidx.compose.ui.graphics.vector.PathParser.pathStringToNodes under an invented name.
package pathdata;

import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathParser;
import java.util.ArrayList;
import java.util.List;

public final class PathDataParser {
    private PathDataParser() {
    }

    /** parser.pathStringToNodes(pathData): the path commands of an SVG path string. */
    public static List<PathNode> parse(PathParser parser, String pathData) {
        return parser.pathStringToNodes(pathData, new ArrayList<>());
    }
}
