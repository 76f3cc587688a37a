/*
 * Holds an RSA public key as Base64 text and turns it into a java.security.PublicKey on demand.
 * with() rejects null, and the two constants supply fixed keys built through it. publicKey()
 * decodes and parses the text on every call. It yields an empty Option when the key factory is
 * missing or the bytes are not a valid key spec.
 */
package com.evdatro.android.security;

import com.evdatro.android.unbreakable.Option;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Objects;

public final class CGSPublicKey {
    public final String value;

    private CGSPublicKey(String value) {
        this.value = value;
    }

    public static CGSPublicKey with(String value) {
        Objects.requireNonNull(value, "CGS public key should not be null");
        return new CGSPublicKey(value);
    }

    public Option<PublicKey> publicKey() {
        PublicKey key;
        try {
            // A string that fails the Base64 check reaches unsafeGet as an empty Option; only the
            // two checked exceptions below are mapped to Option.none().
            byte[] decodedByteArray = Base64String.ensure(value).map(Base64String::decodedValue).unsafeGet();
            KeyFactory publicKeyOrThrow = KeyFactory.getInstance("RSA");
            // The decoded bytes must form a DER SubjectPublicKeyInfo structure; anything else
            // makes generatePublic throw InvalidKeySpecException, which lands in the catch below.
            X509EncodedKeySpec publicKeySpecOrThrow = new X509EncodedKeySpec(decodedByteArray);
            key = publicKeyOrThrow.generatePublic(publicKeySpecOrThrow);
            return Option.lift(key);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            e.printStackTrace();
            return Option.none();
        }
    }



    /**
     * Both constants are created when the class loads but are parsed into PublicKey objects only
     * when publicKey() is called on them.
     */
    public final static CGSPublicKey PRODUCT = CGSPublicKey.with("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAoY221tbXlKE6rseAquXzxSzu4FHcMKDAj+XsEKCmfCZ/n6FEnWd3HWJpLADk7gTSLFTfqZc9/VLxm7zF7P+li1k3OXHO1h773Gi0m6EKWmxCcPNAp1UCwu4Qy+ESHWBt9ACwcij0MeVxJaS473rr+rk3JM9zNabeY9XOp7G92OOdip/sPBNgoCQvjnfrU9mhE42KqVm0RTAUkX22Wny1gauDDuUUCKNF/V6jlSSh0KOT3mRuu5I6s5fuIYt5xjBbei/CvWUwCCYO8Ism8NHNI/bxrRZwt35sg4tirxWxPrk2o4eOTn2Q1mnWtmYe+IG36ysKYHihHgidhN7Tc5J2ZQIDAQAB");
    
    public final static CGSPublicKey TEST = CGSPublicKey.with("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArQBG4bYMrohTXe4noNpqDzBTPY+RVr2jDkya2InlYarmHwQiD12qypw+Lh0KYXbD8kctAkewPbU9R08SdpCWq7Kh3Gt/YfgJxgjMANzwVe7R57Kb4ruFBAdbmbx3baO7Pym2fyiRHQlqU6JnNHKB18IA3iN1AjWCsv8AcuSVRbt+j1nsHULcdSAUzfcc7TPRUGDXj6TWa5GhHopvuzMxGF4qSjMuiQe1GrHm0IrW+XCkgOI5g0Gi8PCrRdQwAzu386lN833EyZQ94ciNW2giB4YLVVzzuJOJPt32R+Ns1E0S5P/yBAEqCw/NJP0EgHrguc0PYTFg7BS7gveZI5oONQIDAQAB");
}
