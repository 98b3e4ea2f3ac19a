package app.sdk.core.oaid;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * OAID (MSA) initialisation helpers: reading the app's MSA certificate from assets, and the
 * listener that receives the SDK's warnings.
 */
public final class MsaHelper {
    private MsaHelper() {
    }

    /**
     * Receives a warning from the OAID initialisation.
     */
    public interface Listener {
        void warn(String message);
    }

    /**
     * Reads the certificate file from assets; an empty string when it is missing or unreadable.
     */
    public static String readCertificate(Context context, String assetFileName) {
        // Both streams close whether reading succeeds or fails.
        try (InputStream is = context.getAssets().open(assetFileName);
             BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8))) {
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line gets '\n', the last one included, so "\r\n" endings become "\n" and a
                // final newline is always present.
                builder.append(line).append('\n');
            }
            return builder.toString();
        } catch (Exception e) {
            // A missing file and an unreadable one both give "", the same as an empty file.
            return "";
        }
    }
}
