/*
 * Shows a menu of information pages and opens each one in StaticPageActivity, passing the page's
 * key as the UID extra and a localized heading as the TITLE extra. All five row handlers share one
 * busy flag. A tap sets the flag and launches the page, and a Handler clears the flag two seconds
 * later, so rapid taps on any row, not only the same one, open at most one page in that window.
 * The close button just finishes the activity.
 */
package com.evvara.commerce;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import butterknife.OnClick;

public class OthersActivity extends BaseActivity {

    /**
     * Shared by all five handlers. For example, tapping About Us at 0 ms and Contact Us at 1500 ms
     * opens only About Us, while a tap at 2100 ms goes through.
     */
    private boolean isSaveButtonClicked = false;
    public SharedPreferences mSharedPreferences;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_others;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
    }

    @OnClick(R.id.btnClose)
    public void onClose() {
        finish();
    }

    @OnClick(R.id.layoutAboutUs)
    public void onAboutUs() {
        // Checked first, so a second tap inside the window returns without starting another page.
        if (!isSaveButtonClicked) {
            isSaveButtonClicked = true;
            // new Handler() binds to the looper of the calling thread, which for a click callback
            // is the main thread, so the reset runs on the same thread that reads the flag.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isSaveButtonClicked = false;
                }
            }, 2000);
            Intent intent = new Intent(OthersActivity.this, StaticPageActivity.class);
            // Apart from the title, this key is the only thing that tells the pages apart; each
            // handler repeats this pattern with its own key and title resource.
            intent.putExtra(StaticPageActivity.UID, "aboutus");
            intent.putExtra(StaticPageActivity.TITLE, getString(R.string.others_aboutus));
            startActivity(intent);
        }
    }

    @OnClick(R.id.layoutContactUs)
    public void onContactUs() {
        if (!isSaveButtonClicked) {
            isSaveButtonClicked = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isSaveButtonClicked = false;
                }
            }, 2000);
            Intent intent = new Intent(OthersActivity.this, StaticPageActivity.class);
            intent.putExtra(StaticPageActivity.UID, "contactus");
            intent.putExtra(StaticPageActivity.TITLE, getString(R.string.others_contactus));
            startActivity(intent);
        }
    }

    @OnClick(R.id.layoutTerms)
    public void onTerms() {
        if (!isSaveButtonClicked) {
            isSaveButtonClicked = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isSaveButtonClicked = false;
                }
            }, 2000);
            Intent intent = new Intent(OthersActivity.this, StaticPageActivity.class);
            intent.putExtra(StaticPageActivity.UID, "termsAndConditions");
            intent.putExtra(StaticPageActivity.TITLE, getString(R.string.others_terms));
            startActivity(intent);
        }
    }

    @OnClick(R.id.layoutReturnPolicy)
    public void onReturnPolicy() {
        if (!isSaveButtonClicked) {
            isSaveButtonClicked = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isSaveButtonClicked = false;
                }
            }, 2000);
            Intent intent = new Intent(OthersActivity.this, StaticPageActivity.class);
            intent.putExtra(StaticPageActivity.UID, "returnpolicy");
            intent.putExtra(StaticPageActivity.TITLE, getString(R.string.others_returnp));
            startActivity(intent);
        }
    }

    @OnClick(R.id.layoutPrivacyPolicy)
    public void onPrivacyPolicy() {
        if (!isSaveButtonClicked) {
            isSaveButtonClicked = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isSaveButtonClicked = false;
                }
            }, 2000);
            Intent intent = new Intent(OthersActivity.this, StaticPageActivity.class);
            intent.putExtra(StaticPageActivity.UID, "privacy-policy");
            intent.putExtra(StaticPageActivity.TITLE, getString(R.string.others_privacyp));
            startActivity(intent);
        }
    }

}
