/*
 * Loads the host app configuration as a chain of Result steps joined with flatMap, each receiving
 * the previous step's value. The page is queried and logged, its items are serialised to a private
 * file, the page is paired with the installed host apps, its config is sorted by sortIndex, and
 * the result is logged. The private steps cast this to ContextHolder for its Context, so only a
 * ContextHolder can run the chain; any other implementer gets a ClassCastException at the caching
 * step.
 */
package app.iap.config;

import android.content.Context;
import android.util.Log;

import app.iap.cashier.CashierHelper;
import app.iap.cashier.IapConfigQuery;
import app.iap.config.sort.HostAppConfigSorter;

import com.evdatro.android.iap.domain.value.HostAppConfig;
import com.evdatro.android.iap.domain.value.HostAppDetail;
import com.evdatro.android.iap.domain.value.HostAppDetailsCondition;
import com.evdatro.android.iap.domain.value.IAPPage;
import com.evdatro.android.modeling.domain.error.ModelError;
import com.evdatro.android.modeling.domain.service.impl.DefaultLogService;
import com.evdatro.android.unbreakable.Result;
import com.evdatro.android.unbreakable.Tuple2;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.Objects;

public interface HostAppConfigLoader {
    /**
     * Fetches the host app config, caches its items to a file and returns it sorted.
     */
    default Result<ModelError, HostAppConfig> fetchHostAppConfig(HostAppDetailsCondition condition) {
        IapConfigQuery q = new IapConfigQuery();
        return q.queryPage(condition)
                .flatMap(this::logPage)
                .flatMap(this::cacheItems)
                .flatMap(this::attachItems)
                .flatMap(this::prepareConfig)
                .flatMap(this::logConfig);
    }

    /**
     * Writes the item list with Java serialization to the app-private file "iap_config", replacing
     * earlier contents under MODE_PRIVATE; a write failure is only logged and the page is passed
     * on either way.
     */
    private Result<ModelError, IAPPage> cacheItems(IAPPage page) {
        ContextHolder holder = (ContextHolder) this;
        Context context = holder.context;
        List<HostAppDetail> items = page.page.items;
        try (FileOutputStream fileStream = context.openFileOutput("iap_config", Context.MODE_PRIVATE);
             ObjectOutputStream outputStream = new ObjectOutputStream(fileStream)) {
            outputStream.writeObject(items);
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            Log.e("iap_config", e.getMessage());
        }
        // The items are lifted and then mapped back to the page, so the next step receives the
        // page itself.
        return Result.<ModelError, List<HostAppDetail>>lift(items).map(v -> page);
    }

    private Result<ModelError, IAPPage> logPage(IAPPage page) {
        new DefaultLogService<IAPPage>("LIB_IAP").log("hostAppConfig1:" + page.toString());
        return Result.lift(page);
    }

    private Result<ModelError, HostAppConfig> logConfig(HostAppConfig config) {
        new DefaultLogService<HostAppConfig>("LIB_IAP").log("hostAppConfig2:" + config.toString());
        return Result.lift(config);
    }

    /**
     * Only the page's config from the pair is sorted, and HostAppConfigSorter reorders that
     * config's items list in place.
     */
    private Result<ModelError, HostAppConfig> prepareConfig(Tuple2<IAPPage, List<HostAppDetail>> tuple) {
        return new HostAppConfigSorter().sortItems(tuple._1.page);
    }

    /**
     * Requires a non-null Context and pairs the page with the list
     * CashierHelper.getInstalledHostApps returns for that context.
     */
    private Result<ModelError, Tuple2<IAPPage, List<HostAppDetail>>> attachItems(IAPPage page) {
        ContextHolder holder = (ContextHolder) this;

        Context context = holder.context;
        Objects.requireNonNull(context, "context should not be null");
        return Result.<ModelError, List<HostAppDetail>>lift(CashierHelper.getInstalledHostApps(context))
                .map(items -> Tuple2.with(page, items));
    }
}
