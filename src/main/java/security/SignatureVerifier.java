/*
 * Verifies a purchase signature in two steps: the Base64 key is decoded and turned into an RSA
 * PublicKey, then a Signature over the UTF-8 bytes of the JSON is checked against the decoded
 * signature. Key failures escape as exceptions; data and signature failures become false.
 */
package security;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks that Google Play signed a purchase: its JSON, signed with SHA1withRSA by the app's
 * licence key (Base64 of the X.509 public key); the signature is Base64 too.
 */
public final class SignatureVerifier {

    /**
     * False for an empty key, JSON or signature, and for a signature that does not match. A key
     * that is not an RSA public key throws IOException.
     */
    public static boolean verify(String base64PublicKey, String signedData, String signature)
            throws IOException {
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData)
                || TextUtils.isEmpty(signature)) {
            return false;
        }
        PublicKey key;
        try {
            byte[] encodedKey = Base64.decode(base64PublicKey, Base64.DEFAULT);
            // Bad Base64 (IllegalArgumentException) and a key that is not an X.509
            // SubjectPublicKeyInfo both end as IOException.
            key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encodedKey));
        } catch (InvalidKeySpecException | IllegalArgumentException e) {
            throw new IOException("Invalid public key", e);
        } catch (GeneralSecurityException e) {
            // Only a missing RSA KeyFactory reaches this branch, and it is reported as
            // IllegalStateException, not as a bad key.
            throw new IllegalStateException(e);
        }
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            // The exact bytes count: JSON reformatted or re-encoded after signing fails to verify.
            verifier.update(signedData.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            // Bad Base64 in the signature or an error during checking yields false rather than an
            // exception.
            return false;
        }
    }
}
