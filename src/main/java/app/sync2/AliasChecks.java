package app.sync2;

import java.util.Map;

/** When each alias was last checked (alias-checks.json): epoch ms by alias key, in file order. */
public final class AliasChecks {
    public final Map checked;

    public AliasChecks(Map checked) {
        this.checked = checked;
    }
}
