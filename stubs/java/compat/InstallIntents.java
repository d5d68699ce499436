// Stand-in for androidx.core.content.IntentCompat under an invented name: the installer's confirm intent (EXTRA_INTENT).
package compat;

import android.content.Intent;
import androidx.core.content.IntentCompat;

public final class InstallIntents {
    private InstallIntents() {
    }

    public static Intent getConfirmIntent(Intent intent) {
        return IntentCompat.getParcelableExtra(intent, Intent.EXTRA_INTENT, Intent.class);
    }
}
