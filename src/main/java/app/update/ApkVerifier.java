package app.update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

/** Confere um APK baixado contra o app instalado (pacote, versão, assinatura). */
public final class ApkVerifier {

    public final Context context;

    public ApkVerifier(Context context) {
        this.context = context;
    }

    /**
     * SHA-256 (lowercase hex) of each signing certificate: from signingInfo on API 28 and up
     * (the current signers, or the history of a rotated key), from signatures before.
     */
    public static ArrayList signatureDigests(PackageInfo info) {
        Signature[] signatures;
        if (Build.VERSION.SDK_INT >= 28) {
            SigningInfo signingInfo = info.signingInfo;
            if (signingInfo == null) {
                signatures = null;
            } else if (signingInfo.hasMultipleSigners()) {
                signatures = signingInfo.getApkContentsSigners();
            } else {
                signatures = signingInfo.getSigningCertificateHistory();
            }
        } else {
            signatures = info.signatures;
        }
        ArrayList digests = new ArrayList();
        if (signatures == null) {
            return digests;
        }
        try {
            for (Signature signature : signatures) {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
                StringBuilder hex = new StringBuilder();
                for (byte b : digest) {
                    hex.append(String.format("%02x", b));
                }
                digests.add(hex.toString());
            }
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return digests;
    }
}
