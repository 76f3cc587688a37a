/*
 * Static helpers for a payment cashier screen. They render a string as a QR or PDF417 bitmap,
 * optionally cropped to its set modules, and score runs of equal cells in a byte matrix. They also
 * map a pay method's type and host app to a display title, an icon resource and a method code. The
 * title, icon and code lookups test the type in the same order (card token, page card pay, then
 * app); the title and icon lookups branch on payby, botim-pay and totok-pay, while the code lookup
 * branches only on payby and botim-pay. The installed-app helpers list non-system packages so
 * isHostAppInstalled can match a package name against them, and no method keeps state between
 * calls.
 */
package app.iap.cashier;

import app.iap.internal.barcode.encoder.ByteMatrix;
import app.iap.internal.barcode.encoder.QRCodeWriter2;
import app.iap.internal.barcode.encoder.PDF417Writer;
import app.iap.internal.barcode.encoder.Writer;
import app.iap.internal.barcode.encoder.WriterException2;
import app.iap.internal.barcode.encoder.BarcodeFormat2;
import app.iap.internal.barcode.encoder.BitMatrix2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.evdatro.android.hundun.dto.cashier.CashierPayMethod;
import com.evdatro.android.hundun.dto.cashier.CashierPayMethodType;
import com.evdatro.android.hundun.dto.cashier.IAPCardBrand;
import com.evdatro.android.hundun.dto.cashier.PayMethodExtension;
import com.evdatro.android.iap.domain.value.HostAppDetail;
import com.evdatro.android.iap.view.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CashierHelper {
    /**
     * Sums a penalty over every row (isHorizontal) or every column: each maximal run of five or
     * more equal cells adds its length minus 2, so a run of 5 adds 3, a run of 7 adds 5, and runs
     * of 4 or fewer add nothing.
     */
    public static int computePenalty(ByteMatrix byteMatrix, boolean isHorizontal) {
        int penalty = 0;
        // When horizontal, the outer index walks rows (height) and the inner index walks columns,
        // which matches the bytes[y][x] indexing below; otherwise the roles swap.
        int iLimitX = isHorizontal ? byteMatrix.height : byteMatrix.width;
        int iLimitY = isHorizontal ? byteMatrix.width : byteMatrix.height;
        byte[][] array = byteMatrix.bytes;
        for (int i = 0; i < iLimitX; i++) {
            int numSameBitCells = 0;
            // Starting at -1 makes the first cell of each line open a run of length 1.
            byte bitInLine = -1;
            for (int j = 0; j < iLimitY; j++) {
                byte cur_bit = isHorizontal ? array[i][j] : array[j][i];
                if (cur_bit == bitInLine) {
                    numSameBitCells++;
                } else {
                    // A run ends when the value changes, so it is scored before the counter resets
                    // to the new value's first cell.
                    if (numSameBitCells >= 5) {
                        numSameBitCells -= 2;
                        penalty += numSameBitCells;
                    }
                    numSameBitCells = 1;
                    bitInLine = cur_bit;
                }
            }
            // The run that reaches the end of a line has no following change, so it is scored
            // here.
            if (numSameBitCells >= 5) {
                numSameBitCells -= 2;
                penalty += numSameBitCells;
            }
        }
        return penalty;
    }


    /**
     * Returns null for a null or empty string. Otherwise it encodes with the writer picked by the
     * format's ordinal (0 gives QRCodeWriter2, 1 gives PDF417Writer, any other throws
     * IllegalArgumentException), optionally crops to the smallest rectangle holding every set
     * module, and paints set modules onto an ARGB_8888 bitmap.
     */
    public static Bitmap encodeBitmap(String str, BarcodeFormat2 format, int desiredWidth, int desiredHeight, boolean isNeedCapture) throws WriterException2 {
        Writer writer;
        if (str == null || str.equals("")) {
            return null;
        }
        switch (format.ordinal()) {
            case 0:
                writer = new QRCodeWriter2();
                break;
            case 1:
                writer = new PDF417Writer();
                break;
            default:
                throw new IllegalArgumentException("No encoder available for format " + format);
        }
        // The resulting matrix size, not desiredWidth and desiredHeight, sets the size of the
        // returned bitmap.
        BitMatrix2 bitMatrix = writer.encode(str, format, desiredWidth, desiredHeight, null);
        if (isNeedCapture) {
            // find the bounding box of the set bits: left, top, width, height
            int[] enclosingRectangle = null;
            // left and top start past the far edge and right and bottom at -1, so the first set
            // bit found replaces all four.
            int left = bitMatrix.width;
            int top = bitMatrix.height;
            int right = -1;
            int bottom = -1;
            for (int y = 0; y < bitMatrix.height; y++) {
                for (int x32 = 0; x32 < bitMatrix.rowSize; x32++) {
                    // Each row packs 32 modules per int in rowSize words: module x of row y sits
                    // in word rowSize*y + x/32 at bit x&31.
                    int theBits = bitMatrix.bits[bitMatrix.rowSize * y + x32];
                    if (theBits != 0) {
                        if (y < top) {
                            top = y;
                        }
                        if (y > bottom) {
                            bottom = y;
                        }
                        // x is the column of bit 0 in this word, so the word at x32 = 2 covers
                        // columns 64 to 95.
                        int x = x32 * 32;
                        if (x < left) {
                            int bit;
                            // Finds the lowest set bit: shifting left by 31-bit stays zero until
                            // bit reaches it, so for theBits = 8 the loop stops at bit 3. It
                            // always ends because theBits is non-zero.
                            for (bit = 0; theBits << 31 - bit == 0; bit++) {}
                            if (x + bit < left) {
                                left = x + bit;
                            }
                        }
                        // The scan is skipped when even this word's last column could not extend
                        // right.
                        if (x + 31 > right) {
                            int bit;
                            // Finds the highest set bit by unsigned right shift; for theBits = 8
                            // it stops at bit 3, giving column x+3.
                            for (bit = 31; theBits >>> bit == 0; bit--) {}
                            if (x + bit > right) {
                                right = x + bit;
                            }
                        }
                    }
                }
            }
            if (right >= left && bottom >= top) {
                // Holds left, top, width and height; set bits in columns 10 to 20 and rows 4 to 9
                // give {10, 4, 11, 6}.
                enclosingRectangle = new int[]{left, top, right - left + 1, bottom - top + 1};
            }
            // copy the bounding box into a new matrix
            int captureWidth = enclosingRectangle[2];
            int captureHeight = enclosingRectangle[3];
            BitMatrix2 captured = new BitMatrix2(captureWidth, captureHeight);
            // Every word is zeroed so the copy below only needs to OR in set bits.
            int length = captured.bits.length;
            for (int i = 0; i < length; i++) {
                captured.bits[i] = 0;
            }
            for (int i = 0; i < captureWidth; i++) {
                for (int j = 0; j < captureHeight; j++) {
                    if (bitMatrix.get(enclosingRectangle[0] + i, enclosingRectangle[1] + j)) {
                        // Copies module (left+i, top+j) to (i, j) using the same word and bit
                        // layout the scan read.
                        int offset = captured.rowSize * j + i / 32;
                        captured.bits[offset] |= 1 << (i & 0x1f);
                    }
                }
            }
            bitMatrix = captured;
        }
        int width = bitMatrix.width;
        int height = bitMatrix.height;
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (bitMatrix.get(x, y)) {
                    // -16777216 is 0xFF000000, opaque black in ARGB; unset pixels keep the array's
                    // default 0, fully transparent.
                    pixels[(y * width) + x] = -16777216;
                }
            }
        }
        Bitmap bitMap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitMap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitMap;
    }

    /**
     * Returns "unknow" when either argument is null. A card token gives the new-card string; a
     * page card gives "**** 1234" in preview or the brand name followed by "(1234)" otherwise; an
     * app method gives the payby, botim or totok string chosen by hostApp and isPreview.
     */
    public static String getMethodTitle(Context context, CashierPayMethod payMethod, boolean isPreview) {
        Resources resources;
        if (payMethod == null || context == null) {
            return "unknow";
        }
        if (CashierPayMethodType.CARD_TOKEN.type.equalsIgnoreCase(payMethod.type)) {
            resources = context.getApplicationContext().getResources();
            if (isPreview) {
                return resources.getString(R.string.iap_cashier_text_method_preview_new_card);
            }
            return resources.getString(R.string.iap_cashier_text_method_item_new_card);
        } else if (CashierPayMethodType.PAYPAGE_CARD_PAY.type.equalsIgnoreCase(payMethod.type)) {
            PayMethodExtension extension = payMethod.payMethodExtension;
            if (isPreview) {
                return String.format("%s %s", "****", extension.lastFour);
            }
            // Brands other than mastercard and visa use the master brand string.
            return String.format("%s(%s)",
                    context.getApplicationContext().getResources().getString(IAPCardBrand.mastercard.name.equalsIgnoreCase(extension.cardBrand)
                            ? R.string.iap_cashier_card_brand_master :
                            IAPCardBrand.visa.name.equalsIgnoreCase(extension.cardBrand)
                                    ? R.string.iap_cashier_card_brand_visa
                                    : R.string.iap_cashier_card_brand_master)
                    , extension.lastFour);
        } else if (CashierPayMethodType.APP.type.equalsIgnoreCase(payMethod.type)) {
            String appType = payMethod.payMethodExtension.hostApp;
            if ("payby".equalsIgnoreCase(appType)) {
                resources = context.getApplicationContext().getResources();
                int intValue = isPreview ? R.string.iap_cashier_text_method_preview_payby : R.string.iap_cashier_text_method_item_payby;
                return resources.getString(intValue);
            } else if ("botim-pay".equalsIgnoreCase(appType)) {
                resources = context.getApplicationContext().getResources();
                int intValue = isPreview ? R.string.iap_cashier_text_method_preview_botim : R.string.iap_cashier_text_method_item_botim;
                return resources.getString(intValue);
            } else if ("totok-pay".equalsIgnoreCase(appType)) {
                resources = context.getApplicationContext().getResources();
                int intValue = isPreview ? R.string.iap_cashier_text_method_preview_totok : R.string.iap_cashier_text_method_item_totok;
                return resources.getString(intValue);
            }
            // An unrecognised hostApp gets the preview payby string whatever isPreview is.
            resources = context.getApplicationContext().getResources();
            return resources.getString(R.string.iap_cashier_text_method_preview_payby);
        } else {
            // Any other type also falls back to the preview payby string.
            resources = context.getApplicationContext().getResources();
            return resources.getString(R.string.iap_cashier_text_method_preview_payby);
        }
    }

    /**
     * Maps a pay method to a drawable resource id in the same type order as getMethodTitle; a null
     * method, a card token, and a page card with a missing or unknown brand all get the new-card
     * icon.
     */
    public static int getMethodIcon(CashierPayMethod payMethod) {
        if (payMethod == null) {
            return R.drawable.widget_icon_cashier_method_new_card;
        }
        if (CashierPayMethodType.CARD_TOKEN.type.equalsIgnoreCase(payMethod.type)) {
            return R.drawable.widget_icon_cashier_method_new_card;
        } else if (CashierPayMethodType.PAYPAGE_CARD_PAY.type.equalsIgnoreCase(payMethod.type)) {
            PayMethodExtension payMethodExtension = payMethod.payMethodExtension;
            if (payMethodExtension == null || TextUtils.isEmpty(payMethodExtension.cardBrand)) {
                return R.drawable.widget_icon_cashier_method_new_card;
            } else {
                if (IAPCardBrand.mastercard.name.equalsIgnoreCase(payMethodExtension.cardBrand)) {
                    return R.drawable.widget_icon_cashier_method_master;
                } else if (IAPCardBrand.visa.name.equalsIgnoreCase(payMethodExtension.cardBrand)) {
                    return R.drawable.widget_icon_cashier_method_visa;
                }
                // The amex and cup brands get the payby drawable.
                if (IAPCardBrand.amex.name.equalsIgnoreCase(payMethodExtension.cardBrand)) {
                    return R.drawable.widget_icon_cashier_method_payby;
                }
                if (IAPCardBrand.cup.name.equalsIgnoreCase(payMethodExtension.cardBrand)) {
                    return R.drawable.widget_icon_cashier_method_payby;
                }
                return R.drawable.widget_icon_cashier_method_new_card;
            }
        } else if (CashierPayMethodType.APP.type.equalsIgnoreCase(payMethod.type)) {
            String appType = payMethod.payMethodExtension.hostApp;
            if ("payby".equalsIgnoreCase(appType)) {
                return R.drawable.widget_icon_cashier_method_payby;
            } else if ("botim-pay".equalsIgnoreCase(appType)) {
                return R.drawable.widget_icon_cashier_method_botim;
            } else if ("totok-pay".equalsIgnoreCase(appType)) {
                return R.drawable.widget_icon_cashier_method_totok;
            }
            // Any other hostApp, and any other type below, gets the payby icon.
            return R.drawable.widget_icon_cashier_method_payby;
        } else {
            return R.drawable.widget_icon_cashier_method_payby;
        }
    }

    /**
     * Both card types give "card_pay", an app method gives "payby_pay" or "botim_pay" by hostApp,
     * and null input or any other type gives "unknow"; context is only null-checked.
     */
    public static String getMethodCode(Context context, CashierPayMethod payMethod) {
        if (payMethod == null || context == null) {
            return "unknow";
        }
        if (CashierPayMethodType.CARD_TOKEN.type.equalsIgnoreCase(payMethod.type)) {
            return "card_pay";
        } else if (CashierPayMethodType.PAYPAGE_CARD_PAY.type.equalsIgnoreCase(payMethod.type)) {
            return "card_pay";
        } else if (CashierPayMethodType.APP.type.equalsIgnoreCase(payMethod.type)) {
            String appType = payMethod.payMethodExtension.hostApp;
            if ("payby".equalsIgnoreCase(appType)) {
                return "payby_pay";
            } else if ("botim-pay".equalsIgnoreCase(appType)) {
                return "botim_pay";
            }
            // Any other hostApp, totok-pay included, gives "payby_pay".
            return "payby_pay";
        } else {
            return "unknow";
        }
    }

    /**
     * Preinstalled system apps (ApplicationInfo.FLAG_SYSTEM) are left out. So are packages with an
     * empty version name or package name.
     */
    public static List<HostAppDetail> getInstalledHostApps(Context context) {
        // Flag value 0 asks the package manager for no optional package fields.
        List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
        ArrayList<HostAppDetail> hostApps = new ArrayList<>();
        for (int i = 0; i < installedPackages.size(); i++) {
            PackageInfo packageInfo = installedPackages.get(i);
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0
                    && !TextUtils.isEmpty(packageInfo.versionName)
                    && !TextUtils.isEmpty(packageInfo.packageName)) {
                // HostAppDetail takes the version name first, then the package name.
                hostApps.add(new HostAppDetail(packageInfo.versionName, packageInfo.packageName));
            }
        }
        return hostApps;
    }

    /**
     * Matches hostApp exactly, case-sensitively, against package names. A null hostApp never
     * matches, because every listed package name is non-empty.
     */
    public static boolean isHostAppInstalled(Context context, String hostApp) {
        boolean installed = false;
        // The full package list is rebuilt on every call, and the loop stops at the first matching
        // package.
        List<HostAppDetail> installedApps = getInstalledHostApps(context);
        Iterator<HostAppDetail> it = installedApps.iterator();
        while (true) {
            if (it.hasNext()) {
                if (TextUtils.equals(hostApp, it.next().packageName)) {
                    installed = true;
                    break;
                }
            } else {
                break;
            }
        }
        return installed;
    }

    /**
     * Returns false as soon as a cell in [from, to) holds exactly 1. The bounds are clamped to the
     * array, so from -2 and to 10 on a 5-element array check indexes 0 to 4. A range that is empty
     * after clamping returns true, and values other than 1 count as empty.
     */
    public static boolean isEmptyRange(byte[] array, int from, int to) {
        for (int i = Math.max(from, 0); i < Math.min(to, array.length); i++) {
            if (array[i] == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same check down one column over rows [from, to), clamped to the row count; col is not
     * clamped and must be a valid index in every row scanned.
     */
    public static boolean isEmptyColumn(byte[][] matrix, int col, int from, int to) {
        for (int i = Math.max(from, 0); i < Math.min(to, matrix.length); i++) {
            if (matrix[i][col] == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Maps hostApp case-insensitively to the item (not preview) app name; any other value, null
     * included, gets the payby name. context must not be null.
     */
    public static String getHostAppName(Context context, String hostApp) {

        Resources resources;
        int titleId;
        if ("payby".equalsIgnoreCase(hostApp)) {
            resources = context.getApplicationContext().getResources();
            titleId = R.string.iap_cashier_text_method_item_payby;
        } else if ("botim-pay".equalsIgnoreCase(hostApp)) {
            resources = context.getApplicationContext().getResources();
            titleId = R.string.iap_cashier_text_method_item_botim;
        } else if ("totok-pay".equalsIgnoreCase(hostApp)) {
            resources = context.getApplicationContext().getResources();
            titleId = R.string.iap_cashier_text_method_item_totok;
        } else {
            resources = context.getApplicationContext().getResources();
            titleId = R.string.iap_cashier_text_method_item_payby;
        }
        return resources.getString(titleId);
    }
}
