/*
 * Shows the help screen with FAQ and chat entries. onCreate sets a one-hour minimum fetch interval
 * for Firebase Remote Config, then fetches and activates values. When that task completes, whether
 * or not it succeeded, displayWelcomeMessage reads the freshChat_Android value, decodes it into
 * FreshChatEnabledCountriesModel, and shows the chat row only if the country saved in preferences
 * appears in its list. The FAQ entry opens StaticPageActivity with the faq page id and title, and
 * the chat entry opens Freshchat conversations filtered by tag when the network is available.
 */
package com.evvara.commerce;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.evvara.commerce.models.FreshChatEnabledCountriesModel;
import com.evvara.commerce.utils.CommonUtills;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends BaseActivity {

    @BindView(R.id.chat_txt)
    TextView chat_txt;
    @BindView(R.id.chat_view)
    View chat_view;
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    private static final String TAG = "HelpActivity";
    /**
     * Remote Config key whose string value is decoded as JSON into FreshChatEnabledCountriesModel.
     */
    private static final String FRESH_CHAT_ANDROID = "freshChat_Android";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // With a 3600-second interval, a fetch within an hour of the last successful one reuses
        // the cached values instead of contacting the server.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        displayWelcomeMessage();
                    }
                });
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_help;
    }

    @OnClick(R.id.btnBack)
    public void onClose(){
        finish();
    }

    @OnClick(R.id.faq_txt)
    public void onFaq_txt(){
        Intent i = new Intent(this,StaticPageActivity.class);
        i.putExtra(StaticPageActivity.UID,"faq");
        i.putExtra(StaticPageActivity.TITLE,getString(R.string.faq));
        startActivity(i);
    }

    @OnClick(R.id.chat_txt)
    public void onChat_txt(){
        // Chat needs connectivity; without it, only a toast is shown.
        if (CommonUtills.isNetworkAvailable(HelpActivity.this)) {
            List<String> tags = new ArrayList<>();
            // Only conversations tagged "web" are listed, under the "Order Queries" title.
            tags.add("web");
            // Launch all conversations with tags
            Freshchat.showConversations(HelpActivity.this,new ConversationOptions().filterByTags(tags,"Order Queries"));
        } else {
            toast("No Internet Connection");
        }

    }


    private void displayWelcomeMessage() {
        // update the visibility of the views based on fetched config
        String welcomeMessage = mFirebaseRemoteConfig.getString(FRESH_CHAT_ANDROID);
        try {
            // Malformed JSON, or a null result from Gson, ends in the catch, which only logs and
            // leaves both views as the layout sets them.
            FreshChatEnabledCountriesModel freshChatEnabledCountriesModel = new Gson().fromJson(welcomeMessage, FreshChatEnabledCountriesModel.class);
            SharedPreferences sharedpreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
            // Defaults to "AE" when no country has been saved.
            String selectedCountry = sharedpreferences.getString("selected_country", "AE");

            boolean enabled = false;

            for (String country : freshChatEnabledCountriesModel.getEnabledCountries()) {
                // The match ignores case, so "ae" in the config enables chat for a saved "AE".
                if (country.equalsIgnoreCase(selectedCountry)) {
                    enabled = true;
                    break;
                }

            }
            // The text and its companion view are always shown or hidden together.
            if(enabled){
                chat_txt.setVisibility(View.VISIBLE);
                chat_view.setVisibility(View.VISIBLE);
            }else {
                chat_txt.setVisibility(View.GONE);
                chat_view.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("My App", "Could not parse malformed JSON: \"" + welcomeMessage + "\"");
        }
    }
}
