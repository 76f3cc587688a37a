/*
 * Mediates between ApplicationService and a passive View. initHostAppConfig marks loading as
 * started, fetches the config on BackendExecutor, then moves to UIExecutor to show the config or
 * the error and to mark loading finished. confirmToPay asks the service for a Scheme on the
 * caller's thread and posts either opening the cash desk or the error to UIExecutor. updateHostApp
 * posts a download only for items that have a non-empty download URL.
 */
package com.evdatro.android.iap.presenter;

import android.text.TextUtils;

import com.evdatro.android.iap.domain.service.ApplicationService;
import com.evdatro.android.iap.domain.values.HostAppConfig;
import com.evdatro.android.iap.domain.values.HostAppDetail;
import com.evdatro.android.iap.domain.values.HostAppDetailsCondition;
import com.evdatro.android.iap.domain.values.PayOrderToken;
import com.evdatro.android.iap.domain.values.Scheme;
import com.evdatro.lego.biz.common.error.BizError;
import com.evdatro.lego.biz.common.misc.BackendExecutor;
import com.evdatro.lego.biz.common.misc.UIExecutor;
import com.calrinia.rm.unbreakable.Result;

import java.util.List;

public class PayPresenter {
    private View view;
    private ApplicationService applicationService;

    public PayPresenter(ApplicationService applicationService, View view) {
        // Runs on every construction, with 4, so the executor is initialized before
        // initHostAppConfig submits work to it.
        BackendExecutor.init(4);
        this.applicationService = applicationService;
        this.view = view;
    }

    private void fetchHostAppConfig(HostAppDetailsCondition condition) {
        // Runs on the backend executor, so a blocking service call does not hold up the UI.
        Result<BizError, HostAppConfig> result = applicationService.queryHostAppConfig(condition);

        // The result is posted to UIExecutor, so all View updates on this path happen there.
        UIExecutor.run(() -> handleConfigResult(result));
    }

    private void showBizError(BizError e) {
        view.showBizError(e);
    }

    private void handleConfigResult(Result<BizError, HostAppConfig> result) {
        // rightValue carries the config and leftValue the BizError; each foreach runs only when
        // its side is present.
        result.rightValue().foreach(this::showHostAppConfig);
        result.leftValue().foreach(view::showBizError);
        // Runs after either branch, so loading ends on success and on failure alike.
        view.onFinishLoadHostAppConfig();
    }

    private void showHostAppConfig(HostAppConfig config) {
        view.updateTitle(config.section.title);
        view.updateConfirmButton(config.section.button);
        view.updateHostAppList(config.items);
    }

    private void openSchemeOnUi(Scheme scheme) {
        UIExecutor.run(() -> openCashDesk(scheme));
    }

    private void openCashDesk(Scheme scheme) {
        view.openIAPCashDesk(scheme);
    }

    private void showErrorOnUi(BizError e) {
        UIExecutor.run(() -> showBizError(e));
    }

    private void downloadApp(HostAppDetail detail) {
        view.downloadOrUpdateApp(detail.appDownUrl);
    }

    public void confirmToPay(HostAppDetail detail, PayOrderToken token) {
        // The service call runs on the caller's thread, unlike in initHostAppConfig; only the
        // resulting view actions are posted to UIExecutor.
        Result<BizError, Scheme> errorSchemeResult = applicationService.createScheme(detail, token);
        errorSchemeResult.rightValue().foreach(this::openSchemeOnUi);
        errorSchemeResult.leftValue().foreach(this::showErrorOnUi);
    }

    public void initHostAppConfig(HostAppDetailsCondition condition) {
        // Called before the fetch is queued, so the start notification always precedes the finish
        // notification.
        view.onStartLoadHostAppConfig();
        BackendExecutor.submit(() -> this.fetchHostAppConfig(condition));
    }

    public void updateHostApp(HostAppDetail item) {
        // TextUtils.isEmpty treats both null and "" as empty, so such items are ignored without
        // any feedback to the view.
        if (item == null || TextUtils.isEmpty(item.appDownUrl)) return;
        UIExecutor.run(() -> this.downloadApp(item));
    }

    public interface View {
        void onStartLoadHostAppConfig();

        void onFinishLoadHostAppConfig();

        void updateTitle(String title);

        void updateConfirmButton(String buttonTitle);

        void updateHostAppList(List<HostAppDetail> hostAppList);

        void openIAPCashDesk(Scheme scheme);

        void showBizError(BizError e);

        void downloadOrUpdateApp(String downUrl);
    }
}
