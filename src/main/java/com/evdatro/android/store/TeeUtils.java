/*
 * Wraps HwAssetManager as a static key-to-bytes store. init must run before the other calls, and
 * it sets the shared context, manager and package name once. An asset is found by listing this
 * package's assets and matching each entry's ExtInfo JSON field against the key, which yields the
 * handle used for reads and deletes. Values are stored as uppercase hex strings. Saving first
 * deletes any asset found for the key and then inserts a new one.
 */
package com.evdatro.android.store;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.security.hwassetmanager.HwAssetManager;
import com.evdatro.android.unbreakable.Option;
import com.evdatro.android.unbreakable.Result;

import java.io.IOException;
import java.util.Collection;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class TeeUtils {
    private static final String TAG = "TeeUtils";
    private static Context context;
    private static HwAssetManager assetManager;
    /**
     * Doubles as the initialised flag: init does its work only while this is null, and check()
     * throws while it is.
     */
    private static String package_name;

    private TeeUtils(){}

    private static final int DELETE_SINGLE = 0;
    private static final int SELECT_ALL = 2;
    private static final int SELECT_SINGLE = 1;

    static synchronized void init(Context context) {
        Objects.requireNonNull(context, "TeeUtils#init context should not be null");
        if (TeeUtils.package_name == null) {
            // Holding the application context statically, rather than the caller's context, avoids
            // keeping an Activity alive.
            TeeUtils.context = context.getApplicationContext();
            TeeUtils.package_name = context.getPackageName();
            // If getInstance throws, the exception is discarded and assetManager stays null, which
            // makes supported() return false.
            Result.trying(HwAssetManager::getInstance).rightValue().foreach(manager -> assetManager = manager);
        }
    }

    static boolean isShortData(byte[] value) {
        // A 64-byte value qualifies and a 65-byte one does not; null never qualifies.
        return value != null && value.length <= 64;
    }

    // check if tee is supported and ready
    static boolean supported() {
        check();
        if (assetManager != null) {
            try {
                // Each of the four manager calls is made with null arguments. An exception from
                // any one of them means no support, and true is returned only when all four return
                // normally.
                assetManager.assetInsert(null, null);
            } catch (Exception e) {
                return false;
            }

            try {
                assetManager.assetDelete(null, null);
            } catch (Exception e) {
                return false;
            }

            try {
                assetManager.assetSelect(null, null);
            } catch (Exception e) {
                return false;
            }

            try {
                assetManager.assetUpdate(null, null);
            } catch (Exception e) {
                return false;
            }

            return true;
        }
        return false;
    }

    static Result<IOException, Boolean> put(String key, byte[] value) {
        check();
        // Hex doubles the size; bytes {0x0A, 0xFF} are saved as "0AFF".
        return save(key, byteArrayToHexStr(value));
    }

    static Result<IOException, Option<byte[]>> get(String key) {
        check();
        // An absent key gives an empty Option. A handle whose value select returns a non-zero code
        // yields "", which becomes a zero-length array rather than none.
        return getValue(key).map(opt -> opt.map(TeeUtils::hexStrToByteArray));
    }

    static Result<IOException, Boolean> delete(String key) {
        // With no handle, nothing is deleted and the result is false; otherwise the result is true
        // only when the delete result code is 0.
        return Result.trying(() ->getAssetHandle(key).map(handle -> {
            Bundle params = new Bundle();
            params.putInt("268525459", DELETE_SINGLE);
            params.putString("-1878958184", handle);
            params.putString("-1878958192", package_name);
            return assetManager.assetDelete(context, params);
        }).map(ar -> ar.resultCode == 0))
                .mapLeft(IOException::new)
                .map(opt -> opt.getOrElse(() -> false));
    }

    static Result<IOException, Boolean> contains(String key) {
        Objects.requireNonNull(key, "TeeUtils#contains key should not be null");
        return Result.<IOException, Boolean>trying(() -> getAssetHandle(key).isSome());
    }

    private static Option<String> getAssetHandle(String key) {
        Bundle bundle = new Bundle();
        bundle.putString("-1878958192", package_name);
        bundle.putInt("268525459", DELETE_SINGLE);
        bundle.putInt("268525465", SELECT_SINGLE);
        HwAssetManager.AssetResult result = HwAssetManager.getInstance().assetSelect(context, bundle);

        return findAssetHandlerInAssetResult(result, bundle, key);
    }

    private static Option<String> findAssetHandlerInAssetResult(HwAssetManager.AssetResult result, Bundle bundle, String key) {
        // A non-zero result code, or no entry whose ExtInfo equals the key, gives none.
        if (result.resultCode == 0) {
            Collection<String> assets = result.resultInfo;
            for (String asset : assets) {
                try {
                    JSONObject jsonObject = new JSONObject(asset);
                    String extKey = jsonObject.optString("ExtInfo");
                    if (!TextUtils.isEmpty(extKey) && extKey.equals(key)) {
                        String handler = jsonObject.optString("AssetHandle");
                        return Option.lift(handler);
                    }
                } catch (JSONException e) {
                    // An entry that is not valid JSON is skipped, and the scan goes on.
                    e.printStackTrace();
                }
            }
            // a partial result may hide the key; query everything once
            if (result.resultInfo.size() >= 10 && bundle.getInt("268525465") != SELECT_ALL) {
                bundle.putInt("268525465", SELECT_ALL);
                HwAssetManager.AssetResult resultAll = HwAssetManager.getInstance().assetSelect(context, bundle);
                return findAssetHandlerInAssetResult(resultAll, bundle, key);
            }
        }
        return Option.none();
    }

    private static String getAssetValue(String assetHandle) {
        Bundle bundle = new Bundle();
        bundle.putInt("268525459", DELETE_SINGLE);
        bundle.putInt("268525465", DELETE_SINGLE);
        bundle.putString("-1878958192", package_name);
        bundle.putString("-1878958184", assetHandle);
        HwAssetManager.AssetResult result = HwAssetManager.getInstance().assetSelect(context, bundle);
        if (result.resultCode == 0) {
            // Only the first result entry is read, and the value comes from its AEADAsset field.
            String resultInfo = result.resultInfo.iterator().next();
            JSONObject jObject = null;
            try {
                jObject = new JSONObject(resultInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jObject.optString("AEADAsset");
        } else {
            return "";
        }
    }

    private static Result<IOException, Option<String>> getValue(String key) {
        // Exceptions thrown while listing or reading are wrapped in an IOException with the
        // message "tee_error".
        return Result.<IOException, Option<String>>trying(() ->  getAssetHandle(key).map(TeeUtils::getAssetValue))
                .mapLeft(e -> new IOException("tee_error", e));
    }

    private static Result<IOException, Boolean> save(String key, String value) {
        return Result.<IOException, Boolean>trying(() ->  {
            // Deletes any asset already found for the key before inserting, without checking that
            // delete's own result.
            getAssetHandle(key).foreach(assetHandle -> {
                Bundle bundle = new Bundle();
                bundle.putInt("268525459", DELETE_SINGLE);
                bundle.putString("-1878958184", assetHandle);
                bundle.putString("-1878958192", package_name);
                assetManager.assetDelete(context, bundle);
            });
            Bundle bundle = new Bundle();
            bundle.putString("-1878958192", package_name);
            bundle.putInt("268525459", DELETE_SINGLE);
            bundle.putString("-1878958188", key);
            bundle.putString("-1878958190", value);
            // True only when the insert result code is 0; SecureSPKVStore falls back to encrypted
            // preferences when this is false.
            return assetManager.assetInsert(context, bundle).resultCode == 0;
        });
    }

    private static String byteArrayToHexStr(byte[] byteArray)
    {
        if (byteArray == null) {
            return "";
        }
        char[] hexArray = "0123456789ABCDEF".toCharArray();
        char[] hexChars = new char[byteArray.length * 2];
        for (int j = 0; j < byteArray.length; j++) {
            // Masking with 0xFF maps negative bytes into 128..255; byte -1 gives v = 255, so
            // hexArray[15] is used twice and the pair is "FF".
            int v = byteArray[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    private static byte[] hexStrToByteArray(String str)
    {
        if (str == null) {
            return "".getBytes();
        }
        if (str.length() == 0) {
            return new byte[0];
        }
        // Two characters make one byte: "0AFF" gives 2 bytes, 10 and -1, because parseInt returns
        // 255 and the cast wraps it. An odd final character is ignored, since length / 2 rounds
        // down.
        byte[] byteArray = new byte[str.length() / 2];
        for (int i = 0; i < byteArray.length; i++) {
            String subStr = str.substring(2 * i, 2 * i + 2);
            byteArray[i] = ((byte) Integer.parseInt(subStr, 16));
        }
        return byteArray;
    }

    private static void check() {
        Objects.requireNonNull(package_name, "TeeUtils not initialized.");
    }
}
