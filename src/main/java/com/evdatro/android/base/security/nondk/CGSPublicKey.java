/*
 * Holds an RSA public key as Base64 text of an X.509 SubjectPublicKeyInfo encoding and turns it
 * into a PublicKey on demand. Construction only rejects null; the text is decoded and parsed again
 * on every publicKey call, so a malformed value shows up only then. PRODUCT and TEST are the two
 * predefined keys, and PayBySecurity.rsaEncrypt consumes the parsed result.
 */
package com.evdatro.android.base.security.nondk;

import com.calrinia.rm.unbreakable.Option;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Objects;

public final class CGSPublicKey {
    final public String value;

    private CGSPublicKey(String value) {
        this.value = value;
    }

    public static CGSPublicKey with(String value){
        Objects.requireNonNull(value,"CGS public key should not be null");
        return new CGSPublicKey(value);
    }

    /**
     * An unavailable RSA key factory or an unparsable key spec is printed and reported as an empty
     * Option instead of being thrown.
     */
    public Option<PublicKey> publicKey(){
        try {
            KeyFactory keyFac = KeyFactory.getInstance("RSA");
            // The text is checked as Base64 again before its bytes are decoded.
            byte[] publicKeyBytes= Base64String.ensure(value).map(Base64String::decodedValue).unsafeGet();
            X509EncodedKeySpec keySpecX509=new X509EncodedKeySpec(publicKeyBytes);
            return Option.lift(keyFac.generatePublic(keySpecX509));
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            e.printStackTrace();
            return Option.none();
        }
    }

    public static final CGSPublicKey PRODUCT = CGSPublicKey.with("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAoY221tbXlKE6rseAquXzxSzu4FHcMKDAj+XsEKCmfCZ/n6FEnWd3HWJpLADk7gTSLFTfqZc9/VLxm7zF7P+li1k3OXHO1h773Gi0m6EKWmxCcPNAp1UCwu4Qy+ESHWBt9ACwcij0MeVxJaS473rr+rk3JM9zNabeY9XOp7G92OOdip/sPBNgoCQvjnfrU9mhE42KqVm0RTAUkX22Wny1gauDDuUUCKNF/V6jlSSh0KOT3mRuu5I6s5fuIYt5xjBbei/CvWUwCCYO8Ism8NHNI/bxrRZwt35sg4tirxWxPrk2o4eOTn2Q1mnWtmYe+IG36ysKYHihHgidhN7Tc5J2ZQIDAQAB");
    public static final CGSPublicKey TEST = CGSPublicKey.with("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArQBG4bYMrohTXe4noNpqDzBTPY+RVr2jDkya2InlYarmHwQiD12qypw+Lh0KYXbD8kctAkewPbU9R08SdpCWq7Kh3Gt/YfgJxgjMANzwVe7R57Kb4ruFBAdbmbx3baO7Pym2fyiRHQlqU6JnNHKB18IA3iN1AjWCsv8AcuSVRbt+j1nsHULcdSAUzfcc7TPRUGDXj6TWa5GhHopvuzMxGF4qSjMuiQe1GrHm0IrW+XCkgOI5g0Gi8PCrRdQwAzu386lN833EyZQ94ciNW2giB4YLVVzzuJOJPt32R+Ns1E0S5P/yBAEqCw/NJP0EgHrguc0PYTFg7BS7gveZI5oONQIDAQAB");
}
