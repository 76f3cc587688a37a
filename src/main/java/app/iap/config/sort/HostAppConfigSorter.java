/*
 * Orders a config's items by ascending sortIndex and returns a new config built from them with the
 * same loading picture and section.
 */
package app.iap.config.sort;

import com.evdatro.android.iap.domain.value.HostAppConfig;
import com.evdatro.android.iap.domain.value.HostAppDetail;
import com.evdatro.android.unbreakable.Result;

import java.util.Collections;
import java.util.List;

public class HostAppConfigSorter {
    public final Result sortItems(HostAppConfig config) {
        List<HostAppDetail> items = config.items;
        // Sorts the config's own list in place: indexes 3, 1, 2 become 1, 2, 3, and equal indexes
        // keep their order.
        Collections.sort(items, (o1, o2) -> o1.sortIndex - o2.sortIndex);
        return Result.lift(HostAppConfig.with(items, config.loadingPic, config.section));
    }
}
