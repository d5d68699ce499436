package app.sync2;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.speech.RecognizerIntent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Voice search of the activity: asks once for the microphone permission, then starts the system speech
 * recognizer. The spoken text (null when nothing was understood) goes to resultCallback; the answers arrive
 * through CallbackRunner (kind 0 the permission, kind 1 the speech result).
 */
public final class VoiceInputController {
    public final ComponentActivity activity;
    public final ActivityResultLauncher<String> permissionLauncher;
    public final ActivityResultLauncher<Intent> speechLauncher;
    /** The (onResult, onError) pair of a start that waits for the permission answer. */
    public q7.f_2 pendingPermission;
    /** Receives the spoken text of the running recognition. */
    public d8.c_2 resultCallback;

    /** Must be built before the activity is started (in onCreate): it registers the activity results. */
    public VoiceInputController(ComponentActivity activity) {
        this.activity = activity;
        CallbackRunner onPermission = new CallbackRunner(0, this);
        CallbackRunner onSpeech = new CallbackRunner(1, this);
        this.permissionLauncher = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                onPermission::onResult);
        this.speechLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onSpeech.onResult(new e.b_2(result)));
    }

    /** Starts listening; without the permission it is asked for first. onError gets the message of a failure. */
    public final void startListening(d8.c_2 onResult, d8.c_2 onError) {
        if (activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            pendingPermission = new q7.f_2(onResult, onError);
            permissionLauncher.launch(Manifest.permission.RECORD_AUDIO);
            return;
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        resultCallback = onResult;
        try {
            speechLauncher.launch(intent);
        } catch (ActivityNotFoundException e) {
            resultCallback = null;
            onError.a("Busca por voz indispon\u00edvel neste aparelho");
        }
    }

    public final void onPermissionDenied(d8.c_2 onError) {
        onError.a("Sem permiss\u00e3o para usar o microfone");
    }
}
