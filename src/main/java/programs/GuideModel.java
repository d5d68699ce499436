package programs;

import app.guide.ui.ProgramDetails;
import java.util.List;

/** The program overlay's model under the name the catalog screens use; it is ProgramDetails. */
public class GuideModel extends ProgramDetails {
    public GuideModel(String id, String title, String subtitle, String description, List items) {
        super(id, title, subtitle, description, items);
    }
}
